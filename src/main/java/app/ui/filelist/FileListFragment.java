/*
 * Shows a fixed list of files, handed in at construction, in a RecyclerView that reacts to
 * app-wide EventBus events. onCreateView inflates the binding. Then setupView builds a
 * FileListAdapter, gives it the files and switches between the list and the empty view. The
 * fragment is registered on the default EventBus only between onStart and onStop, so search, sort,
 * selection and removal events reach the adapter only while it is started. The adapter is created
 * in setupView and read by every handler, so setupView must have run before a handler can act.
 */
package app.ui.filelist;

import org.greenrobot.eventbus.EventBus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.calbedor.zipapp.unrar.compressfile.filepicker.filter.entity.NormalFile;

import app.ui.binding.FileFragmentBinding;
import app.ads.DeselectAllEvent;
import app.ads.RemoveSelectedItemEvent;
import app.ads.ValueHolder;
import app.ads.FileSelectedEvent;
import app.ads.SortByDateEvent;
import app.ads.SortByNameAZEvent;
import app.ads.SortByNameZAEvent;
import app.ads.SortBySizeEvent;
import app.callback.FileItemListener;
import app.filepicker.adapter.FileListAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FileListFragment extends Fragment {

    /**
     * Handed to the adapter unchanged in setupView; it is null when the no-arg constructor was
     * used.
     */
    public List<NormalFile> files;
    public FileListAdapter adapter;
    public FileFragmentBinding binding;

    /**
     * Passed straight through to FileListAdapter; nothing else in this fragment reads it.
     */
    public String adUnitId;
    public FileItemListener listener;

    public FileListFragment() {}

    /**
     * Fields are only set here and are not saved to a Bundle, so an instance built by the no-arg
     * constructor has null files, listener and adUnitId.
     */
    public FileListFragment(List<NormalFile> files, FileItemListener listener, String adUnitId) {
        this.files = files;
        this.listener = listener;
        this.adUnitId = adUnitId;
    }

    public static FileListFragment newInstance(List<NormalFile> files, FileItemListener listener, String adUnitId) {
        return new FileListFragment(files, listener, adUnitId);
    }

    /**
     * Shows the empty view when the adapter reports no visible files, for example after setFiles
     * with an empty list, and shows the RecyclerView otherwise. A null visible list counts as
     * empty, and an exception such as one from a still-null adapter lands in the catch.
     */
    public final void updateEmptyState() {
        try {
            if (adapter.getVisibleFiles() == null || adapter.getVisibleFiles().isEmpty()) {
                binding.fileRecyclerView.setVisibility(View.GONE);
                binding.emptyLayoutCenter.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.fileRecyclerView.setVisibility(View.VISIBLE);
                binding.emptyLayoutCenter.emptyView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // fall back to showing the empty view
            binding.fileRecyclerView.setVisibility(View.GONE);
            binding.emptyLayoutCenter.emptyView.setVisibility(View.VISIBLE);
        }
    }

    public final void setupView() {
        // The adapter captures the listener and the ad unit id at creation, so later field
        // changes do not reach it.
        adapter = new FileListAdapter(requireActivity(), listener, false, true, adUnitId);
        binding.fileRecyclerView.setAdapter(adapter);
        adapter.setFiles(files);
        updateEmptyState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before setupView, which attaches the adapter to
        // binding.fileRecyclerView and toggles the empty view through it.
        binding = FileFragmentBinding.inflateDefault(inflater, container, false);
        ButterKnife.bind(this, binding.getRoot());
        setupView();
        return binding.getRoot();
    }

    @Subscribe
    public void onSearchFileEvent(ValueHolder event) {
        // A null value becomes the empty string, so the filter always receives a non-null key.
        String key = event.getValue();
        if (key == null) {
            key = "";
        }
        // A NullPointerException, for instance while the adapter is still null, is printed and the
        // search event is dropped.
        try {
            adapter.getFilter().filter(key);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * This handler and the two below ignore the event's contents. They only make the adapter
     * re-bind every row, so whatever a row reads at bind time is shown again. The null check
     * covers an adapter not yet built.
     */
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

    @Subscribe
    public void onRemoveSelectedItemEvent(RemoveSelectedItemEvent event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The ordering is done entirely inside the adapter; this handler and the three below only pick
     * which ordering to apply.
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

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so the fragment receives events only while started
        // and is never registered twice; EventBus throws if an already registered subscriber
        // registers again.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}
