/*
 * Binds each SubcategoryV3Item of the given list to a subcategory card, with one
 * SubcategoryV3Handler shared by all cards. On each bind it also loads the item's image into the
 * card's image view.
 */
package lorvilia.opencart.mobikul.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import lorvilia.opencart.mobikul.databinding.SubcategoryV3themeLayoutBinding;
import lorvilia.opencart.mobikul.handlers.SubcategoryV3Handler;
import lorvilia.opencart.mobikul.model.SubcategoryV3Item;
import lorvilia.opencart.mobikul.utils.ImageBindingAdapter;

/**
 * The category cards of the Subcategory screen: image and name; a tap opens the category.
 */
public class SubcategoryAdapter extends RecyclerView.Adapter<SubcategoryAdapter.Holder> {

    private final List<SubcategoryV3Item> items;
    private final SubcategoryV3Handler handler;

    public SubcategoryAdapter(Activity activity, List<SubcategoryV3Item> items) {
        // The list is kept by reference, so changes to it show only after the caller notifies the
        // adapter.
        this.items = items;
        this.handler = new SubcategoryV3Handler(activity);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The card is inflated against the parent without being attached, which keeps its own
        // layout params.
        return new Holder(SubcategoryV3themeLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SubcategoryV3Item item = items.get(position);
        holder.binding.setItem(item);
        holder.binding.setHandler(handler);
        // The image is loaded explicitly on every bind, with null as the third argument, before
        // the pending bindings run.
        ImageBindingAdapter.loadImage(holder.binding.image, item.getImage(), null);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final SubcategoryV3themeLayoutBinding binding;

        Holder(SubcategoryV3themeLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
