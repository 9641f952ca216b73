/*
 * Backs a RecyclerView of NormalFile rows with sorting, name filtering, single-selection check
 * marks and an optional trailing footer row. setFiles stores one list in both allFiles and
 * displayedFiles and sorts it in place using the saved sort preference, so both fields share that
 * order. The filter then replaces displayedFiles with either allFiles or a newly built filtered
 * list. Each sort and each published filter result calls notifyDataSetChanged. Rows read the
 * global selectedFolderPath to draw their check mark and hand clicks to FileItemClickListener and
 * FileCheckClickListener.
 */
package app.filepicker.adapter;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;
import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ads.CheckSelectedAllEvent;
import app.ads.StorageUtils;
import app.callback.FileItemListener;
import app.fileutil.FileUtils;
import app.ui.binding.ItemFileBinding;
import app.ui.binding.LastItemBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public final Context context;
    /**
     * Unfiltered source list; filtering always matches against it, and an empty query puts this
     * same list back as displayedFiles.
     */
    public List<NormalFile> allFiles = new ArrayList<>();
    /**
     * Rows actually shown, indexed by adapter position. Right after setFiles it is the same object
     * as allFiles, so sorting it also reorders allFiles.
     */
    public List<NormalFile> displayedFiles = new ArrayList<>();
    public final FileItemListener listener;

    /**
     * When true, a non-empty list gets one extra footer row at the end, and setFiles always sorts
     * by date.
     */
    public final boolean showFooter;

    public FileAdapter(Context context, FileItemListener fileItemListener, boolean showFooter) {
        this.context = context;
        this.listener = fileItemListener;
        this.showFooter = showFooter;
    }

    public static List<NormalFile> getAllFiles(FileAdapter adapter) {
        return adapter.allFiles;
    }

    /**
     * Replaces displayedFiles without notifying the RecyclerView, so the caller must trigger the
     * refresh itself.
     */
    public static List<NormalFile> setDisplayedFiles(FileAdapter adapter, List<NormalFile> files) {
        adapter.displayedFiles = files;
        return files;
    }

    public static Context getContext(FileAdapter adapter) {
        return adapter.context;
    }

    public static FileItemListener getListener(FileAdapter adapter) {
        return adapter.listener;
    }

    public List<NormalFile> getDisplayedFiles() {
        return displayedFiles;
    }

    /**
     * Never calls notifyDataSetChanged directly; each sort method does, so the refresh comes from
     * whichever sort runs. Sort type 1 is name A to Z, 2 is name Z to A, 4 is date, and any other
     * value sorts by size.
     */
    public void setFiles(List<NormalFile> files) {
        allFiles = files;
        displayedFiles = files;
        // With a footer the list is always sorted by date; otherwise the saved sort type decides.
        if (!showFooter && PageMultiDexApplication.getPreferences().getSortBy() != 4) {
            if (PageMultiDexApplication.getPreferences().getSortBy() == 1) {
                sortByName();
            } else if (PageMultiDexApplication.getPreferences().getSortBy() == 2) {
                sortByNameDescending();
            } else {
                sortBySize();
            }
        } else {
            sortByDate();
        }
    }

    public void sortByDate() {
        // Newest first, because file2 is compared before file1: a file modified at 2000 sorts
        // ahead of one modified at 1000.
        Collections.sort(displayedFiles, (file1, file2) -> Long.compare(file2.getModifiedTime(), file1.getModifiedTime()));
        notifyDataSetChanged();
    }

    public void sortByName() {
        Collections.sort(displayedFiles, (file1, file2) -> {
            String name1 = file1.getName();
            String name2 = file2.getName();
            // Case-insensitive, so "apple.zip" comes before "Banana.zip", although a plain
            // compareTo would put the uppercase B first.
            return name1.compareToIgnoreCase(name2);
        });
        notifyDataSetChanged();
    }

    public void sortByNameDescending() {
        Collections.sort(displayedFiles, (file1, file2) -> {
            String name1 = file1.getName();
            String name2 = file2.getName();
            // Swapped operands give the exact reverse of sortByName.
            return name2.compareToIgnoreCase(name1);
        });
        notifyDataSetChanged();
    }

    public void sortBySize() {
        // Largest first, again by comparing file2 before file1.
        Collections.sort(displayedFiles, (file1, file2) -> Long.compare(file2.getSize(), file1.getSize()));
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on every call; performFiltering runs off the UI thread and
        // publishResults on it, per the Android Filter contract.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null or empty query returns allFiles itself, not a copy.
                if (constraint == null || constraint.length() == 0) {
                    results.count = allFiles.size();
                    results.values = allFiles;
                } else {
                    List<NormalFile> filteredFiles = new ArrayList<>();
                    // Both the query and each file name are lowercased before the substring test,
                    // so the query "Rep" matches the name "Report.pdf" through "report.pdf".
                    String filterPattern = constraint.toString().toLowerCase();
                    for (NormalFile file : allFiles) {
                        if (FileUtils.getFileName(file.getPath()).toLowerCase().contains(filterPattern)) {
                            filteredFiles.add(file);
                        }
                        results.count = filteredFiles.size();
                        results.values = filteredFiles;
                    }
                }
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Unchecked cast; values holds either allFiles or the filtered list built above.
                displayedFiles = (List<NormalFile>) results.values;
                notifyDataSetChanged();
                // Posts a CheckSelectedAllEvent after the list is refreshed, so subscribers see the
                // new displayedFiles.
                EventBus.getDefault().post(new CheckSelectedAllEvent());
            }
        };
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives no rows at all, so the footer never shows on its own.
        if (displayedFiles == null || displayedFiles.isEmpty()) {
            return 0;
        } else if (showFooter) {
            // For example, 3 files give 4 rows, and position 3 is the footer according to
            // getItemViewType.
            return displayedFiles.size() + 1;
        } else {
            return displayedFiles.size();
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Footer rows carry no data, so only file rows are bound. Indexing is in range because the
        // footer is the only position past the end of displayedFiles.
        if (holder instanceof FileViewHolder) {
            ((FileViewHolder) holder).bind(displayedFiles.get(position), position);
        } else if (holder instanceof FooterViewHolder) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns 0 for every file position; any other type inflates the footer
        // layout.
        if (viewType == 0) {
            ItemFileBinding binding = ItemFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FileViewHolder(binding);
        } else {
            LastItemBinding binding = LastItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new FooterViewHolder(binding);
        }
    }

    // The position right after the last file is the footer.
    @Override
    public int getItemViewType(int position) {
        // Without a footer, getItemCount never reaches size, so every row is type 0.
        return displayedFiles.size() == position ? 1 : 0;
    }

    /**
     * Holds only the inflated footer layout; nothing is bound to it.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(LastItemBinding binding) {
            super(binding.getRoot());
        }

    }

    /**
     * Non-static so that bind can read the adapter's context and getAdapter can return the owning
     * adapter.
     */
    public class FileViewHolder extends RecyclerView.ViewHolder {
        public final ItemFileBinding binding;

        public FileViewHolder(ItemFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemFileBinding getBinding(FileViewHolder holder) {
            return holder.binding;
        }

        // Adapter that owns this holder, used by the click listeners.
        public FileAdapter getAdapter() {
            return FileAdapter.this;
        }

        /**
         * The whole body sits in one try. Any exception stops binding at that step and leaves the
         * later views, including the click listeners, as the previous bind of this recycled holder
         * set them.
         */
        public void bind(final NormalFile file, final int position) {
            try {
                // tvFileSize shows the file name, tvFileName the formatted modified time and
                // tvFileDate the short size string.
                binding.tvFileSize.setText(FileUtils.getFileName(file.getPath()));
                binding.tvFileName.setText(StorageUtils.formatDateTime(file.getModifiedTime()));
                binding.tvFileDate.setText(Formatter.formatShortFileSize(context, file.getSize()));

                // The check mark follows the single global selectedFolderPath, so rebinding after a
                // selection change updates every visible row.
                if (PageMultiDexApplication.selectedFolderPath.equals(file.getPath())) {
                    binding.ivSelectFile.setImageResource(PageMultiDexApplication.isHomeLayoutEnabled() ? R.drawable.ic_checked_old : R.drawable.ic_checked);
                } else {
                    binding.ivSelectFile.setImageResource(PageMultiDexApplication.isHomeLayoutEnabled() ? R.drawable.ic_unchecked_old : R.drawable.ic_unchecked);
                }

                // Asks the file system at bind time rather than using the NormalFile data; a path
                // that no longer exists is not a directory, so it falls through to the extension
                // switch.
                if ((new File(file.getPath())).isDirectory()) {
                    binding.ivFileIcon.setImageResource(R.drawable.ic_folder);
                } else {
                    // The extension is lowercased and trimmed before matching, so "PDF " also gets
                    // the PDF icon.
                    switch (FileUtils.getExtension(file.getPath()).toLowerCase().trim()) {
                        case "xlsx":
                        case "xls":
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
                            binding.ivFileIcon.setImageResource(R.drawable.ic_zip_file);
                            break;

                        case "rar":
                            binding.ivFileIcon.setImageResource(R.drawable.ic_rar_file);
                            break;


                        default:
                            try {

                                // For any other extension, Glide tries to decode the file itself
                                // as an image and shows the generic file icon as the placeholder.
                                // The catch covers only exceptions thrown while the request is
                                // being set up.
                                Glide.with(context).load("file://" + file.getPath()).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).centerCrop().placeholder(R.drawable.ic_normal_file).into(binding.ivFileIcon);
                            } catch (Exception e) {
                                binding.ivFileIcon.setImageResource(R.drawable.ic_normal_file);
                            }

                            break;
                    }
                }
                // Both listeners capture this file and the position from bind time.
                // notifyDataSetChanged after a sort or filter rebinds the rows and replaces them.
                binding.btnSelectFile.setOnClickListener(new FileItemClickListener(this, file, position));
                binding.itemFile.setOnClickListener(new FileCheckClickListener(this, file, position));

            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }
}
