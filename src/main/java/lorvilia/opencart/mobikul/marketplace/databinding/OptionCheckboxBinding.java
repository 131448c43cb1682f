/*
 * Abstract base for the product-option form. It holds the form's layout, label, four input fields
 * and six spinners as public final fields, and provides inflate helpers that build it from the
 * add_product_option_checkbox_layout resource. A subclass passes the widgets through the protected
 * constructor in that constructor's parameter order.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.local_shop.android.R;

public abstract class OptionCheckboxBinding extends ViewDataBinding {

     public final LinearLayout mainLayout;
     public final TextView optionId;
     public final Spinner optionSpinner;
     public final Spinner pointSpinner;
     public final EditText points;
     public final EditText price;
     public final Spinner priceSpinner;
     public final EditText qty;
     public final Spinner requiredSpinner;
     public final Spinner substockSpinner;
     public final EditText weight;
     public final Spinner weightSpinner;
    /**
     * Arguments are positional, so swapping two of the same widget type, such as two spinners,
     * still compiles but wires the fields to the wrong views.
     */
    protected OptionCheckboxBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout mainLayout
        , TextView optionId
        , Spinner optionSpinner
        , Spinner pointSpinner
        , EditText points
        , EditText price
        , Spinner priceSpinner
        , EditText quantity
        , Spinner requiredSpinner
        , Spinner substockSpinner
        , EditText weight
        , Spinner weightSpinner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.optionId = optionId;
        this.optionSpinner = optionSpinner;
        this.pointSpinner = pointSpinner;
        this.points = points;
        this.price = price;
        this.priceSpinner = priceSpinner;
        // The field is named qty but is filled from the constructor parameter called quantity.
        this.qty = quantity;
        this.requiredSpinner = requiredSpinner;
        this.substockSpinner = substockSpinner;
        this.weight = weight;
        this.weightSpinner = weightSpinner;
    }


    public static OptionCheckboxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OptionCheckboxBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the returned root is detached.
        return DataBindingUtil.<OptionCheckboxBinding>inflate(inflater, R.layout.add_product_option_checkbox_layout, null, false, bindingComponent);
    }


}
