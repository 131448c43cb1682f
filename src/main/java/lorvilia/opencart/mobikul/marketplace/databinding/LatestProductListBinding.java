/*
 * Abstract base shared by product-card bindings: it holds the bindable LatestProductItem and eight
 * public view references. Its static inflate methods create the binding for
 * latest_product_list_layout. Subclasses supply setProduct and the rebinding logic, while the
 * constructor only forwards its arguments to ViewDataBinding and stores the views.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.local_shop.android.R;

import de.hdodenhof.circleimageview.CircleImageView;
import lorvilia.opencart.mobikul.model.product.LatestProductItem;

public abstract class LatestProductListBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected LatestProductItem product;
    // views
    public final Button addToCartButton;
    public final TextView priceText;
    public final ImageView productImage;
    public final TextView nameText;
    public final CircleImageView sellerImage;
    public final TextView titleText;
    public final TextView categoryText;
    public final TextView subtitleText;

    protected LatestProductListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button addToCartButton
            , TextView priceText
            , ImageView productImage
            , TextView nameText
            , CircleImageView sellerImage
            , TextView titleText
            , TextView categoryText
            , TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addToCartButton = addToCartButton;
        this.priceText = priceText;
        this.productImage = productImage;
        this.nameText = nameText;
        this.sellerImage = sellerImage;
        this.titleText = titleText;
        this.categoryText = categoryText;
        this.subtitleText = subtitleText;
    }

    /**
     * LatestProductItemBinding implements this by storing the item, raising dirty bit 0x1 and
     * requesting a rebind.
     */
    public abstract void setProduct(LatestProductItem product);

    /**
     * Delegates using the process-wide default DataBindingComponent from DataBindingUtil.
     */
    public static LatestProductListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil picks the generated binding class for the layout, and the cast requires that
     * class to extend this type. attachToRoot behaves as it does in LayoutInflater.
     */
    public static LatestProductListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LatestProductListBinding) DataBindingUtil.inflate(inflater, R.layout.latest_product_list_layout, root, attachToRoot, bindingComponent);
    }

}
