/*
 * Binds each ProductItem3 in the given list to a view_more_item_layout card and gives every card
 * the same ProductHandler2, built from the context, for its actions. The list is held by
 * reference, so items the caller adds show after a notify call.
 */
package lorvilia.opencart.mobikul.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import lorvilia.opencart.mobikul.databinding.ViewMoreItemLayoutBinding;
import lorvilia.opencart.mobikul.handlers.ProductHandler2;
import lorvilia.opencart.mobikul.model.ProductItem3;

/**
 * The product cards of a category's product list (view_more_item_layout), each with its open,
 * cart and wishlist actions.
 */
public class CategoryProductAdapter extends RecyclerView.Adapter<CategoryProductAdapter.Holder> {

    private final List<ProductItem3> items;
    private final ProductHandler2 handler;

    public CategoryProductAdapter(Context context, List<ProductItem3> items) {
        this.items = items;
        // One handler for all cards, created with the adapter.
        this.handler = new ProductHandler2(context);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the card itself, while the parent
        // still supplies layout params.
        return new Holder(ViewMoreItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.setItem(items.get(position));
        holder.binding.setHandler(handler);
        // Applies the bindings now, so a recycled card does not briefly show the previous product.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ViewMoreItemLayoutBinding binding;

        Holder(ViewMoreItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
