/*
 * Abstract binding for the left navigation layout, holding a title, an image and a row layout,
 * plus a bindable SearchCategoryModel item and SearchCategoryHandler. Callers get an instance from
 * the static inflate methods. They pass data through the abstract setters, which the concrete
 * subclass implements to mark changes and request a rebind.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.handlers.SearchCategoryHandler;
import lorvilia.opencart.mobikul.model.SearchCategoryModel;

public abstract class LeftNavBinding extends ViewDataBinding {
    @Bindable
    protected SearchCategoryModel item;
    @Bindable
    protected SearchCategoryHandler handler;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout root;

    /**
     * The View root goes to the superclass as the binding's root view, while root2 is stored in
     * the public root field. LeftNavItemBinding shows that these are different views: a
     * RelativeLayout root and an inner LinearLayout row.
     */
    protected LeftNavBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleText, ImageView image, LinearLayout root2) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.image = image;
        this.root = root2;
    }

    @NonNull
    public static LeftNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeftNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates left_nav_layout detached from any parent, so the caller attaches getRoot()
        // itself.
        return DataBindingUtil.<LeftNavBinding>inflate(inflater, R.layout.left_nav_layout, null, false, bindingComponent);
    }

    public abstract void setItem(@Nullable SearchCategoryModel item);

    public abstract void setHandler(@Nullable SearchCategoryHandler handler);
}
