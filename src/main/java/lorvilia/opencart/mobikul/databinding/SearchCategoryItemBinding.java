/*
 * Abstract binding for a search category row. It exposes the row's name TextView and holds a
 * bindable SearchCategoryModel and SearchCategoryHandler, whose setters a subclass implements. The
 * inflate overloads load R.layout.search_category_item through DataBindingUtil, use the default
 * component when none is given, and cast the result to this type.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.handlers.SearchCategoryHandler;
import lorvilia.opencart.mobikul.model.SearchCategoryModel;

public abstract class SearchCategoryItemBinding extends ViewDataBinding {


    // Variables
    @Bindable
    protected SearchCategoryModel searchCategory;
    @Bindable
    protected SearchCategoryHandler searchCategoryHandler;

    // TextViews
    public final TextView nameText;


    /**
     * nameText is handed in by the subclass from its mapped slots while the binding is being
     * constructed.
     */
    protected SearchCategoryItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView nameText) {
        super(bindingComponent, root, localFieldCount);

        this.nameText = nameText;
    }



    public static SearchCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding registered for this layout.
        return (SearchCategoryItemBinding) DataBindingUtil.inflate(inflater, R.layout.search_category_item,
                root, attachToRoot, bindingComponent);
    }

    public abstract void setSearchCategory(SearchCategoryModel searchCategory);
    public abstract void setSearchCategoryHandler(SearchCategoryHandler searchCategoryHandler);



}
