/*
 * Declares the handle to the image view and the bindable handler and item for the V3-theme
 * subcategory card, and inflates that card's layout through DataBindingUtil. The subclass receives
 * the image view in its constructor and turns setHandler and setItem calls into a title update and
 * click forwarding. Unlike the single-row subcategory binding, both inflate overloads take a
 * parent and an attach flag.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.handlers.SubcategoryV3Handler;
import lorvilia.opencart.mobikul.model.SubcategoryV3Item;

public abstract class SubcategoryV3themeLayoutBinding extends ViewDataBinding {

    @Bindable
    protected SubcategoryV3Handler mHandler;
    @Bindable
    protected SubcategoryV3Item mItem;
    public final ImageView image;


    protected SubcategoryV3themeLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    public abstract void setHandler(SubcategoryV3Handler handler);

    public abstract void setItem(SubcategoryV3Item subcategoryV3Item);

    public static SubcategoryV3themeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SubcategoryV3themeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
            , DataBindingComponent bindingComponent) {
        // The cast holds only while this layout resource is bound to this class.
        return (SubcategoryV3themeLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.subcategory_v3theme_layout, root, attachToRoot, bindingComponent);
    }
}
