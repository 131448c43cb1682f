/*
 * Binds each SearchCategoryModel in the given list to a search_category_item row along with one
 * SearchCategoryHandler built from the activity; that handler reacts to the row's tap. The list is
 * held by reference, so the caller's changes show after a notify call.
 */
package lorvilia.opencart.mobikul.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import lorvilia.opencart.mobikul.databinding.SearchCategoryItemBinding;
import lorvilia.opencart.mobikul.handlers.SearchCategoryHandler;
import lorvilia.opencart.mobikul.model.SearchCategoryModel;

/**
 * The store's categories as rows of the category tab (search_category_item); a tap opens the
 * category.
 */
public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.Holder> {

    private final List<SearchCategoryModel> items;
    private final SearchCategoryHandler handler;

    public CategoryListAdapter(Activity activity, List<SearchCategoryModel> items) {
        this.items = items;
        // Built once from the activity and shared by every row.
        this.handler = new SearchCategoryHandler(activity);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent, so the row gets the RecyclerView's layout params;
        // attachToRoot stays false because RecyclerView adds the view itself.
        return new Holder(SearchCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.setSearchCategory(items.get(position));
        holder.binding.setSearchCategoryHandler(handler);
        // Applies the bindings now, so a recycled row never shows the previous category.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final SearchCategoryItemBinding binding;

        Holder(SearchCategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
