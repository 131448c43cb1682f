/*
 * Maps each id of activity_create_account to a slot of a bindings array and casts the slots into
 * the view fields of AccountFormBinding. It tracks two variables, handler and viewModel, with a
 * dirty-flag mask. setHandler and setViewModel mark their bit and request a rebind, while
 * invalidateAll marks the full-rebind bit. executeBindings consumes the mask and, on a full
 * rebind, makes this class the submit button's click listener. A click reads the handler and
 * viewModel current at that moment, so neither variable needs a rebind to take effect on clicks.
 */
package lorvilia.opencart.mobikul.databinding;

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
import android.util.SparseIntArray;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.viewmodel.CreateAccountViewModel;

/**
 * The binding of layout activity_create_account, written by hand where the data-binding compiler
 * would generate it: every view by its id, and the submit button calling
 * handler.submitRegistration(view, viewModel).
 */
public class AccountFormBindingImpl extends AccountFormBinding implements View.OnClickListener {

    /**
     * This table maps each view id to its index in the array that mapBindings fills. Slot 0 is
     * left to the root view, which is not in the table, so the indexes start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.reg_firstNameLayout, 1);
        sViewsWithIds.put(R.id.reg_firstName, 2);
        sViewsWithIds.put(R.id.reg_lastNameLayout, 3);
        sViewsWithIds.put(R.id.reg_lastName, 4);
        sViewsWithIds.put(R.id.reg_titleView, 5);
        sViewsWithIds.put(R.id.reg_subtitleView, 6);
        sViewsWithIds.put(R.id.reg_emailLayout, 7);
        sViewsWithIds.put(R.id.reg_email, 8);
        sViewsWithIds.put(R.id.reg_passwordLayout, 9);
        sViewsWithIds.put(R.id.reg_password, 10);
        sViewsWithIds.put(R.id.reg_confirmPasswordLayout, 11);
        sViewsWithIds.put(R.id.reg_confirmPassword, 12);
        sViewsWithIds.put(R.id.reg_errorView, 13);
        sViewsWithIds.put(R.id.reg_contentLayout, 14);
        sViewsWithIds.put(R.id.reg_toolbarLayout, 15);
        sViewsWithIds.put(R.id.reg_termsCheckBox, 16);
        sViewsWithIds.put(R.id.reg_buttonsLayout, 17);
        sViewsWithIds.put(R.id.reg_phoneLayout, 18);
        sViewsWithIds.put(R.id.reg_phone, 19);
        sViewsWithIds.put(R.id.reg_countrySpinner, 20);
        sViewsWithIds.put(R.id.reg_countryLabel, 21);
        sViewsWithIds.put(R.id.reg_postcode, 22);
        sViewsWithIds.put(R.id.reg_postcodeLayout, 23);
        sViewsWithIds.put(R.id.reg_city, 24);
        sViewsWithIds.put(R.id.reg_cityLayout, 25);
        sViewsWithIds.put(R.id.reg_address, 26);
        sViewsWithIds.put(R.id.reg_addressLayout, 27);
        sViewsWithIds.put(R.id.reg_genderGroup, 28);
        sViewsWithIds.put(R.id.reg_accountTypeGroup, 29);
        sViewsWithIds.put(R.id.reg_companyName, 30);
        sViewsWithIds.put(R.id.reg_companyLayout, 31);
        sViewsWithIds.put(R.id.reg_genderContainer, 32);
        sViewsWithIds.put(R.id.reg_maleButton, 33);
        sViewsWithIds.put(R.id.reg_femaleButton, 34);
        sViewsWithIds.put(R.id.reg_birthday, 35);
        sViewsWithIds.put(R.id.reg_birthdayContainer, 36);
        sViewsWithIds.put(R.id.reg_birthdayLayout, 37);
        sViewsWithIds.put(R.id.reg_avatarImage, 38);
        sViewsWithIds.put(R.id.reg_progressBar, 39);
        sViewsWithIds.put(R.id.reg_submitButton, 40);
        sViewsWithIds.put(R.id.reg_messageView, 41);
        sViewsWithIds.put(R.id.reg_scrollView, 42);
        sViewsWithIds.put(R.id.reg_newsletterCheckBox, 43);
        sViewsWithIds.put(R.id.reg_stateSpinner, 44);
        sViewsWithIds.put(R.id.reg_state, 45);
        sViewsWithIds.put(R.id.reg_defaultAddressCheckBox, 46);
        sViewsWithIds.put(R.id.reg_fax, 47);
        sViewsWithIds.put(R.id.reg_faxLayout, 48);
        sViewsWithIds.put(R.id.reg_divider, 49);
        sViewsWithIds.put(R.id.reg_yesButton, 50);
        sViewsWithIds.put(R.id.reg_noButton, 51);
        sViewsWithIds.put(R.id.reg_street1, 52);
        sViewsWithIds.put(R.id.reg_street2, 53);
        sViewsWithIds.put(R.id.reg_tagInput, 54);
    }

    /**
     * Bit 0x1 marks the handler, 0x2 the viewModel and 0x4 a full rebind. Starting at all ones
     * means everything is pending until invalidateAll in the constructor replaces the mask with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public AccountFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 55 slots: the root at 0 plus the 54 ids of the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, null, sViewsWithIds));
    }

    private AccountFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base binding that no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (TextInputLayout) bindings[1]
                , (EditText) bindings[2]
                , (TextInputLayout) bindings[3]
                , (EditText) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextInputLayout) bindings[7]
                , (EditText) bindings[8]
                , (TextInputLayout) bindings[9]
                , (EditText) bindings[10]
                , (TextInputLayout) bindings[11]
                , (EditText) bindings[12]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[14]
                , (AppBarLayout) bindings[15]
                , (CheckBox) bindings[16]
                , (LinearLayout) bindings[17]
                , (TextInputLayout) bindings[18]
                , (EditText) bindings[19]
                , (Spinner) bindings[20]
                , (TextView) bindings[21]
                , (EditText) bindings[22]
                , (TextInputLayout) bindings[23]
                , (EditText) bindings[24]
                , (TextInputLayout) bindings[25]
                , (EditText) bindings[26]
                , (TextInputLayout) bindings[27]
                , (RadioGroup) bindings[28]
                , (RadioGroup) bindings[29]
                , (EditText) bindings[30]
                , (TextInputLayout) bindings[31]
                , (LinearLayout) bindings[32]
                , (RadioButton) bindings[33]
                , (RadioButton) bindings[34]
                , (EditText) bindings[35]
                , (LinearLayout) bindings[36]
                , (TextInputLayout) bindings[37]
                , (CircleImageView) bindings[38]
                , (ProgressBar) bindings[39]
                , (MaterialButton) bindings[40]
                , (TextView) bindings[41]
                , (ScrollView) bindings[42]
                , (CheckBox) bindings[43]
                , (Spinner) bindings[44]
                , (EditText) bindings[45]
                , (CheckBox) bindings[46]
                , (EditText) bindings[47]
                , (TextInputLayout) bindings[48]
                , (View) bindings[49]
                , (RadioButton) bindings[50]
                , (RadioButton) bindings[51]);
        // These last three views are not constructor arguments of the base class, so they are
        // assigned here directly.
        this.street1 = (EditText) bindings[52];
        this.street2 = (EditText) bindings[53];
        this.tagInput = (EditText) bindings[54];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view's tag so it can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind, which attaches the submit button's listener.
        invalidateAll();
    }

    @Override
    public void setHandler(RegistrationHandler handler) {
        this.handler = handler;
        // The flags are read and written only while holding this object's lock. executeBindings
        // reads and clears them under the same lock.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the binding itself know that the variable changed.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CreateAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Takes a BR id. Returning true means this binding took the variable, and false means it
        // has no such variable.
        if (BR.handler == variableId) {
            setHandler((RegistrationHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((CreateAccountViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the mask instead of ORing into it, because a full rebind covers the
            // handler and viewModel bits too.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit, means a bind is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the viewModel never trigger a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the mask in one locked step, so bits set after this point wait for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full rebind. Setting just the handler or the
        // viewModel leaves it in place, because onClick reads both fields when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Reading the field once into a local means the null check and the call see the same
        // handler. With no handler set yet, the click does nothing.
        RegistrationHandler handler = this.handler;
        if (handler != null) {
            // The viewModel is passed as currently set, which is null until setViewModel is
            // called.
            handler.submitRegistration(view, this.viewModel);
        }
    }
}
