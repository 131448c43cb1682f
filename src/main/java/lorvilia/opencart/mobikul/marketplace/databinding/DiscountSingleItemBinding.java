/*
 * Declares the views of a discount summary row and the DiscountItem bound to them, and inflates
 * that row layout. The row has two text views, each inside its own row layout. The subclass
 * implements setItem; callers inflate a row, optionally into a parent, and then pass the row its
 * item.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lorvilia.opencart.mobikul.marketplace.addProduct.model.discount.DiscountItem;

public abstract class DiscountSingleItemBinding extends android.databinding.ViewDataBinding {

    public final android.widget.TextView discountText;
    public final android.widget.LinearLayout discountRow;
    public final android.widget.TextView priceText;
    public final android.widget.LinearLayout priceRow;
    @Bindable
    protected DiscountItem mItem;

    /**
     * The four views arrive already looked up. Each text view and the row layout around it are
     * separate fields, so either can be reached directly.
     */
    protected DiscountSingleItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView discountText
        , android.widget.LinearLayout discountRow
        , android.widget.TextView priceText
        , android.widget.LinearLayout priceRow
        ) {
        super(bindingComponent, root, localFieldCount);
        this.discountText = discountText;
        this.discountRow = discountRow;
        this.priceText = priceText;
        this.priceRow = priceRow;
    }
    public abstract void setItem(DiscountItem item);

    @NonNull
    public static DiscountSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DiscountSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast narrows the binding that DataBindingUtil creates for
        // add_product_discount_single_item.
        return (DiscountSingleItemBinding)android.databinding.DataBindingUtil.<DiscountSingleItemBinding>inflate(inflater, com.local_shop.android.R.layout.add_product_discount_single_item, root, attachToRoot, bindingComponent);
    }
}
