/*
 * Abstract binding for the product image card. The static inflate builds product_image_card
 * through DataBindingUtil with the default binding component, which returns a concrete subclass.
 * That subclass's constructor passes the root view, the observed-field count and the image view up
 * to this class. Callers then supply the handler and the ProductImage through setHandler and
 * setItem, which concrete subclasses implement.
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
import lorvilia.opencart.mobikul.handlers.ProductImageHandler;
import lorvilia.opencart.mobikul.model.ProductImage;

/**
 * Generated data-binding glue (written by hand): base of the product image card
 * (layout product_image_card).
 */
public abstract class ProductImageBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and final, so it refers to the same view for the whole life of
     * the binding.
     */
    public final ImageView image;
    @Bindable
    protected ProductImageHandler handler;
    @Bindable
    protected ProductImage item;

    protected ProductImageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    public abstract void setHandler(ProductImageHandler handler);

    public abstract void setItem(ProductImage item);

    /**
     * attachToRoot follows the LayoutInflater rule: true adds the card to root at once, and false
     * only uses root for layout parameters.
     */
    public static ProductImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.product_image_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
