/*
 * Holds direct references to the views of the address-selection layout and the bindable
 * AddressHandler that receives its clicks. A subclass finds each view and passes it to the
 * constructor, which stores it in a public final field so callers use the view without a lookup.
 * setHandler is abstract, and AddressSelectionBindingImpl implements it by storing the handler and
 * scheduling a rebind.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import lorvilia.opencart.mobikul.handlers.AddressHandler;

public abstract class AddressSelectionBinding extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout addressLayout;
    public final android.widget.LinearLayout checkoutLayout;
    public final android.widget.Spinner countrySpinner;
    public final android.widget.TextView defaultAddressText;
    public final android.widget.TextView editChangeText;
    public final android.widget.TextView errorText;
    public final android.support.v7.widget.CardView mainCard;
    public final android.support.v7.widget.CardView cardView;
    public final android.widget.ScrollView scrollView;
    public final android.widget.CheckBox shipToCheckBox;
    // variables
    @Bindable
    protected AddressHandler handler;
    /**
     * Expects every view to be already resolved and cast by the caller. localFieldCount is
     * forwarded to ViewDataBinding, and AddressSelectionBindingImpl passes 0 because it observes
     * no fields.
     */
    protected AddressSelectionBinding(DataBindingComponent bindingComponent, View root,
          int localFieldCount, android.widget.LinearLayout addressLayout,
          android.widget.LinearLayout checkoutLayout, android.widget.Spinner countrySpinner,
          android.widget.TextView defaultAddressText, android.widget.TextView editChangeText,
          android.widget.TextView errorText, android.support.v7.widget.CardView mainCard,
          android.support.v7.widget.CardView cardView, android.widget.ScrollView scrollView,
          android.widget.CheckBox shipToCheckBox) {
        super(bindingComponent, root, localFieldCount);
        this.addressLayout = addressLayout;
        this.checkoutLayout = checkoutLayout;
        this.countrySpinner = countrySpinner;
        this.defaultAddressText = defaultAddressText;
        this.editChangeText = editChangeText;
        this.errorText = errorText;
        this.mainCard = mainCard;
        this.cardView = cardView;
        this.scrollView = scrollView;
        this.shipToCheckBox = shipToCheckBox;
    }

    /**
     * Implementations store the handler used for click dispatch; in AddressSelectionBindingImpl a
     * null handler makes clicks do nothing.
     */
    public abstract void setHandler(AddressHandler Handler);
}
