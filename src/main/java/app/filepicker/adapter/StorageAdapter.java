/*
 * Feeds a spinner-style list of Storage entries: the collapsed view shows only the storage's icon,
 * and the dropdown rows show its name.
 */
package app.filepicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calbedor.zipapp.unrar.compressfile.data.entity.Storage;

import app.ui.binding.ImageItemBindingBase;
import app.ui.binding.StorageDropdownItemBinding;

import java.util.List;

public class StorageAdapter extends BaseAdapter {

    public final Context context;
    /**
     * Held as given; getCount and every lookup read it directly, so it must not be null.
     */
    public final List<Storage> storages;

    public StorageAdapter(Context context, List<Storage> storages) {
        this.context = context;
        this.storages = storages;
    }

    @Override
    public int getCount() {
        return storages.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on every call and ignores convertView, so no views are recycled here.
        StorageDropdownItemBinding binding = StorageDropdownItemBinding.inflate(LayoutInflater.from(context), parent, false);
        binding.nameText.setText(storages.get(position).getName());
        return binding.getRoot();
    }

    @Override
    public Object getItem(int position) {
        return storages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the storage's own id as the row id.
        return storages.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageItemBindingBase binding = ImageItemBindingBase.inflate(LayoutInflater.from(context), parent, false);
        binding.ivIcon.setImageResource(storages.get(position).getIcon());
        return binding.getRoot();
    }
}
