/*
 * Abstract data-binding holder for an account form. It keeps direct references to the form's text
 * inputs and their TextInputLayout wrappers, its spinners, radio groups and check boxes, and its
 * progress, message and submit views. A concrete subclass finds the views and passes them all to
 * the single constructor, which stores each one in a public final field. The subclass also
 * implements the two setters that take the bindable view model and the registration handler.
 * Callers then work with the widgets through the fields, and supply the model and handler through
 * the setters rather than the protected fields.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;
import lorvilia.opencart.mobikul.handlers.RegistrationHandler;
import lorvilia.opencart.mobikul.viewmodel.CreateAccountViewModel;

public abstract class AccountFormBinding extends ViewDataBinding {
    @Bindable
    protected CreateAccountViewModel viewModel;
    public final TextInputLayout firstNameLayout;
    public final EditText firstName;
    @Bindable
    protected RegistrationHandler handler;
    public final TextInputLayout lastNameLayout;
    public final EditText lastName;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextInputLayout emailLayout;
    public final EditText email;
    public final TextInputLayout passwordLayout;
    public final EditText password;
    public final TextInputLayout confirmPasswordLayout;
    public final EditText confirmPassword;
    public final TextView errorView;
    public final LinearLayout contentLayout;
    public final AppBarLayout toolbarLayout;
    public final CheckBox termsCheckBox;
    public final LinearLayout buttonsLayout;
    public final TextInputLayout phoneLayout;
    public final EditText phone;
    public final Spinner countrySpinner;
    public final TextView countryLabel;
    public final EditText postcode;
    public final TextInputLayout postcodeLayout;
    public final EditText city;
    public final TextInputLayout cityLayout;
    public final EditText address;
    public final TextInputLayout addressLayout;
    public final RadioGroup genderGroup;
    public final RadioGroup accountTypeGroup;
    public final EditText companyName;
    public final TextInputLayout companyLayout;
    public final LinearLayout genderContainer;
    public final RadioButton maleButton;
    public final RadioButton femaleButton;
    public final EditText birthday;
    public final LinearLayout birthdayContainer;
    public final TextInputLayout birthdayLayout;
    /**
     * CircleImageView comes from the de.hdodenhof library; it is an ImageView subclass drawn
     * clipped to a circle.
     */
    public final CircleImageView avatarImage;
    public final ProgressBar progressBar;
    public final MaterialButton submitButton;
    public final TextView messageView;
    public final ScrollView scrollView;
    public final CheckBox newsletterCheckBox;
    public final Spinner stateSpinner;
    public final EditText state;
    public final CheckBox defaultAddressCheckBox;
    public final EditText fax;
    public final TextInputLayout faxLayout;
    /**
     * Typed as a plain View, so only generic View operations such as visibility are available
     * without a cast.
     */
    public final View divider;
    public final RadioButton yesButton;
    public final RadioButton noButton;
    /**
     * Unlike every other view field, these are neither final nor constructor parameters. They hold
     * null until code outside this constructor assigns them.
     */
    public EditText street1, street2, tagInput;

    /**
     * Parameters are positional, and the subclass must pass them in exactly this order. Many
     * neighbours share a type, such as EditText or TextInputLayout, so a swapped pair would still
     * compile but wire the wrong widget to a field. localFieldCount goes straight to
     * ViewDataBinding, which sizes its observed-field tracking with it.
     */
    protected AccountFormBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextInputLayout firstNameLayout, EditText firstName, TextInputLayout lastNameLayout, EditText lastName, TextView titleView, TextView subtitleView, TextInputLayout emailLayout, EditText email, TextInputLayout passwordLayout, EditText password, TextInputLayout confirmPasswordLayout, EditText confirmPassword, TextView errorView, LinearLayout contentLayout, AppBarLayout toolbarLayout, CheckBox termsCheckBox, LinearLayout buttonsLayout, TextInputLayout phoneLayout, EditText phone, Spinner countrySpinner, TextView countryLabel, EditText postcode, TextInputLayout postcodeLayout, EditText city, TextInputLayout cityLayout, EditText address, TextInputLayout addressLayout, RadioGroup genderGroup, RadioGroup accountTypeGroup, EditText companyName, TextInputLayout companyLayout, LinearLayout genderContainer, RadioButton maleButton, RadioButton femaleButton, EditText birthday, LinearLayout birthdayContainer, TextInputLayout birthdayLayout, CircleImageView avatarImage, ProgressBar progressBar, MaterialButton submitButton, TextView messageView, ScrollView scrollView, CheckBox newsletterCheckBox, Spinner stateSpinner, EditText state, CheckBox defaultAddressCheckBox, EditText fax, TextInputLayout faxLayout, View divider, RadioButton yesButton, RadioButton noButton) {
        super(bindingComponent, root, localFieldCount);
        // Each final field is written exactly once here, so a binding can never be re-pointed at a
        // different view after construction.
        this.firstNameLayout = firstNameLayout;
        this.firstName = firstName;
        this.lastNameLayout = lastNameLayout;
        this.lastName = lastName;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.emailLayout = emailLayout;
        this.email = email;
        this.passwordLayout = passwordLayout;
        this.password = password;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.confirmPassword = confirmPassword;
        this.errorView = errorView;
        this.contentLayout = contentLayout;
        this.toolbarLayout = toolbarLayout;
        this.termsCheckBox = termsCheckBox;
        this.buttonsLayout = buttonsLayout;
        this.phoneLayout = phoneLayout;
        this.phone = phone;
        this.countrySpinner = countrySpinner;
        this.countryLabel = countryLabel;
        this.postcode = postcode;
        this.postcodeLayout = postcodeLayout;
        this.city = city;
        this.cityLayout = cityLayout;
        this.address = address;
        this.addressLayout = addressLayout;
        this.genderGroup = genderGroup;
        this.accountTypeGroup = accountTypeGroup;
        this.companyName = companyName;
        this.companyLayout = companyLayout;
        this.genderContainer = genderContainer;
        this.maleButton = maleButton;
        this.femaleButton = femaleButton;
        this.birthday = birthday;
        this.birthdayContainer = birthdayContainer;
        this.birthdayLayout = birthdayLayout;
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.messageView = messageView;
        this.scrollView = scrollView;
        this.newsletterCheckBox = newsletterCheckBox;
        this.stateSpinner = stateSpinner;
        this.state = state;
        this.defaultAddressCheckBox = defaultAddressCheckBox;
        this.fax = fax;
        this.faxLayout = faxLayout;
        this.divider = divider;
        this.yesButton = yesButton;
        this.noButton = noButton;
    }

    /**
     * Abstract, so the concrete binding decides how the handler is kept and applied; callers must
     * use this method because the backing field is protected.
     */
    public abstract void setHandler(RegistrationHandler handler);

    /**
     * Takes the form's CreateAccountViewModel. The concrete binding decides how it reaches the views.
     */
    public abstract void setViewModel(CreateAccountViewModel viewModel);
}
