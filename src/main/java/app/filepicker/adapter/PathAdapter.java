/*
 * Shows a RecyclerView list of plain path strings and reads each entry's details from the file
 * system when its row is bound. setPaths swaps in the list and refreshes it. bind builds a File
 * and shows its name and modified time: folders get an item count, and files get a formatted size
 * plus an icon chosen by extension or loaded through Glide. A tap reports the path and position to
 * the ItemSelectListener once the row's ripple completes.
 */
package app.filepicker.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ads.StorageUtils;
import app.callback.ItemSelectListener;
import app.fileutil.FileUtils;
import app.ui.binding.PathItemBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PathAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Replaced wholesale by setPaths; it may be set to null, which getItemCount treats as empty.
     */
    public List<String> paths = new ArrayList<>();
    public final ItemSelectListener listener;

    public PathAdapter(Context context, ItemSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Context getContext(PathAdapter adapter) {
        return adapter.context;
    }

    public static ItemSelectListener getListener(PathAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Keeps the caller's list object, so later changes the caller makes to it show only after
     * another refresh.
     */
    public void setPaths(List<String> paths) {
        this.paths = paths;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (paths == null || paths.isEmpty()) return 0;
        return paths.size();
    }

    /**
     * There is only one view type, so every holder is a PathViewHolder.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((PathViewHolder) holder).bind(paths.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PathItemBinding binding = PathItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PathViewHolder(binding);
    }

    public class PathViewHolder extends RecyclerView.ViewHolder {
        public final PathItemBinding binding;

        public PathViewHolder(PathItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static PathItemBinding getBinding(PathViewHolder holder) {
            return holder.binding;
        }

        /**
         * All of the binding sits in one try; an exception stops it at that step and leaves the
         * rest of the recycled row as the previous bind set it.
         */
        public void bind(final String path, final int position) {
            try {
                final File file = new File(path);
                binding.tvName.setText(FileUtils.getFileName(path));
                // lastModified returns 0 for a missing file, and that 0 is passed to
                // formatDateTime unchanged.
                binding.tvDate.setText(StorageUtils.formatDateTime(file.lastModified()));

                if ((new File(file.getPath())).isDirectory()) {
                    binding.ivIcon.setImageResource(R.drawable.ic_folder);

                    File folder = new File(file.getPath());
                    // listFiles returns null when the path can't be listed, so an unlistable
                    // folder and an empty one both show 0 items. Each call re-reads the directory;
                    // a folder with 5 entries formats d_item_s with 5.
                    if (folder.listFiles() != null && folder.listFiles().length > 0) {
                        binding.tvSize.setText(String.format(context.getString(R.string.d_item_s), folder.listFiles().length));
                    } else {
                        binding.tvSize.setText(String.format(context.getString(R.string.d_item_s), 0));
                    }
                } else {
                    // length is the byte count, shown in short form such as 1.2 MB.
                    binding.tvSize.setText(Formatter.formatShortFileSize(context, file.length()));
                    // Uses the same extension-to-icon mapping as FileAdapter, plus the zipx, rar4,
                    // 7z and bz2 archive types, after lowercasing and trimming.
                    switch (FileUtils.getExtension(file.getPath()).toLowerCase().trim()) {
                        case "xlsx":
                        case "xls":
                            binding.ivIcon.setImageResource(R.drawable.ic_xlx_file);
                            break;
                        case "pdf":
                            binding.ivIcon.setImageResource(R.drawable.ic_pdf_file);
                            break;
                        case "doc":
                        case "docx":
                            binding.ivIcon.setImageResource(R.drawable.ic_doc_file);
                            break;
                        case "ppt":
                        case "pptx":
                            binding.ivIcon.setImageResource(R.drawable.ic_ppt_file);
                            break;
                        case "txt":
                            binding.ivIcon.setImageResource(R.drawable.ic_txt_file);
                            break;

                        case "csv":
                            binding.ivIcon.setImageResource(R.drawable.ic_csv_file);
                            break;
                        case "rtf":
                            binding.ivIcon.setImageResource(R.drawable.ic_rtf_file);
                            break;

                        case "mp3":
                            binding.ivIcon.setImageResource(R.drawable.ic_mp3_file);
                            break;
                        case "wav":
                            binding.ivIcon.setImageResource(R.drawable.ic_wav_file);
                            break;


                        case "apk":
                        case "xapk":
                            binding.ivIcon.setImageResource(R.drawable.ic_apk_file);
                            break;

                        case "zip":
                        case "zipx":
                            binding.ivIcon.setImageResource(R.drawable.ic_zip_file);
                            break;

                        case "rar":
                        case "rar4":
                            binding.ivIcon.setImageResource(R.drawable.ic_rar_file);
                            break;

                        case "7z":
                            binding.ivIcon.setImageResource(R.drawable.ic_7z_file);
                            break;
                        case "bz2":
                            binding.ivIcon.setImageResource(R.drawable.ic_bz2_file);
                            break;


                        default:
                            try {

                                // Other extensions let Glide try to decode the file as an image,
                                // with the generic file icon as the placeholder; the catch covers
                                // only exceptions thrown while setting up the request.
                                Glide.with(context).load("file://" + file.getPath()).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).centerCrop().placeholder(R.drawable.ic_normal_file).into(binding.ivIcon);
                            } catch (Exception e) {
                                binding.ivIcon.setImageResource(R.drawable.ic_normal_file);
                            }

                            break;
                    }
                }

                // The click does not select anything directly. It installs a ripple-complete
                // callback, and onItemSelected fires from that callback after the ripple
                // animation. Each click replaces the callback installed before.
                binding.rippleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getBinding(PathViewHolder.this).rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                            @Override
                            public void onComplete(RippleView rippleView) {
                                // Reports the position captured at bind time, together with the
                                // full path.
                                listener.onItemSelected(file.getPath(), position);
                            }
                        });
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
