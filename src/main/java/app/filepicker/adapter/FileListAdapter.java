/*
 * Shows NormalFile rows in a RecyclerView, optionally with one native ad row or one trailing
 * spacer row, and filters them by name. setFiles stores the list and sorts it by the stored
 * preference, and getFilter swaps in a filtered list. getItemCount, getItemViewType and
 * onBindViewHolder map adapter positions to file indexes around the extra row. Selection is kept
 * by path in PageMultiDexApplication, so selectAll, deselectAll, getSelectedFiles and the check
 * icons all read or write that shared state. Row clicks go through FileItemClickListener and
 * FileCheckClickListener, which reach the listener held here.
 */
package app.filepicker.adapter;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;

import app.ads.AdManager;
import app.ads.FilePaths;
import app.ads.CheckSelectedAllEvent;
import app.ads.StorageUtils;
import app.callback.FileItemListener;
import app.fileutil.FileUtils;
import app.ui.binding.ItemFileBinding;
import app.ui.binding.LastItemBinding;
import app.ui.binding.NativeAdItemBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  implements Filterable {

    /**
     * When true, the list ends with a spacer row, no ad row is added, and setFiles always sorts by
     * size.
     */
    public final boolean showFooter;
    /**
     * Unfiltered list passed to setFiles. Filtering reads from it and does not change it.
     */
    public List<NormalFile> files = new ArrayList<>();
    /**
     * List the rows actually show. setFiles makes it the same object as files, and a filter result
     * replaces it with either a new list or files itself. Sorting reorders this list in place.
     */
    public List<NormalFile> visibleFiles = new ArrayList<>();
    public final Activity activity;
    /**
     * Receives item and select clicks from the ripple listeners. Their FileListAdapter branches
     * skip the call when this is null.
     */
    public final FileItemListener listener;

    /**
     * Passes every visible path to addSelectedPath, whatever that does to its state; files removed by the
     * current filter are not touched.
     */
    public void selectAll(){

        if(visibleFiles!=null){
            for (int j=0;j<visibleFiles.size();j++){
                PageMultiDexApplication.addSelectedPath(visibleFiles.get(j).getPath());
            }
        }
    }

    /**
     * Native ad unit id. A null id means no ad row is counted or created.
     */
    public final String adId;
    /**
     * When false, bindFile hides each row's itemFile view, so the select toggle cannot be clicked.
     */
    public final boolean selectMode;

    public FileListAdapter(Activity activity, FileItemListener listener, boolean showFooter, boolean selectMode, String admobNative) {
        this.activity = activity;
        this.listener = listener;
        this.showFooter = showFooter;
        this.selectMode = selectMode;
        this.adId = admobNative;
    }

    /**
     * Static accessor the ripple listeners use to reach listener through a holder's adapter field.
     */
    public static FileItemListener getListener(FileListAdapter adapter) {
        return adapter.listener;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                // A null or empty query shows the full files list again, as the same object rather
                // than a copy.
                if (charSequence == null || charSequence.length() == 0) {
                    filterResults.count = files.size();
                    filterResults.values = files;
                } else {
                    List<NormalFile> filteredFiles = new ArrayList<>();
                    // Matching is a case-insensitive substring test on the name
                    // FileUtils.getFileName gives for the path. For example, the query "Rep"
                    // becomes "rep" and matches "Report.pdf".
                    String searchStr = charSequence.toString().toLowerCase();
                    for (NormalFile file : files) {
                        if (FileUtils.getFileName(file.getPath()).toLowerCase().contains(searchStr)) filteredFiles.add(file);
                        // count and values are assigned inside the loop, so they are filled only
                        // when files has at least one entry. Otherwise values stays null, which
                        // getItemCount treats as zero rows.
                        filterResults.count = filteredFiles.size();
                        filterResults.values = filteredFiles;
                    }
                }
                return filterResults;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Unchecked cast. values holds either files or the filtered list built above.
                visibleFiles = (List<NormalFile>) filterResults.values;
                notifyDataSetChanged();
                // Posted after every published filter result, once the rows have been refreshed.
                EventBus.getDefault().post(new CheckSelectedAllEvent());
            }
        };
    }

    @Override
    public int getItemCount() {
        // An empty or null list shows no rows at all, so neither the ad nor the spacer row
        // appears.
        if (visibleFiles == null || visibleFiles.isEmpty()) {
            return 0;

        } else {
            // The footer flag wins: with it set there is one extra spacer row at the end and never
            // an ad row.
            if (showFooter) {
                return visibleFiles.size() + 1;

            } else if(PageMultiDexApplication.isAdsAllowed() && adId!=null&&visibleFiles.size()>=1) {
                return visibleFiles.size() + 1;

            }
            else {
                return visibleFiles.size();
            }
        }
    }

    // 0: native ad row, 1: trailing spacer row, 2: file row
    @Override
    public int getItemViewType(int position) {
        // The ad sits at position 1, and only when getItemCount added an extra row without the
        // footer. With one visible file that is 2 rows: the file at 0 and the ad at 1.
        if (!showFooter && adId != null && (getItemCount() > visibleFiles.size() && position == 1)) {
            return 0;
        } else if (showFooter && visibleFiles.size() == position ) {
            return 1;
        } else return 2;
    }

    public List<NormalFile> getVisibleFiles() {
        return visibleFiles;
    }

    /**
     * Keeps the visible order and skips files hidden by the current filter.
     */
    public List<NormalFile> getSelectedFiles() {
        List<NormalFile> selectedFiles = new ArrayList<>();
        if(visibleFiles!=null){
            for (int j=0;j<visibleFiles.size();j++){
                if(PageMultiDexApplication.isPathSelected(visibleFiles.get(j).getPath())){
                    selectedFiles.add(visibleFiles.get(j));
                }
            }
        }
        return selectedFiles;
    }

    /**
     * Only visible paths are removed, so selected paths hidden by the filter stay selected.
     */
    public void deselectAll(){
        if(visibleFiles!=null){
            for (int j=0;j<visibleFiles.size();j++){
                PageMultiDexApplication.removeSelectedPath(visibleFiles.get(j).getPath());
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setFiles(List<NormalFile> files) {
        // Both fields point to one list, so the sort below also reorders files, and later filters
        // start from the sorted order. setFiles does not notify by itself; each sort method
        // refreshes all rows.
        this.files = files;
        this.visibleFiles = files;

        // Sort modes 1 and 2 sort by name, mode 3 and any footer list sort by size, and every
        // other mode sorts by newest date first.
        if (!showFooter && (PageMultiDexApplication.getPreferences().getSortBy() != 3)) {

            if(PageMultiDexApplication.getPreferences().getSortBy() == 1){
                sortByNameAscending();
            }
            else if(PageMultiDexApplication.getPreferences().getSortBy() == 2){
                sortByNameDescending();
            }
            else {
                sortByDateDescending();
            }

        } else {
            sortBySizeDescending();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void sortBySizeDescending() {
        if (visibleFiles != null) {
            Collections.sort(visibleFiles, new Comparator<NormalFile>() {
                public int compare(NormalFile v1, NormalFile v2) {
                    // Largest size first.
                    return Long.compare(v2.getSize(), v1.getSize());
                }
            });
            notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void sortByNameAscending() {
        if (visibleFiles != null) {
            Collections.sort(visibleFiles, new Comparator<NormalFile>() {
                public int compare(NormalFile v1, NormalFile v2) {
                    // Uses compareToIgnoreCase, so "apple" and "Apple" compare equal and keep
                    // their earlier relative order, because Collections.sort is stable.
                    return v1.getName().compareToIgnoreCase(v2.getName());
                }
            });
            notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void sortByNameDescending() {
        if (visibleFiles != null) {
            Collections.sort(visibleFiles, new Comparator<NormalFile>() {
                public int compare(NormalFile v1, NormalFile v2) {
                    return v2.getName().compareToIgnoreCase(v1.getName());
                }
            });
            notifyDataSetChanged();
        }
    }

    public void sortByDateDescending() {
        if (visibleFiles != null) {
            Collections.sort(visibleFiles, new Comparator<NormalFile>() {
                public int compare(NormalFile v1, NormalFile v2) {
                    // Newest modified time first.
                    return Long.compare(v2.getModifiedTime(), v1.getModifiedTime());
                }
            });
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad and spacer rows need no per-position binding. The ad is requested when its holder is
        // created.
        if (holder instanceof AdViewHolder) {

        } else if (holder instanceof SpaceViewHolder) {

        } else {
            FileViewHolder vHolder = (FileViewHolder) holder;
            // Rows after the ad at position 1 are shifted by one. For example, position 2 binds
            // file index 1, while position 0 binds index 0 directly. The index passed on is the
            // one the click listeners report.
            if(PageMultiDexApplication.isAdsAllowed() && !showFooter && adId!=null&&position>1) {
                vHolder.bindFile(visibleFiles.get(position - 1), position - 1);
            }
            else {
                vHolder.bindFile(visibleFiles.get(position), position);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types follow getItemViewType: 0 is the ad, 1 is the spacer, and anything else is a file
        // row.
        if (viewType == 0) {
            NativeAdItemBinding binding = NativeAdItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AdViewHolder(binding);
        }
        else if (viewType == 1) {
            LastItemBinding binding = LastItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SpaceViewHolder(binding);
        }
        else {
            ItemFileBinding binding = ItemFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FileViewHolder(binding);
        }
    }

    public class FileViewHolder extends RecyclerView.ViewHolder {

        public final ItemFileBinding binding;
        /**
         * Gives the click and ripple listeners access to this adapter, and through it to listener.
         */
        public final FileListAdapter adapter = FileListAdapter.this;

        public FileViewHolder(ItemFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        public void bindFile(NormalFile file, int position) {
            try {

                binding.tvFileSize.setText(FileUtils.getFileName(file.getPath()));
                binding.tvFileName.setText(StorageUtils.formatDateTime(file.getModifiedTime()));

                    // The check icon follows isPathSelected for the path, so selection is kept
                    // outside the adapter and lasts across rebinds.
                    if(PageMultiDexApplication.isPathSelected(file.getPath())){
                        binding.ivSelectFile.setImageResource(PageMultiDexApplication.isHomeLayoutEnabled()?R.drawable.ic_checked_old:R.drawable.ic_checked);
                    }
                    else {
                        binding.ivSelectFile.setImageResource(PageMultiDexApplication.isHomeLayoutEnabled()?R.drawable.ic_unchecked_old:R.drawable.ic_unchecked);
                    }


                // Visibility is set both ways on each bind, because a recycled view may still
                // carry the other state.
                if(isSelectMode()){
                    binding.itemFile.setVisibility(View.VISIBLE);
                }
                else {
                    binding.itemFile.setVisibility(View.GONE);
                }
                // A java.io.File is built from the path so the row can test for a directory and
                // read the length from disk.
                File f = new File(file.getPath());
                if (f.isDirectory()) {
                    binding.ivFileIcon.setImageResource(R.drawable.ic_folder);
                    // listFiles returns null when the directory cannot be listed. That case shows
                    // a count of 0, the same as an empty folder.
                    final File[] filesList = f.listFiles();
                    if (filesList != null && filesList.length > 0) {
                        binding.tvFileDate.setText(String.format((activity.getString(R.string.d_item_s)), filesList.length));
                    } else {
                        binding.tvFileDate.setText(String.format((activity.getString(R.string.d_item_s)), 0));
                    }
                } else {
                    binding.tvFileDate.setText(Formatter.formatShortFileSize(activity, f.length()));
                    // The extension is lowercased and trimmed, so "PDF " matches "pdf". Known
                    // extensions get fixed icons, and everything else falls through to default.
                    switch (FileUtils.getExtension(file.getPath()).toLowerCase().trim()) {
                        case "xls":
                        case "xlsx":
                            binding.ivFileIcon.setImageResource(R.drawable.ic_xlx_file);
                            break;

                        case "pdf":
                            binding.ivFileIcon.setImageResource(R.drawable.ic_pdf_file);
                            break;

                        case "doc":
                        case "docx":
                            binding.ivFileIcon.setImageResource(R.drawable.ic_doc_file);
                            break;

                        case "ppt":
                        case "pptx":
                            binding.ivFileIcon.setImageResource(R.drawable.ic_ppt_file);
                            break;

                        case "txt":
                            binding.ivFileIcon.setImageResource(R.drawable.ic_txt_file);
                            break;

                        case "csv":
                            binding.ivFileIcon.setImageResource(R.drawable.ic_csv_file);
                            break;

                        case "rtf":
                            binding.ivFileIcon.setImageResource(R.drawable.ic_rtf_file);
                            break;

                        case "mp3":
                            binding.ivFileIcon.setImageResource(R.drawable.ic_mp3_file);
                            break;

                        case "wav":
                            binding.ivFileIcon.setImageResource(R.drawable.ic_wav_file);
                            break;

                        case "apk":
                        case "xapk":
                            binding.ivFileIcon.setImageResource(R.drawable.ic_apk_file);
                            break;

                        case "zip":
                        case "zipx":
                            binding.ivFileIcon.setImageResource(R.drawable.ic_zip_file);
                            break;

                        case "rar":
                        case "rar4":
                            binding.ivFileIcon.setImageResource(R.drawable.ic_rar_file);
                            break;

                        case "7z":
                            binding.ivFileIcon.setImageResource(R.drawable.ic_7z_file);
                            break;

                        case "bz2":
                            binding.ivFileIcon.setImageResource(R.drawable.ic_bz2_file);
                            break;

                        default:
                            // Entries are compared with a leading dot added. For example,
                            // extension "tar" is looked up as ".tar".
                            List<String> archives = Arrays.asList(FilePaths.ARCHIVE_EXTENSIONS);
                            if(archives.contains("."+FileUtils.getExtension(file.getPath()).toLowerCase().trim())){
                                binding.ivFileIcon.setImageResource(R.drawable.ic_archive_file);
                            }
                            else {
                                // Other files get a Glide thumbnail from the local path. The
                                // generic icon shows until it loads, and is used again if building
                                // the request throws.
                                try {
                                    Glide.with(activity)
                                            .load("file://" + file.getPath())
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .priority(Priority.HIGH)
                                            .centerCrop().placeholder(R.drawable.ic_normal_file)
                                            .into(binding.ivFileIcon);
                                } catch (Exception e) {
                                    binding.ivFileIcon.setImageResource(R.drawable.ic_normal_file);
                                }
                            }
                            break;
                    }
                }


                // Both listeners are replaced on every bind, so a click reports this row's current
                // file and position rather than those from before the view was recycled.
                binding.btnSelectFile.setOnClickListener(new FileItemClickListener(this, file, position));
                binding.itemFile.setOnClickListener(new FileCheckClickListener(this, file, position));


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean isSelectMode() {
        return selectMode;
    }

    /**
     * Requests the native ad into cardAd with the small ad layout as soon as the holder is
     * created. Binding does nothing further for this row.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public AdViewHolder(NativeAdItemBinding binding) {
            super(binding.getRoot());
            AdManager.getInstance().loadNativeAdInto(activity, adId, binding.cardAd, null, R.layout.native_admob_ad_small);
        }
    }

    /**
     * Holds the inflated spacer row, which carries no data.
     */
    public class SpaceViewHolder extends RecyclerView.ViewHolder {
        public SpaceViewHolder(LastItemBinding binding) {
            super(binding.getRoot());
        }
    }
}
