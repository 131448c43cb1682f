/*
 * Exposes typed references to every named view of the edit_change_address layout, from name,
 * company, street, city and zip inputs to country and state spinners. It also covers a yes/no
 * radio group, two buttons, a progress bar and the scroll and card containers. A subclass finds
 * these views and hands them to the protected constructor. The static inflate helpers create both
 * the view tree and the binding. The class holds no bound variables, so callers read and write the
 * views directly through these fields.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

public abstract class EditAddressBinding extends ViewDataBinding {
  
  public final EditText addressCityInput;
  
  public final EditText companyInput;
  
  public final TextView countryTitle;
  
  public final TextView stateTitle;
  
  public final EditText streetSecondInput;
  
  public final EditText streetInput;
  
  public final EditText zipInput;
  
  public final EditText firstNameInput;
  
  public final TextView addressHeadingTitle;
  
  public final EditText lastNameInput;
  
  /**
   * A container view for the address inputs, found by the addrDataContainer id.
   */
  public final android.widget.LinearLayout addressDataContainer;
  
  public final TextView addressHeading;
  
  public final Button submitButton;
  
  public final android.widget.ScrollView checkoutScroll;
  
  public final Spinner countrySpinner;
  
  /**
   * The RadioGroup from the defaultAddress id; yesRadio and noRadio are held as separate fields
   * from the yes and no ids.
   */
  public final android.widget.RadioGroup defaultAddressGroup;
  
  public final TextView defaultAddressTitle;
  
  public final Button fetchAddressButton;
  
  /**
   * Also the root of the layout: the subclass fills it from slot 0 and then clears its tag.
   */
  public final android.widget.RelativeLayout rootLayout;
  
  public final android.support.v7.widget.CardView newAddressCard;
  
  public final android.widget.RadioButton noRadio;
  
  public final android.widget.ProgressBar progressBar;
  
  public final Spinner statesSpinner;
  
  public final android.widget.RadioButton yesRadio;
  
  /**
   * Parameters are positional, and the subclass must pass views in exactly this order; two
   * EditTexts swapped here would compile but point each field at the wrong input.
   */
  protected EditAddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , EditText addressCityInput
      , EditText companyInput
      , TextView countryTitle
      , TextView stateTitle
      , EditText streetSecondInput
      , EditText streetInput
      , EditText zipInput
      , EditText firstNameInput
      , TextView addressHeadingTitle
      , EditText lastNameInput
      , android.widget.LinearLayout addressDataContainer
      , TextView addressHeading
      , Button submitButton
      , android.widget.ScrollView checkoutScroll
      , Spinner countrySpinner
      , android.widget.RadioGroup defaultAddressGroup
      , TextView defaultAddressTitle
      , Button fetchAddressButton
      , android.widget.RelativeLayout rootLayout
      , android.support.v7.widget.CardView newAddressCard
      , android.widget.RadioButton noRadio
      , android.widget.ProgressBar progressBar
      , Spinner statesSpinner
      , android.widget.RadioButton yesRadio
  ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.addressCityInput = addressCityInput;
        this.companyInput = companyInput;
        this.countryTitle = countryTitle;
        this.stateTitle = stateTitle;
        this.streetSecondInput = streetSecondInput;
        this.streetInput = streetInput;
        this.zipInput = zipInput;
        this.firstNameInput = firstNameInput;
        this.addressHeadingTitle = addressHeadingTitle;
        this.lastNameInput = lastNameInput;
        this.addressDataContainer = addressDataContainer;
        this.addressHeading = addressHeading;
        this.submitButton = submitButton;
        this.checkoutScroll = checkoutScroll;
        this.countrySpinner = countrySpinner;
        this.defaultAddressGroup = defaultAddressGroup;
        this.defaultAddressTitle = defaultAddressTitle;
        this.fetchAddressButton = fetchAddressButton;
        this.rootLayout = rootLayout;
        this.newAddressCard = newAddressCard;
        this.noRadio = noRadio;
        this.progressBar = progressBar;
        this.statesSpinner = statesSpinner;
        this.yesRadio = yesRadio;
  }
  public static EditAddressBinding inflate(LayoutInflater inflater) {
    // Uses the default component that DataBindingUtil holds for the process.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static EditAddressBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent and attachToRoot false, so layout params from a parent are
    // not applied until the caller adds the root.
    return DataBindingUtil.<EditAddressBinding>inflate(inflater, lorvilia.opencart.mobikul.R.layout.edit_change_address, null, false, bindingComponent);
  }
}
