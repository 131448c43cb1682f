package lorvilia.opencart.mobikul.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import lorvilia.opencart.mobikul.databinding.LeftNavBinding;
import lorvilia.opencart.mobikul.handlers.SearchCategoryHandler;
import lorvilia.opencart.mobikul.model.SearchCategoryModel;
import lorvilia.opencart.mobikul.model.getHomePage.HomeCategory;
import lorvilia.opencart.mobikul.model.getHomePage.HomeDataModel;

/**
 * The store's top-level categories from the home page as drawer rows (left_nav_layout); a tap
 * opens the category.
 */
public class CategoryDrawerAdapter extends RecyclerView.Adapter<CategoryDrawerAdapter.Holder> {

    private final List<SearchCategoryModel> items = new ArrayList<>();
    private final SearchCategoryHandler handler;

    public CategoryDrawerAdapter(Activity activity, HomeDataModel home) {
        handler = new SearchCategoryHandler(activity);
        if (home.getCategories() != null) {
            for (HomeCategory c : home.getCategories()) {
                items.add(new SearchCategoryModel(c.getCategoryId(), c.getName(), c.getImage(), c.isHasChildren()));
            }
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LeftNavBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.binding.setItem(items.get(position));
        holder.binding.setHandler(handler);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final LeftNavBinding binding;

        Holder(LeftNavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
