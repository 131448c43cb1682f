/*
 * Abstract holder for the product-image row widgets, exposing them as public final fields and
 * offering inflate helpers that build the binding from the add_product_images_layout resource
 * through DataBindingUtil. Subclasses supply the widget instances through the protected
 * constructor, and the fields never change after that.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.local_shop.android.R;

public abstract class AddProductImagesBinding extends ViewDataBinding {

     public final TextView deleteButton;
     public final ImageView image;
     public final ImageView img;
     public final TextView removeButton;
     public final TextView replaceButton;
     public final EditText sortOrder;
    protected AddProductImagesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView deleteButton
        , ImageView image
        , TextView removeButton
        , TextView replaceButton
        , EditText sortOrder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.image = image;
        // img gets the same ImageView as image, so both fields reference one view and there is no
        // separate constructor parameter for it.
        this.img = image;
        this.removeButton = removeButton;
        this.replaceButton = replaceButton;
        this.sortOrder = sortOrder;
    }


    /**
     * Delegates using the default binding component from DataBindingUtil.
     */
    public static AddProductImagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AddProductImagesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached view tree, so the caller must
        // add the root to a container itself.
        return DataBindingUtil.<AddProductImagesBinding>inflate(inflater, R.layout.add_product_images_layout, null, false, bindingComponent);
    }


}
