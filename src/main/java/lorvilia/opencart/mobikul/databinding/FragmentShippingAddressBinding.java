/*
 * Declares the binding type for the fragment_shipping_address layout, holding its views in public
 * final fields plus one bindable AddressHandlers handler. The static inflate methods pass the
 * layout id to DataBindingUtil, which returns FragmentShippingAddressBindingImpl cast back to this
 * type. The handler is set through the abstract setHandler.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.handlers.AddressHandlers;

public abstract class FragmentShippingAddressBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final Spinner countrySpinner;
    @NonNull
    public final TextView defaultAddressText;
    @NonNull
    public final TextView editAddressText;
    @NonNull
    public final CheckBox gdprCheckbox;
    @NonNull
    public final CardView mainCard;
    @NonNull
    public final CardView newAddressCard;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final CheckBox shipToThisAddressCheckbox;
    /**
     * Protected with no getter here, so only subclasses read it; the implementation reads it when
     * a view is clicked.
     */
    @Bindable
    protected AddressHandlers handler;

    /**
     * Views arrive already found in the inflated tree and are only stored. The implementation
     * passes localFieldCount 0 because this binding observes nothing.
     */
    protected FragmentShippingAddressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout addressLayout
            , Button continueButton
            , Spinner countrySpinner
            , TextView defaultAddressText
            , TextView editAddressText
            , CheckBox gdprCheckbox
            , CardView mainCard
            , CardView newAddressCard
            , ScrollView scrollView
            , CheckBox shipToThisAddressCheckbox) {
        super(bindingComponent, root, localFieldCount);
        this.addressLayout = addressLayout;
        this.continueButton = continueButton;
        this.countrySpinner = countrySpinner;
        this.defaultAddressText = defaultAddressText;
        this.editAddressText = editAddressText;
        this.gdprCheckbox = gdprCheckbox;
        this.mainCard = mainCard;
        this.newAddressCard = newAddressCard;
        this.scrollView = scrollView;
        this.shipToThisAddressCheckbox = shipToThisAddressCheckbox;
    }

    @NonNull
    public static FragmentShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and otherwise behaves like the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because DataBindingUtil builds the binding for
        // R.layout.fragment_shipping_address. attachToRoot means the same as in
        // LayoutInflater.inflate.
        return (FragmentShippingAddressBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_shipping_address, root, attachToRoot, component);
    }

    /**
     * The implementation stores the handler and requests a rebind; the new value takes effect at
     * the next click.
     */
    public abstract void setHandler(@Nullable AddressHandlers handler);
}
