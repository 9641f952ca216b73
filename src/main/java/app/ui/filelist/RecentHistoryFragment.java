/*
 * Lists the files from HistoryViewModel.getHistories(true) that still exist on disk and prunes the
 * rest from history. setupView gets the fragment-scoped view model and builds a FileListAdapter,
 * and loadHistory converts each existing History entry into a NormalFile before handing the list
 * to the adapter. Every call to loadHistory re-reads the view model and re-checks each path,
 * deleting entries whose file has disappeared. While the fragment is started it listens on the
 * default EventBus, so reload, sort, search and selection events update the same adapter.
 */
package app.ui.filelist;

import org.greenrobot.eventbus.EventBus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.calbedor.zipapp.unrar.compressfile.data.entity.History;
import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;

import androidx.lifecycle.ViewModelProviders;

import app.ui.binding.FileFragmentBinding;
import app.ads.DeselectAllEvent;
import app.ads.ReloadDataEvent;
import app.ads.FileSelectedEvent;
import app.ads.SortByDateEvent;
import app.ads.SortByNameAZEvent;
import app.ads.SortByNameZAEvent;
import app.ads.SortBySizeEvent;
import app.ads.ValueHolder;
import app.ads.HistoryProvider;
import app.archive.tools.core.common.viewmodel.HistoryViewModel;
import app.callback.FileItemListener;
import app.filepicker.adapter.FileListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class RecentHistoryFragment extends Fragment {

    /**
     * Fragment-scoped through ViewModelProviders, so it survives view recreation and is shared by
     * every loadHistory call.
     */
    public HistoryViewModel viewModel;

    /**
     * Only the one-argument constructor sets this; otherwise the adapter is built with a null
     * listener.
     */
    public FileItemListener listener;
    public FileFragmentBinding binding;
    public FileListAdapter adapter;

    public RecentHistoryFragment() {}

    public RecentHistoryFragment(FileItemListener listener) {
        this.listener = listener;
    }

    public static RecentHistoryFragment newInstance(FileItemListener listener) {
        return new RecentHistoryFragment(listener);
    }


    /**
     * Treats a null visible list the same as an empty one, showing the empty view and hiding the
     * RecyclerView.
     */
    public final void updateEmptyState() {
        if (adapter.getVisibleFiles() == null || adapter.getVisibleFiles().isEmpty()) {
            binding.fileRecyclerView.setVisibility(View.GONE);
            binding.emptyLayoutCenter.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.fileRecyclerView.setVisibility(View.VISIBLE);
            binding.emptyLayoutCenter.emptyView.setVisibility(View.GONE);
        }
    }


    public final void setupView() {
        // ViewModelProviders hands back the already stored view model for this fragment if one
        // exists, so the new factory is then not used.
        viewModel = ViewModelProviders.of(this, HistoryProvider.createViewModelFactory(requireContext())).get(HistoryViewModel.class);
        // The ad unit id argument is null here.
        adapter = new FileListAdapter(requireActivity(), listener, false, true, null);
        binding.fileRecyclerView.setAdapter(adapter);
        loadHistory();
    }

    /**
     * Example: history entries for a.zip and b.rar where only a.zip still exists produce one
     * NormalFile for a.zip and one deleteHistory call with b.rar's id. Size comes from
     * File.length() in bytes and modified time from lastModified() in epoch milliseconds.
     */
    public final void loadHistory() {
        List<NormalFile> files = new ArrayList<>();
        // Passing true is what distinguishes this list from HistoryFragment, which asks the view
        // model with false.
        List<History> histories = viewModel.getHistories(true);

        for (History his : histories) {
            File file = new File(his.getPath());
            if (file.exists()) {
                NormalFile baseFile = new NormalFile();
                baseFile.setName(file.getName());
                baseFile.setPath(file.getPath());
                baseFile.setSize(file.length());
                baseFile.setModifiedTime(file.lastModified());
                files.add(baseFile);
            } else {
                // drop entries whose file no longer exists
                viewModel.deleteHistory(his.getId());
            }
        }
        // The list is handed over in one call after the loop, and the empty view then reflects the
        // adapter's visible files.
        adapter.setFiles(files);
        updateEmptyState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created before setupView, since setupView attaches the adapter to
        // binding.fileRecyclerView and loadHistory toggles views through the binding.
        binding = FileFragmentBinding.inflateDefault(inflater, container, false);
        ButterKnife.bind(this, binding.getRoot());
        setupView();
        return binding.getRoot();
    }


    @Subscribe
    public void onSelectFileEvent(FileSelectedEvent event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onDeselectEvent(DeselectAllEvent event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds the list from the view model and the disk. It can rely on viewModel and adapter
     * because it is subscribed only from onStart, which follows onCreateView.
     */
    @Subscribe
    public void onReloadDataEvent(ReloadDataEvent event) {
        loadHistory();
    }

    /**
     * The adapter performs the sort; this handler and the three after it just select the ordering.
     */
    @Subscribe
    public void onSortByNameAZEvent(SortByNameAZEvent event) {
        adapter.sortByNameAscending();
    }

    @Subscribe
    public void onSortByNameZAEvent(SortByNameZAEvent event) {
        adapter.sortByNameDescending();
    }

    @Subscribe
    public void onSortByDateEvent(SortByDateEvent event) {
        adapter.sortByDateDescending();
    }

    @Subscribe
    public void onSortBySizeEvent(SortBySizeEvent event) {
        adapter.sortBySizeDescending();
    }

    @Subscribe
    public void onSearchFileEvent(ValueHolder event) {
        // Null becomes the empty string, so filter always gets a non-null key.
        String key = event.getValue();
        if (key == null) {
            key = "";
        }
        // A NullPointerException, for example from an adapter not yet built, is printed and the
        // event ignored.
        try {
            adapter.getFilter().filter(key);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Matched by the unregister in onStop, so events arrive only while the fragment is started
        // and it is never registered twice, which EventBus rejects with an exception.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
