/*
 * Static helpers used across the app: they format dates and byte counts, measure device and SD
 * card storage, check connectivity, and launch store, browser and email intents. The storage
 * methods read hidden StorageManager APIs by reflection, and which ones they use depends on the
 * API level. getStorageTotalBytes feeds the volume totals on API 26 and up, and formatFileSize
 * turns the sums into text. Other helpers drive the app's rating dialog and its analytics events,
 * restart an activity, and run a repeating slide animation on a view. No state is shared between
 * calls.
 */
package app.ads;

import android.app.Activity;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.calbedor.zipapp.unrar.compressfile.ui.dialog.AppReviewDialog;

import app.callback.LoadListener;
import app.fileutil.FileUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

/**
 * Holds no fields; every member is static and works only from its arguments and system services.
 */
public class StorageUtils {

    /**
     * A null date gives an empty string rather than an exception. A null or empty pattern falls
     * back to day/month/year. The pattern is applied with the default locale.
     */
    public static String formatDate(Date date, String dateFormat) {
        if (date == null) {
            return "";
        }
        if (dateFormat == null || dateFormat.equals("")) {
            dateFormat = "dd/MM/yyyy";
        }
        return new SimpleDateFormat(dateFormat).format(date);
    }

    /**
     * Takes milliseconds since the epoch, unboxed from the Long. It renders a 12-hour time
     * followed by the day, short month and year in the device locale.
     */
    public static String formatDateTime(Long date) {
        return (new SimpleDateFormat("hh:mm a, dd MMM yyyy", Locale.getDefault())).format(new Date(date));
    }

    /**
     * A null context gives an empty string, since the unit labels and the suffix template come
     * from resources.
     */
    public static String formatFileSize(final Context context, final long sizeB) {
        if (context == null) {
            return "";
        }
        final String resultStr;
        float sizeF = sizeB;
        int resId = R.string.byte_short;

        // Each step divides by 1024 once the value exceeds 900, not 1024, so values from 901 to
        // 1023 already move to the next unit. For example, 950 bytes becomes 0.93 KB, and
        // 1,500,000 bytes becomes 1464.8 KB and then 1.43 MB.
        if (sizeF > 900) {
            resId = R.string.kilo_byte_short;
            sizeF /= 1024;
        }
        if (sizeF > 900) {
            resId = R.string.mega_byte_short;
            sizeF /= 1024;
        }
        if (sizeF > 900) {
            resId = R.string.giga_byte_short;
            sizeF /= 1024;
        }
        if (sizeF > 900) {
            resId = R.string.tera_byte_short;
            sizeF /= 1024;
        }
        if (sizeF > 900) {
            resId = R.string.peta_byte_short;
            sizeF /= 1024;
        }
        // The number of decimals shrinks as the value grows: two below 10, one below 100, none
        // above that. A value of 1.4305 gives "1.43" and 256.7 gives "257". String.format uses the
        // default locale, so the decimal separator can be a comma.
        if (sizeF < 1) {
            resultStr = String.format("%.2f", sizeF);
        } else if (sizeF < 10) {
            resultStr = String.format("%.2f", sizeF);
        } else if (sizeF < 100) {
            resultStr = String.format("%.1f", sizeF);
        } else {
            resultStr = String.format("%.0f", sizeF);
        }

        return context.getResources().getString(R.string.file_size_suffix, resultStr, context.getString(resId));
    }


    /**
     * The unit index is the integer part of log base 1024 of the size. For 1536 bytes,
     * log10(1536)/log10(1024) is about 1.06, so the index is 1 and the output is "1.5 KB". Zero
     * and negative sizes give an empty string.
     */
    public static String formatBytes(long bytes) {
        if (bytes <= 0) return "";
        int digitGroups = (int) (Math.log10(bytes) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(bytes / Math.pow(1024, digitGroups)) + " " + new String[]{"B", "KB", "MB", "GB", "TB"}[digitGroups];
    }

    // Hidden StorageManager and volume APIs are reached through reflection.
    public static String getStorageUsage(Context context) {
        // Both branches return "used/total", with each half formatted by formatFileSize.
        long totalBytes = 0;
        long freeBytes = 0;
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        long primarySize = 0;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                // Below API 23 it calls the hidden getVolumeList. The getPathFile method is looked
                // up once, from the first volume's class, and then reused for every volume.
                StorageVolume[] volumes = (StorageVolume[]) StorageManager.class.getDeclaredMethod("getVolumeList").invoke(storageManager);
                if (volumes != null) {
                    Method getPathFile = null;
                    for (StorageVolume volume : volumes) {
                        if (getPathFile == null) {
                            getPathFile = volume.getClass().getDeclaredMethod("getPathFile");
                        }
                        File path = (File) getPathFile.invoke(volume);
                        // A volume with no path throws here. The catch below only logs, so the
                        // volumes already summed stay in the totals.
                        Objects.requireNonNull(path);
                        // Used space on this path is total minus usable space. Usable space can be
                        // lower than free space because it accounts for space the process cannot
                        // write to.
                        totalBytes += path.getTotalSpace();
                        freeBytes += path.getUsableSpace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return formatFileSize(context, totalBytes - freeBytes) + "/" + formatFileSize(context, totalBytes);
        } else {
            long usedBytes = 0;
            try {
                // From API 23 on it calls the hidden getVolumes and reads each entry's public int
                // field named type. Volumes of any other type are skipped.
                List<Object> volumes = (List<Object>) StorageManager.class.getDeclaredMethod("getVolumes").invoke(storageManager);
                Iterator<Object> iterator = volumes.iterator();
                while (iterator.hasNext()) {
                    Object volume = iterator.next();
                    int type = volume.getClass().getField("type").getInt(volume);
                    // Type 1 (private) and type 0 (public) volumes add both to the used figure and
                    // to the total.
                    if (type == 1) {
                        // On API 26 and up, the volume's filesystem UUID is passed to
                        // getStorageTotalBytes. API 25 uses the hidden getPrimaryStorageSize.
                        // Older levels use 0, which forces the path-based fallback below.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            String fsUuid = (String) volume.getClass().getDeclaredMethod("getFsUuid").invoke(volume);
                            primarySize = getStorageTotalBytes(context, fsUuid);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                            primarySize = (long) StorageManager.class.getMethod("getPrimaryStorageSize").invoke(storageManager);
                        } else {
                            primarySize = 0;
                        }


                        // Volumes that are not readable when mounted add nothing to either figure.
                        Boolean isMounted = (Boolean) volume.getClass().getDeclaredMethod("isMountedReadable").invoke(volume);
                        if (isMounted) {
                            File path = (File) volume.getClass().getDeclaredMethod("getPath").invoke(volume);
                            // A reported size of 0, or -1 when it cannot be read, falls back to the
                            // filesystem's total space for this path.
                            if (primarySize <= 0) {
                                primarySize = path.getTotalSpace();
                            }
                            totalBytes += primarySize;
                            // Used space here subtracts getFreeSpace, not getUsableSpace as the
                            // older branch does. For example, a reported 128 GB with 40 GB free
                            // adds 88 GB used and 128 GB total.
                            usedBytes += primarySize;
                            usedBytes -= path.getFreeSpace();
                        }
                    } else if (type == 0) {
                        Boolean isMounted = (Boolean) volume.getClass().getDeclaredMethod("isMountedReadable").invoke(volume);
                        if (isMounted) {
                            File path = (File) volume.getClass().getDeclaredMethod("getPath").invoke(volume);
                            usedBytes += path.getTotalSpace();
                            usedBytes -= path.getFreeSpace();
                            totalBytes += path.getTotalSpace();
                        }
                    }
                }
            } catch (Exception e) {
                // Any reflection or lookup failure resets both sums, so the result reads as zero
                // over zero rather than a partial figure.
                e.printStackTrace();
                usedBytes = 0;
                totalBytes = 0;
            }
            return formatFileSize(context, usedBytes) + "/" + formatFileSize(context, totalBytes);
        }
    }

    /**
     * Walks the same volumes with the same rules as getStorageUsage, but returns used as a
     * percentage of total.
     */
    public static float getStorageUsedPercent(Context context) {
        long totalBytes = 0;
        long freeBytes = 0;
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        long primarySize = 0;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                StorageVolume[] volumes = (StorageVolume[]) StorageManager.class.getDeclaredMethod("getVolumeList").invoke(storageManager);
                if (volumes != null) {
                    Method getPathFile = null;
                    for (StorageVolume volume : volumes) {
                        if (getPathFile == null) {
                            getPathFile = volume.getClass().getDeclaredMethod("getPathFile");
                        }
                        File path = (File) getPathFile.invoke(volume);
                        Objects.requireNonNull(path);
                        totalBytes += path.getTotalSpace();
                        freeBytes += path.getUsableSpace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // When nothing was summed, the total is 0 and the float division gives NaN. When the
            // first volume failed, the same happens.
            return (float) (totalBytes - freeBytes) / (float) totalBytes * 100;
        } else {
            long usedSize = 0;
            long totalSize = 0;
            try {
                List<Object> volumes = (List<Object>) StorageManager.class.getDeclaredMethod("getVolumes").invoke(storageManager);
                Iterator<Object> iterator = volumes.iterator();
                while (iterator.hasNext()) {
                    Object volume = iterator.next();
                    int type = volume.getClass().getField("type").getInt(volume);
                    // The private-volume case adds the reported size, or the path total as a
                    // fallback, to both sums, then subtracts the path's free space from the used
                    // sum.
                    if (type == 1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            String fsUuid = (String) volume.getClass().getDeclaredMethod("getFsUuid").invoke(volume);
                            primarySize = getStorageTotalBytes(context, fsUuid);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                            primarySize = (long) StorageManager.class.getMethod("getPrimaryStorageSize").invoke(storageManager);
                        } else {
                            primarySize = 0;
                        }


                        Boolean isMounted = (Boolean) volume.getClass().getDeclaredMethod("isMountedReadable").invoke(volume);
                        if (isMounted) {
                            File path = (File) volume.getClass().getDeclaredMethod("getPath").invoke(volume);
                            if (primarySize <= 0) {
                                primarySize = path.getTotalSpace();
                            }
                            usedSize += primarySize;
                            usedSize -= path.getFreeSpace();
                            totalSize += primarySize;
                        }
                    } else if (type == 0) {
                        Boolean isMounted = (Boolean) volume.getClass().getDeclaredMethod("isMountedReadable").invoke(volume);
                        if (isMounted) {
                            File path = (File) volume.getClass().getDeclaredMethod("getPath").invoke(volume);
                            usedSize -= path.getFreeSpace();
                            usedSize += path.getTotalSpace();
                            totalSize += path.getTotalSpace();

                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                usedSize = 0;
                totalSize = 0;
            }
            // For example, 88 GB used of 128 GB gives 68.75. After the catch resets both sums to
            // zero, the float division yields NaN.
            return (float) usedSize / (float) totalSize * 100;

        }
    }


    /**
     * Capacity is block size times block count at the path FileUtils reports for the external SD
     * card. The long product is widened to float.
     */
    public static float getTotalSdCardStorage(Context context) {
        StatFs sf = new StatFs(FileUtils.getExternalSdCardPath(context));
        return sf.getBlockSizeLong() * sf.getBlockCountLong();
    }

    /**
     * Same product as getTotalSdCardStorage, but kept as a long and passed to formatBytes.
     */
    public static String formatTotalSdCardStorage(Context context) {
        StatFs sf = new StatFs(FileUtils.getExternalSdCardPath(context));
        return formatBytes(sf.getBlockSizeLong() * sf.getBlockCountLong());
    }

    /**
     * Returns -1 when the size cannot be read. Callers treat any value of 0 or less as a signal to
     * use the path's total space instead.
     */
    public static long getStorageTotalBytes(Context context, String fsUuid) {
        UUID uuid;
        // A null UUID means the default internal volume, which StorageManager.UUID_DEFAULT
        // identifies.
        if (fsUuid == null) {
            try {
                uuid = StorageManager.UUID_DEFAULT;
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        } else {
            // The parse happens outside any try. A malformed UUID string throws
            // IllegalArgumentException to the caller, where the storage methods' own catch blocks
            // reset their sums.
            uuid = UUID.fromString(fsUuid);
        }
        try {
            // StorageStatsManager exists from API 26. The callers above reach this only on that
            // level or higher.
            return context.getSystemService(StorageStatsManager.class).getTotalBytes(uuid);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return -1;
    }

    /**
     * Used space is the total blocks minus the available blocks, times the block size.
     */
    public static float getUsedSdCardStorage(Context context) {
        StatFs sf = new StatFs(FileUtils.getExternalSdCardPath(context));
        return sf.getBlockSizeLong() * (sf.getBlockCountLong() - sf.getAvailableBlocksLong());

    }

    public static String formatUsedSdCardStorage(Context context) {
        StatFs sf = new StatFs(FileUtils.getExternalSdCardPath(context));
        return formatBytes(sf.getBlockSizeLong() * (sf.getBlockCountLong() - sf.getAvailableBlocksLong()));
    }

    public static boolean isSupportedExtension(String fileName) {
        // The extension from FileUtils.getExtension gets a leading dot and is matched against
        // FilePaths.ARCHIVE_EXTENSIONS with equals. The match is case-sensitive.
        return Arrays.asList(FilePaths.ARCHIVE_EXTENSIONS).contains("." + FileUtils.getExtension(fileName));
    }

    /**
     * Returns false when there is no active network, and also when the active one is not
     * connected.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
    public static void openAppInStore (Activity activity) {
        // Tries the market scheme first. If no app handles it, startActivity throws and the catch
        // opens the store's web page instead. That second launch has no handler of its own.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + "com.calbedor.zipapp.unrar.compressfile"));
            activity.startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "com.calbedor.zipapp.unrar.compressfile"));
            activity.startActivity(intent);

        }
    }

    /**
     * Any failure to start a viewer, such as a malformed URL or no matching app, is only logged.
     */
    public static void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The context must be an Activity, because it is cast for finish. The new intent targets the
     * same runtime class and is built before finishing. The fade transition is set after
     * startActivity so that it applies to this switch.
     */
    public static void restartActivity(Context context) {
        Intent intent = new Intent(context, context.getClass());
        ((Activity) context).finish();
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    public static void sendEmail(Context context, String email, String subject, String content) {
        try {
            // SENDTO with an empty mailto URI limits the chooser to email apps. The recipient goes
            // in an extra, and a null subject or body is left out rather than sent empty.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            if (subject != null) {
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            }
            if (content != null) {
                intent.putExtra(Intent.EXTRA_TEXT, content);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the review dialog and reports the result through analytics events tagged with source.
     * It then signals the listener: onLoadEnd after a rating, onLoadStart after a close.
     */
    public static void showRateDialog(Activity activity, final String source, final LoadListener loadListener) {
        new AppReviewDialog(activity, new AppReviewDialog.ReviewListener() {


            @Override
            public void onSubmitRating(int rate, boolean review) {
                // Stores that the first review prompt is done and saves the chosen star count
                // before any events are logged.
                PageMultiDexApplication.getPreferences().setFirstReviewApp(false);
                PageMultiDexApplication.getPreferences().setRatingAppIndex(rate);
                Bundle bundle = new Bundle();
                bundle.putBoolean("success", true);
                Analytics.logEvent("rate_" + source, bundle);
                // Logs one event per star count. Any value other than 1 to 4 is logged as rate_5,
                // so out-of-range ratings count as five stars.
                if (rate == 1) {
                    Analytics.logSimpleEvent("rate_1_" + source);

                } else if (rate == 2) {
                    Analytics.logSimpleEvent("rate_2_" + source);

                } else if (rate == 3) {
                    Analytics.logSimpleEvent("rate_3_" + source);

                } else if (rate == 4) {
                    Analytics.logSimpleEvent("rate_4_" + source);

                } else {
                    Analytics.logSimpleEvent("rate_5_" + source);
                }
                // Sends the user to the store listing only when the dialog reports that a review
                // was requested.
                if (review) {
                    openAppInStore(activity);

                }
                loadListener.onLoadEnd();
            }

            @Override
            public void onClose() {
                // A close without a rating logs the same rate event with success set to false.
                Bundle bundle = new Bundle();
                bundle.putBoolean("success", false);
                Analytics.logEvent("rate_" + source, bundle);
                loadListener.onLoadStart();
            }
        }
        ).show();
    }

    public static void startSlideAnimation(View view) {
        // The view moves horizontally from its own position by the full width of its parent, with
        // no vertical change.
        TranslateAnimation slide = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f
        );
        slide.setDuration(2000);
        // With infinite repeats the animation does not finish on its own. The view is hidden only
        // if the animation ends, and each repeat makes it visible again.
        slide.setRepeatCount(Animation.INFINITE);
        slide.setRepeatMode(Animation.RESTART);

        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }
        });
        // Visibility changes happen only through the listener, so the view shows once the
        // animation starts.
        view.startAnimation(slide);
    }
}
