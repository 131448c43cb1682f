/*
 * Holds final references to the views of an address entry screen: name, company, street, city and
 * zip fields, country and state spinners, a yes/no radio pair, a checkbox, several buttons, a
 * progress bar and the containers around them. A subclass finds the views and hands them to the
 * protected constructor. That constructor gives the root view and field count to ViewDataBinding,
 * then stores each view once. Callers then use these public fields instead of looking views up by
 * id.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

public abstract class AbstractAddressBookBinding extends ViewDataBinding {

    public final EditText city;
    public final EditText company;
    public final TextView countryTitle;
    public final TextView stateTitle;
    public final EditText streetAddress2;
    public final EditText streetAddress;
    public final EditText zip;
    public final EditText firstName;
    public final TextView heading;
    public final EditText lastName;
    /**
     * Filled from the constructor parameter named addressData, so this field's name and that
     * parameter's name do not match.
     */
    public final LinearLayout addressDataContainer;
    public final TextView addressHeading;
    public final AppBarLayout appBarLayout;
    public final Button saveButton;
    public final ImageView changeAddressIcon;
    public final Button changePasswordButton;
    public final CheckBox gdprCheckBox;
    public final ScrollView checkoutScroll;
    public final Spinner countrySpinner;
    public final RadioGroup defaultAddressGroup;
    public final TextView defaultAddressLabel;
    public final MaterialButton fetchAddressButton;
    public final RelativeLayout rootLayout;
    public final CardView newAddressContainer;
    public final RadioButton noRadio;
    public final ProgressBar progressBar;
    public final Spinner statesSpinner;
    /**
     * Typed as plain View, so whatever view sits in the toolbar slot fits without a cast.
     */
    public final View toolbarView;
    public final RadioButton yesRadio;

    /**
     * Arguments are matched by position, not by name, and all twenty-nine views must arrive in
     * exactly this order. Seven are EditTexts and five are TextViews, so swapping two of the same
     * type still compiles but points a field at the wrong widget, for example city at the zip box.
     */
    protected AbstractAddressBookBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , EditText city
            , EditText company
            , TextView countryTitle
            , TextView stateTitle
            , EditText streetAddress2
            , EditText streetAddress
            , EditText zip
            , EditText firstName
            , TextView heading
            , EditText lastName
            , LinearLayout addressData
            , TextView addressHeading
            , AppBarLayout appBarLayout
            , Button saveButton
            , ImageView changeAddressIcon
            , Button changePasswordButton
            , CheckBox gdprCheckBox
            , ScrollView checkoutScroll
            , Spinner countrySpinner
            , RadioGroup defaultAddressGroup
            , TextView defaultAddressLabel
            , MaterialButton fetchAddressButton
            , RelativeLayout rootLayout
            , CardView newAddressContainer
            , RadioButton noRadio
            , ProgressBar progressBar
            , Spinner statesSpinner
            , View toolbarView
            , RadioButton yesRadio
    ) {
        // The superclass constructor has to run before any field is set. localFieldCount tells
        // ViewDataBinding how many observable fields to watch, and AddressBookBindingImpl passes
        // 0.
        super(bindingComponent, root, localFieldCount);
        this.city = city;
        this.company = company;
        this.countryTitle = countryTitle;
        this.stateTitle = stateTitle;
        this.streetAddress2 = streetAddress2;
        this.streetAddress = streetAddress;
        this.zip = zip;
        this.firstName = firstName;
        this.heading = heading;
        this.lastName = lastName;
        // Only here do the parameter and field names differ, so keep the two in step when
        // renaming.
        this.addressDataContainer = addressData;
        this.addressHeading = addressHeading;
        this.appBarLayout = appBarLayout;
        this.saveButton = saveButton;
        this.changeAddressIcon = changeAddressIcon;
        this.changePasswordButton = changePasswordButton;
        this.gdprCheckBox = gdprCheckBox;
        this.checkoutScroll = checkoutScroll;
        this.countrySpinner = countrySpinner;
        this.defaultAddressGroup = defaultAddressGroup;
        this.defaultAddressLabel = defaultAddressLabel;
        this.fetchAddressButton = fetchAddressButton;
        this.rootLayout = rootLayout;
        this.newAddressContainer = newAddressContainer;
        this.noRadio = noRadio;
        this.progressBar = progressBar;
        this.statesSpinner = statesSpinner;
        this.toolbarView = toolbarView;
        this.yesRadio = yesRadio;
    }
}
