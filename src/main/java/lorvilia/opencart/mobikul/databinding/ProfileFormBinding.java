/*
 * Holds final references to every view of the account information form, including its
 * change-password part. A concrete subclass passes them in once through the constructor. The
 * binding component, root view and observed-field count go on to ViewDataBinding. Code working on
 * the form reads these fields instead of looking views up by id. Unlike the other bindings here,
 * it declares no bindable variables or setters, so the form's values are read from and written to
 * the views themselves.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The base of AccountInfoBinding (layout activity_account_info): the account information form and
 * its change-password part.
 */
public abstract class ProfileFormBinding extends ViewDataBinding {
    /**
     * Two separate containers, told apart only by the trailing 1; keep the names as they are,
     * because the constructor parameters mirror them one for one.
     */
    public final LinearLayout accinfoContainer;
    public final LinearLayout accinfoContainer1;
    public final EditText accinfoFaxValue;
    public final EditText accinfoPhoneValue;
    public final EditText accinfoemailValue;
    public final EditText accinfofirstnameValue;
    public final TextView accinfoheading;
    public final EditText accinfolastnameValue;
    /**
     * The new password and its confirmation are two plain EditTexts. This class does no checking
     * of its own, so any comparison between them has to be done by the code that reads these
     * fields.
     */
    public final EditText accinfonewconfirmpasswordValue;
    public final EditText accinfonewpasswordValue;
    /**
     * A ProgressBar held beside the form fields; it has no link to them here, so showing or hiding
     * it is up to the code that uses the binding.
     */
    public final ProgressBar accountinfoprogress;
    public final AppBarLayout appBar;
    public final LinearLayout bottomEditLayout;
    public final Button button1;
    public final MaterialButton button2;
    public final MaterialButton cancel;
    public final Button changePasswordInfo;
    public final CheckBox checkboxGdpr;
    /**
     * The TextInputLayout fields are held apart from the EditText fields above, so a field's
     * layout and its text box are reached through two different references.
     */
    public final TextInputLayout confirmpassword;
    public final TextInputLayout email;
    public final TextInputLayout fax;
    public final TextInputLayout firstname;
    public final TextInputLayout lastname;
    public final TextInputLayout password;
    /**
     * The misspelt name passwrodLayout is the field's real name, and callers must use it as
     * written.
     */
    public final LinearLayout passwrodLayout;
    public final TextInputLayout phone;
    /**
     * CircleImageView comes from the de.hdodenhof library and is an ImageView drawn cropped to a
     * circle.
     */
    public final CircleImageView profileImage;
    /**
     * Typed only as View, so code that needs toolbar methods must cast it to the concrete type the
     * layout uses.
     */
    public final View toolbar;

    /**
     * Takes the root plus all 28 views, in the same order as the fields. Many of them share a
     * type, such as EditText, TextInputLayout or LinearLayout, so a subclass that passes two of
     * them in the wrong order still compiles but binds the wrong views.
     */
    protected ProfileFormBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout accinfoContainer, LinearLayout accinfoContainer1, EditText accinfoFaxValue,
            EditText accinfoPhoneValue, EditText accinfoemailValue, EditText accinfofirstnameValue,
            TextView accinfoheading, EditText accinfolastnameValue, EditText accinfonewconfirmpasswordValue,
            EditText accinfonewpasswordValue, ProgressBar accountinfoprogress, AppBarLayout appBar,
            LinearLayout bottomEditLayout, Button button1, MaterialButton button2, MaterialButton cancel,
            Button changePasswordInfo, CheckBox checkboxGdpr, TextInputLayout confirmpassword,
            TextInputLayout email, TextInputLayout fax, TextInputLayout firstname, TextInputLayout lastname,
            TextInputLayout password, LinearLayout passwrodLayout, TextInputLayout phone,
            CircleImageView profileImage, View toolbar) {
        // Java requires super to run first. It gives ViewDataBinding the component, root and
        // observed-field count, and the assignments that follow only store the view references.
        super(bindingComponent, root, localFieldCount);
        this.accinfoContainer = accinfoContainer;
        this.accinfoContainer1 = accinfoContainer1;
        this.accinfoFaxValue = accinfoFaxValue;
        this.accinfoPhoneValue = accinfoPhoneValue;
        this.accinfoemailValue = accinfoemailValue;
        this.accinfofirstnameValue = accinfofirstnameValue;
        this.accinfoheading = accinfoheading;
        this.accinfolastnameValue = accinfolastnameValue;
        this.accinfonewconfirmpasswordValue = accinfonewconfirmpasswordValue;
        this.accinfonewpasswordValue = accinfonewpasswordValue;
        this.accountinfoprogress = accountinfoprogress;
        this.appBar = appBar;
        this.bottomEditLayout = bottomEditLayout;
        this.button1 = button1;
        this.button2 = button2;
        this.cancel = cancel;
        this.changePasswordInfo = changePasswordInfo;
        this.checkboxGdpr = checkboxGdpr;
        this.confirmpassword = confirmpassword;
        this.email = email;
        this.fax = fax;
        this.firstname = firstname;
        this.lastname = lastname;
        this.password = password;
        this.passwrodLayout = passwrodLayout;
        this.phone = phone;
        this.profileImage = profileImage;
        this.toolbar = toolbar;
    }
}
