package app.filepicker.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calbedor.zipapp.unrar.compressfile.data.entity.Breadcrumb;

import app.callback.BreadcrumbListener;
import app.ui.binding.ItemBreadcrumbBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the path bar, one row per breadcrumb in list order. Scrolling to the current crumb
 * is left to the caller.
 */
public class BreadcrumbAdapter extends RecyclerView.Adapter<BreadcrumbAdapter.BreadcrumbViewHolder> {
    public final Activity activity;
    public final BreadcrumbListener listener;
    public List<Breadcrumb> breadcrumbs = new ArrayList<>();

    public BreadcrumbAdapter(Activity activity, BreadcrumbListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The list is kept by reference, so the caller's later changes show on the next call.
     */
    public void setBreadcrumbs(List<Breadcrumb> breadcrumbs) {
        this.breadcrumbs = breadcrumbs;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return breadcrumbs == null ? 0 : breadcrumbs.size();
    }

    @Override
    public BreadcrumbViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BreadcrumbViewHolder(ItemBreadcrumbBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(BreadcrumbViewHolder holder, int position) {
        holder.bind(breadcrumbs.get(position), position);
    }

    /**
     * Inner, not static, because bind reads the adapter's listener.
     */
    public class BreadcrumbViewHolder extends RecyclerView.ViewHolder {
        public final ItemBreadcrumbBinding binding;

        public BreadcrumbViewHolder(ItemBreadcrumbBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The click only installs the ripple-complete callback, so the listener is told once the
         * animation ends, with the position captured at bind time.
         */
        public void bind(final Breadcrumb breadcrumb, final int position) {
            binding.tvBreadcrumbName.setText(breadcrumb.getName());
            // Set on every bind, replacing the listener a recycled holder kept from its earlier
            // crumb.
            binding.breadcrumbRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each click installs a fresh callback in place of the earlier one, so the
                    // listener hears of the tap once the ripple has finished.
                    binding.breadcrumbRoot.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                        @Override
                        public void onComplete(RippleView rippleView) {
                            // position is the index at bind time; if rows move without a rebind it
                            // may no longer match breadcrumb.
                            listener.onClickBreadcrumbItem(breadcrumb, position);
                        }
                    });
                }
            });
        }
    }
}
