/*
 * Feeds BillingDescItem rows into a RecyclerView: setItems swaps the list and redraws every row,
 * and each bound row takes its icon resource and its text from the item at its position.
 */
package app.core.main.module.base.billing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.zipapp.unrar.compressfile.data.entity.BillingDescItem;

import app.ui.binding.BillingDescItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the paywall description carousel, each an icon beside a text.
 */
public class BillingDescAdapter extends RecyclerView.Adapter<BillingDescAdapter.BillingDescViewHolder> {
    public final Context context;
    /**
     * Starts empty, so the carousel shows no rows before setItems; the list is kept by reference,
     * so a later change by the caller shows on the next bind.
     */
    public List<BillingDescItem> items = new ArrayList<>();

    public BillingDescAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list must not be null, since getItemCount calls size on it with no check.
     */
    public void setItems(List<BillingDescItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BillingDescViewHolder holder, int position) {
        BillingDescItem item = items.get(position);
        holder.binding.icon.setImageResource(item.getImage());
        holder.binding.description.setText(item.getText());
    }

    @Override
    public BillingDescViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the adapter's context; false leaves attaching the row to the
        // RecyclerView itself.
        return new BillingDescViewHolder(BillingDescItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public static class BillingDescViewHolder extends RecyclerView.ViewHolder {
        public final BillingDescItemBinding binding;

        public BillingDescViewHolder(BillingDescItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
