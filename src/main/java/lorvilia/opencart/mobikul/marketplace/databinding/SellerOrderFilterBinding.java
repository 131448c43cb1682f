/*
 * Gives typed access to the seller order filter form: order id, from date and customer inputs, an
 * order status spinner, a reset-date image, and submit and reset buttons. The static inflate
 * methods build it from activity_seller_order_filter through DataBindingUtil, and the one-argument
 * form uses the default DataBindingComponent.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.local_shop.android.R;

public abstract class SellerOrderFilterBinding extends ViewDataBinding {
    public final EditText customerInput;
    public final EditText fromDateInput;
    public final EditText orderIdInput;
    public final Spinner orderStatusSpinner;
    public final Button resetButton;
    public final ImageView resetDateButton;
    public final Button submitButton;

    /**
     * The fields are assigned once here and never change afterward, since they are final.
     */
    protected SellerOrderFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       EditText customerInput, EditText fromDateInput, EditText orderIdInput,
                                       Spinner orderStatusSpinner, Button resetButton,
                                       ImageView resetDateButton, Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerInput = customerInput;
        this.fromDateInput = fromDateInput;
        this.orderIdInput = orderIdInput;
        this.orderStatusSpinner = orderStatusSpinner;
        this.resetButton = resetButton;
        this.resetDateButton = resetDateButton;
        this.submitButton = submitButton;
    }

    public static SellerOrderFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SellerOrderFilterBinding inflate(LayoutInflater inflater, DataBindingComponent _bindingComponent) {
        // No parent is given and nothing is attached, so the caller must place the returned root
        // view, for example as an activity's content view.
        return (SellerOrderFilterBinding)DataBindingUtil.inflate(inflater, R.layout.activity_seller_order_filter, null, false, _bindingComponent);
    }

}
