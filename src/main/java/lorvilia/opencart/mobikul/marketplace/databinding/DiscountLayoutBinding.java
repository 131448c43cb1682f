/*
 * Declares the views of the discount editing form and the DiscountItem it edits, and inflates that
 * form. The subclass fills the view fields, keeps the price and priority fields private, and
 * implements setItem. Callers inflate the form and then call setItem, so the form both shows and
 * edits that item.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import lorvilia.opencart.mobikul.marketplace.addProduct.model.discount.DiscountItem;

public abstract class DiscountLayoutBinding extends android.databinding.ViewDataBinding {

    public final android.widget.Spinner customerGroupSpinner;
    public final android.widget.EditText dateEndEdit;
    public final android.widget.EditText quantityEdit;
    public final android.widget.TextView qtyLabel;
    public final android.widget.Button removeButton;
    public final android.widget.EditText dateStartedEdit;
    /**
     * The subclass uses this item in two ways: its values fill the fields, and text typed into
     * those fields is written back into it.
     */
    @Bindable
    protected DiscountItem mItem;

    protected DiscountLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Spinner customerGroupSpinner
        , android.widget.EditText dateEndEdit
        , android.widget.EditText quantityEdit
        , android.widget.TextView qtyLabel
        , android.widget.Button removeButton
        , android.widget.EditText dateStartedEdit
        ) {
        super(bindingComponent, root, localFieldCount);
        this.customerGroupSpinner = customerGroupSpinner;
        this.dateEndEdit = dateEndEdit;
        this.quantityEdit = quantityEdit;
        this.qtyLabel = qtyLabel;
        this.removeButton = removeButton;
        this.dateStartedEdit = dateStartedEdit;
    }
    public abstract void setItem(DiscountItem item);

    @NonNull
    public static DiscountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DiscountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false; the caller adds the returned root to a
        // container.
        return (DiscountLayoutBinding)android.databinding.DataBindingUtil.<DiscountLayoutBinding>inflate(inflater, com.local_shop.android.R.layout.add_product_discount_layout, null, false, bindingComponent);
    }
}
