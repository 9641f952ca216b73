package app.ui.filelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.calbedor.zipapp.unrar.compressfile.data.entity.History;
import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.BaseFile;
import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;

import e.r.d0;

import app.ui.binding.FileFragmentBinding;
import app.archive.extractor.main.core.event.DeselectEvent;
import app.archive.extractor.main.core.event.ReloadDataEvent;
import app.archive.extractor.main.core.event.SelectFileEvent;
import app.archive.extractor.main.core.event.SortByDateEvent;
import app.archive.extractor.main.core.event.SortByNameAZEvent;
import app.archive.extractor.main.core.event.SortByNameZAEvent;
import app.archive.extractor.main.core.event.SortBySizeEvent;
import app.ads.ValueHolder;
import app.archive.extractor.main.core.event.InjectorUtils;
import app.archive.extractor.main.core.ui.HistoryViewModel;
import app.callback.FileItemListener;
import app.filepicker.adapter.FileListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import m.a.a.m_2;

/**
 * Shows stored history entries that still exist on disk, loading with getHistories(false).
 */
public class HistoryFragment extends Fragment {

    public HistoryViewModel viewModel;

    public FileItemListener listener;
    public FileFragmentBinding binding;
    public FileListAdapter adapter;

    public HistoryFragment() {}

    /**
     * The listener is only set here and is not saved, so an instance built by the no-arg
     * constructor has a null listener.
     */
    public HistoryFragment(FileItemListener listener) {
        this.listener = listener;
    }

    public static HistoryFragment newInstance(FileItemListener listener) {
        return new HistoryFragment(listener);
    }


    public final void updateEmptyState() {
        // Assumes getVisibleFiles never returns null. There is no null check or catch here.
        if (adapter.getVisibleFiles().isEmpty()) {
            binding.fileRecyclerView.setVisibility(View.GONE);
            binding.emptyLayoutCenter.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.fileRecyclerView.setVisibility(View.VISIBLE);
            binding.emptyLayoutCenter.emptyView.setVisibility(View.GONE);
        }
    }


    public final void setupView() {
        // The view model is scoped to this fragment, so it survives view recreation.
        viewModel = d0.a(this, InjectorUtils.provideViewModelFactory(requireContext())).a(HistoryViewModel.class);
        adapter = new FileListAdapter(requireActivity(), listener, false, true, null);
        binding.fileRecyclerView.setAdapter(adapter);
        loadHistory();
    }

    public final void loadHistory() {
        List<NormalFile> files = new ArrayList<>();
        // Passes false, where RecentHistoryFragment passes true.
        List<History> histories = viewModel.getHistories(false);

        // Missing files are deleted from the store during the load, so every load also prunes
        // history.
        for (History his : histories) {
            File file = new File(his.getPath());
            if (file.exists()) {
                // Created as BaseFile for the setters and cast back, which holds because the
                // object is always a NormalFile.
                BaseFile baseFile = new NormalFile();
                baseFile.setName(file.getName());
                baseFile.setPath(file.getPath());
                // Size and date are read from disk at load time.
                baseFile.setSize(file.length());
                baseFile.setDate(file.lastModified());
                files.add((NormalFile) baseFile);
            } else {
                // drop entries whose file no longer exists
                viewModel.deleteHistory(his.getId());
            }
        }
        // Set before updateEmptyState so the check sees the new list.
        adapter.setFiles(files);
        updateEmptyState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before setupView reads its views.
        binding = FileFragmentBinding.inflateDefault(inflater, container, false);
        ButterKnife.b(this, binding.n());
        setupView();
        return binding.n();
    }


    @m_2
    public void onSelectFileEvent(SelectFileEvent event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @m_2
    public void onDeselectEvent(DeselectEvent event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @m_2
    public void onReloadDataEvent(ReloadDataEvent event) {
        // Rebuilds the list from the store and the disk.
        loadHistory();
    }

    @m_2
    public void onSortByNameAZEvent(SortByNameAZEvent event) {
        adapter.sortByNameAscending();
    }

    @m_2
    public void onSortByNameZAEvent(SortByNameZAEvent event) {
        adapter.sortByNameDescending();
    }

    @m_2
    public void onSortByDateEvent(SortByDateEvent event) {
        adapter.sortBySizeDescending();
    }

    @m_2
    public void onSortBySizeEvent(SortBySizeEvent event) {
        adapter.sortByDateDescending();
    }

    @m_2
    public void onSelectFileEvent(ValueHolder event) {
        // A null value becomes an empty key.
        String key = event.getValue();
        if (key == null) {
            key = "";
        }
        try {
            // A NullPointerException is logged and the request is ignored.
            adapter.getFilter().filter(key);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so handlers run only between start and stop.
        m.a.a.c.c().o(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        m.a.a.c.c().q(this);
    }
}
