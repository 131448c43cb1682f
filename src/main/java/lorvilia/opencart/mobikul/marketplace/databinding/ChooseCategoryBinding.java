/*
 * Holds the views of one category row and the two bindable values behind it, and inflates the row
 * layout. The concrete subclass fills the view fields through the protected constructor and
 * implements both setters. Callers inflate a row through a static method and then pass in a
 * category and a handler.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lorvilia.opencart.mobikul.marketplace.addProduct.handler.ChooseCategoryHandler;
import lorvilia.opencart.mobikul.marketplace.addProduct.model.recuriveCategoryModel.RecurisveCategory;

/**
 * Row binding for add_product_choose_category. A ChooseCategoryHandler receives the clicks, and a
 * RecurisveCategory supplies the text and decides whether the image or the checkbox shows.
 */
public abstract class ChooseCategoryBinding extends android.databinding.ViewDataBinding {

    /**
     * The row's click listeners call this handler. The handler is read when the click happens, not
     * when the row is bound.
     */
    @Bindable
    protected ChooseCategoryHandler mCategory;
    public final android.widget.ImageView imageView;
    @Bindable
    protected RecurisveCategory mItem;
    public final android.widget.CheckBox checkBox;
    public final android.widget.LinearLayout select;
    public final android.widget.TextView textView;

    /**
     * localFieldCount is the number of observable objects the subclass tracks. The four views
     * arrive already looked up from the inflated layout.
     */
    protected ChooseCategoryBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , android.widget.CheckBox checkBox
        , android.widget.LinearLayout select
        , android.widget.TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.checkBox = checkBox;
        this.select = select;
        this.textView = textView;
    }
    public abstract void setCategory(ChooseCategoryHandler category);

    public abstract void setItem(RecurisveCategory item);

    @NonNull
    public static ChooseCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChooseCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding object for add_product_choose_category, and the cast
        // narrows it to this type.
        return (ChooseCategoryBinding)android.databinding.DataBindingUtil.<ChooseCategoryBinding>inflate(inflater, com.local_shop.android.R.layout.add_product_choose_category, root, attachToRoot, bindingComponent);
    }
}
