package com.calbedor.zipapp.unrar.compressfile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.PageMultiDexApplication;
import com.calbedor.zipapp.unrar.compressfile.R;

import app.ads.RemoveSelectedAllEvent;
import app.ads.RemoveSelectedItemEvent;
import app.callback.ItemSelectListener;
import app.filepicker.adapter.PathAdapter;
import app.ui.binding.SelectedFragmentBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * The "view selected" pane: lists the app-wide selection. A row tap removes that path from the
 * selection, "Deselect all" clears it; the screens below follow through the posted events.
 */
public class SelectedFragment extends DialogFragment implements ItemSelectListener {
    public SelectedFragmentBinding binding;
    public PathAdapter adapter;

    public static SelectedFragment newInstance() {
        return new SelectedFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SelectedFragmentBinding.inflateDefault(inflater, container, false);
        adapter = new PathAdapter(requireContext(), this);
        binding.rvFile.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvFile.setAdapter(adapter);
        // The adapter keeps the shared list itself, so a removal shows on the next refresh.
        adapter.setPaths(PageMultiDexApplication.getSelectedPaths());
        updateCount();
        binding.btnViewFileSelected.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                dismiss();
            }
        });
        binding.btnDeselectAll.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // The screen below clears the selection when it receives the event.
                EventBus.getDefault().post(new RemoveSelectedAllEvent());
                dismiss();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onItemSelected(String path, int position) {
        // Remove first, so the count and the event below reflect the new selection.
        PageMultiDexApplication.removeSelectedPath(path);
        adapter.notifyDataSetChanged();
        updateCount();
        // Screens below refresh their select-all icons on this event.
        EventBus.getDefault().post(new RemoveSelectedItemEvent());
        // When the last path is removed the pane closes instead of showing an empty list.
        if (!PageMultiDexApplication.hasSelectedPaths()) {
            dismiss();
        }
    }

    public final void updateCount() {
        binding.tvCountFileSelected.setText(String.format(getString(R.string.selected_d_item), PageMultiDexApplication.getSelectedCount()));
    }
}
