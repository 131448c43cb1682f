/*
 * Declares the view fields and the two bindable variables of a registration form, and leaves the
 * binding work to a subclass. A subclass hands every captured view to the protected constructor,
 * which stores each one in a final public field. setAddress and setHandler are abstract, so the
 * subclass decides how mAddress and mHandler, the two @Bindable fields, are assigned and rebound.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import lorvilia.opencart.mobikul.handlers.AddressFormHandler;
import lorvilia.opencart.mobikul.model.AddressViewModel;

public abstract class RegisterFormBinding extends ViewDataBinding {
  /**
   * The address part of the form is held as TextInputLayout and EditText pairs (city, company,
   * address2, address1, zip), and each pair is declared and assigned side by side.
   */
  @NonNull
  public final TextInputLayout cityLayout;

  @NonNull
  public final EditText cityInput;

  @NonNull
  public final TextInputLayout companyLayout;

  @NonNull
  public final EditText companyInput;

  @NonNull
  public final TextInputLayout address2Layout;

  @NonNull
  public final EditText address2Input;

  @NonNull
  public final TextInputLayout address1Layout;

  @NonNull
  public final EditText address1Input;

  @NonNull
  public final TextInputLayout zipLayout;

  @NonNull
  public final EditText zipInput;

  @NonNull
  public final TextView addressHeading;

  @NonNull
  public final LinearLayout addressDataContainer;

  @NonNull
  public final MaterialButton addressButton;

  @NonNull
  public final ImageView changeAddressIcon;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final EditText confirmPasswordInput;

  /**
   * countrySpinner and statesSpinner share one type, so only their parameter position tells them
   * apart.
   */
  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final TextView customerGroupHeading;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final EditText faxInput;

  @NonNull
  public final TextInputLayout faxLayout;

  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final TextInputLayout firstNameLayout;

  /**
   * customerGroupGroup and isSubscribedGroup are both RadioGroups, and their buttons are held
   * separately as yesButton/noButton and yesRadioButton/noRadioButton; which pair belongs to which
   * group is fixed only by what the subclass passes in.
   */
  @NonNull
  public final RadioGroup customerGroupGroup;

  @NonNull
  public final RadioGroup isSubscribedGroup;

  @NonNull
  public final EditText lastNameInput;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RadioButton noButton;

  @NonNull
  public final RadioButton noRadioButton;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextView registerHeading;

  @NonNull
  public final ScrollView registerScroll;

  /**
   * sameAddressCheckBox and termsCheckBox are both CheckBox fields, so swapping their arguments
   * would still compile.
   */
  @NonNull
  public final CheckBox sameAddressCheckBox;

  @NonNull
  public final Spinner statesSpinner;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final EditText telephoneInput;

  @NonNull
  public final TextInputLayout telephoneLayout;

  @NonNull
  public final RadioButton yesButton;

  @NonNull
  public final RadioButton yesRadioButton;

  /**
   * Address view model set through setAddress; it is protected so the subclass can read it when
   * binding, and it may be null because setAddress accepts null.
   */
  @Bindable
  protected AddressViewModel mAddress;

  @Bindable
  protected AddressFormHandler mHandler;

  /**
   * All 45 view arguments are matched by position, and twelve are EditTexts and twelve are
   * TextInputLayouts, so an argument moved in a caller lands in another field of the same type
   * with no compile error; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected RegisterFormBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout cityLayout, EditText cityInput, TextInputLayout companyLayout,
      EditText companyInput, TextInputLayout address2Layout, EditText address2Input,
      TextInputLayout address1Layout, EditText address1Input, TextInputLayout zipLayout,
      EditText zipInput, TextView addressHeading, LinearLayout addressDataContainer,
      MaterialButton addressButton, ImageView changeAddressIcon,
      TextInputLayout confirmPasswordLayout, EditText confirmPasswordInput,
      Spinner countrySpinner, TextView customerGroupHeading, EditText emailInput,
      TextInputLayout emailLayout, EditText faxInput, TextInputLayout faxLayout,
      EditText firstNameInput, TextInputLayout firstNameLayout, RadioGroup customerGroupGroup,
      RadioGroup isSubscribedGroup, EditText lastNameInput, TextInputLayout lastNameLayout,
      LinearLayout mainContainer, RadioButton noButton, RadioButton noRadioButton,
      EditText passwordInput, LinearLayout passwordContainer, TextInputLayout passwordLayout,
      ProgressBar progressBar, Button registerButton, TextView registerHeading,
      ScrollView registerScroll, CheckBox sameAddressCheckBox, Spinner statesSpinner,
      CheckBox termsCheckBox, EditText telephoneInput, TextInputLayout telephoneLayout,
      RadioButton yesButton, RadioButton yesRadioButton) {
    // The base class is built first; the assignments below only store references and call nothing
    // on the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.cityLayout = cityLayout;
    this.cityInput = cityInput;
    this.companyLayout = companyLayout;
    this.companyInput = companyInput;
    this.address2Layout = address2Layout;
    this.address2Input = address2Input;
    this.address1Layout = address1Layout;
    this.address1Input = address1Input;
    this.zipLayout = zipLayout;
    this.zipInput = zipInput;
    this.addressHeading = addressHeading;
    this.addressDataContainer = addressDataContainer;
    this.addressButton = addressButton;
    this.changeAddressIcon = changeAddressIcon;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.confirmPasswordInput = confirmPasswordInput;
    this.countrySpinner = countrySpinner;
    this.customerGroupHeading = customerGroupHeading;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.faxInput = faxInput;
    this.faxLayout = faxLayout;
    this.firstNameInput = firstNameInput;
    this.firstNameLayout = firstNameLayout;
    this.customerGroupGroup = customerGroupGroup;
    this.isSubscribedGroup = isSubscribedGroup;
    this.lastNameInput = lastNameInput;
    this.lastNameLayout = lastNameLayout;
    this.mainContainer = mainContainer;
    this.noButton = noButton;
    this.noRadioButton = noRadioButton;
    this.passwordInput = passwordInput;
    this.passwordContainer = passwordContainer;
    this.passwordLayout = passwordLayout;
    this.progressBar = progressBar;
    this.registerButton = registerButton;
    this.registerHeading = registerHeading;
    this.registerScroll = registerScroll;
    this.sameAddressCheckBox = sameAddressCheckBox;
    this.statesSpinner = statesSpinner;
    this.termsCheckBox = termsCheckBox;
    this.telephoneInput = telephoneInput;
    this.telephoneLayout = telephoneLayout;
    this.yesButton = yesButton;
    this.yesRadioButton = yesRadioButton;
  }

  /**
   * Abstract so each layout's binding decides how a new address is stored and what it marks for
   * rebinding; null is allowed.
   */
  public abstract void setAddress(@Nullable AddressViewModel address);

  /**
   * Same contract for the handler; a null handler is accepted.
   */
  public abstract void setHandler(@Nullable AddressFormHandler handler);
}
