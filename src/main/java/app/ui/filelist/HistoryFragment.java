/*
 * Lists files recorded in history, as returned by HistoryViewModel.getHistories(false), keeping
 * only paths that still exist on disk. setupView obtains the view model and a FileListAdapter.
 * loadHistory then turns each surviving History entry into a NormalFile, hands the list to the
 * adapter and updates the empty view. Entries whose file is gone are deleted through the view
 * model in the same pass, so every load also prunes the history. Between onStart and onStop the
 * fragment is on the default EventBus, where reload, sort, search and selection events drive the
 * adapter.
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

public class HistoryFragment extends Fragment {

    /**
     * Obtained through ViewModelProviders scoped to this fragment, so a recreated view reuses the
     * same instance for as long as the fragment lives.
     */
    public HistoryViewModel viewModel;

    /**
     * Set only by the one-argument constructor; with the no-arg constructor the adapter receives
     * null here.
     */
    public FileItemListener listener;
    public FileFragmentBinding binding;
    public FileListAdapter adapter;

    public HistoryFragment() {}

    public HistoryFragment(FileItemListener listener) {
        this.listener = listener;
    }

    public static HistoryFragment newInstance(FileItemListener listener) {
        return new HistoryFragment(listener);
    }


    /**
     * Relies on the adapter returning a non-null visible list. An empty list hides the
     * RecyclerView and shows the empty view, and a non-empty one does the reverse.
     */
    public final void updateEmptyState() {
        if (adapter.getVisibleFiles().isEmpty()) {
            binding.fileRecyclerView.setVisibility(View.GONE);
            binding.emptyLayoutCenter.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.fileRecyclerView.setVisibility(View.VISIBLE);
            binding.emptyLayoutCenter.emptyView.setVisibility(View.GONE);
        }
    }


    public final void setupView() {
        // A factory is built on every setupView call, but ViewModelProviders returns the view
        // model already stored for this fragment if there is one.
        viewModel = ViewModelProviders.of(this, HistoryProvider.createViewModelFactory(requireContext())).get(HistoryViewModel.class);
        // A null ad unit id is passed here, where FileListFragment passes its own field.
        adapter = new FileListAdapter(requireActivity(), listener, false, true, null);
        binding.fileRecyclerView.setAdapter(adapter);
        loadHistory();
    }

    /**
     * Example: three history entries, one of whose files was removed from storage, give two
     * NormalFiles and one deleteHistory call with the missing entry's id. Size is File.length() in
     * bytes and modified time is lastModified() in milliseconds since the epoch.
     */
    public final void loadHistory() {
        List<NormalFile> files = new ArrayList<>();
        // The false argument selects which histories the view model returns; RecentHistoryFragment
        // passes true and is otherwise built the same way.
        List<History> histories = viewModel.getHistories(false);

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
        // The list goes to the adapter only after the loop, in one call, and the empty state is
        // then computed from what the adapter reports as visible.
        adapter.setFiles(files);
        updateEmptyState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must precede setupView, because setupView and loadHistory both reach the views through
        // the binding.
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
     * Rebuilds the whole list, re-checking every path on disk. The viewModel and adapter already
     * exist by then, because registration in onStart comes after onCreateView in the fragment
     * lifecycle.
     */
    @Subscribe
    public void onReloadDataEvent(ReloadDataEvent event) {
        loadHistory();
    }

    /**
     * Ordering is left to the adapter; this handler and the three below only choose which sort to
     * run.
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
        // A null value is turned into the empty string, so the filter never gets a null key.
        String key = event.getValue();
        if (key == null) {
            key = "";
        }
        // A NullPointerException, such as from a still-null adapter, is printed and the search is
        // skipped.
        try {
            adapter.getFilter().filter(key);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here and unregistration in onStop keep the fragment subscribed only while
        // started; registering twice would make EventBus throw.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
