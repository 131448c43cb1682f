/*
 * Two-way binding for an address registration form built on RegisterFormBinding. Ten text inputs
 * follow an AddressViewModel: executeBindings pushes the model's values into the inputs, and ten
 * InverseBindingListener watchers push typed text back through the model's setters. The model is
 * observed in local slot 0, and onChangeAddress turns each reported property into its own dirty
 * bit, so a rebind only rewrites the affected input. Clicks on the change-address button reach the
 * AddressFormHandler through onClick along with the current model. After construction
 * invalidateAll sets 0x1000, and the first executeBindings fills every input and attaches the
 * watchers and the click listener.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.button.MaterialButton;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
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

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.AddressFormHandler;
import lorvilia.opencart.mobikul.model.AddressViewModel;

/**
 * Implements ClickCallback so the shared ClickListener can hand button clicks back to onClick with
 * source id 1.
 */
public class RegisterAddressBinding extends RegisterFormBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every slot from 12 to 45 is located by id and receives no bound value here; slots 0 to
        // 11 are absent from this table, and they are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.registerScroll, 12);
        sViewsWithIds.put(R.id.mainContainer, 13);
        sViewsWithIds.put(R.id.registerHeading, 14);
        sViewsWithIds.put(R.id.customer_group, 15);
        sViewsWithIds.put(R.id.group_id, 16);
        sViewsWithIds.put(R.id.yes1, 17);
        sViewsWithIds.put(R.id.no1, 18);
        sViewsWithIds.put(R.id.fnameTV, 19);
        sViewsWithIds.put(R.id.lnameTV, 20);
        sViewsWithIds.put(R.id.emailAddressTV, 21);
        sViewsWithIds.put(R.id.telephoneTv, 22);
        sViewsWithIds.put(R.id.faxTV, 23);
        sViewsWithIds.put(R.id.addBookheading, 24);
        sViewsWithIds.put(R.id.change_address, 25);
        sViewsWithIds.put(R.id.addrDataContainer, 26);
        sViewsWithIds.put(R.id.addBookCompanyTitle, 27);
        sViewsWithIds.put(R.id.addBookStreetAddTitle, 28);
        sViewsWithIds.put(R.id.addBookStreetAddSecondTitle, 29);
        sViewsWithIds.put(R.id.addBookCityTitle, 30);
        sViewsWithIds.put(R.id.addBookZipTitle, 31);
        sViewsWithIds.put(R.id.countrySpinner, 32);
        sViewsWithIds.put(R.id.statesSpinner, 33);
        sViewsWithIds.put(R.id.passwordLayout, 34);
        sViewsWithIds.put(R.id.password_TV, 35);
        sViewsWithIds.put(R.id.password, 36);
        sViewsWithIds.put(R.id.confirm_password_tv, 37);
        sViewsWithIds.put(R.id.confirmation, 38);
        sViewsWithIds.put(R.id.is_subscribed, 39);
        sViewsWithIds.put(R.id.yes, 40);
        sViewsWithIds.put(R.id.no, 41);
        sViewsWithIds.put(R.id.tAndC, 42);
        sViewsWithIds.put(R.id.sameBillingAndDelivery, 43);
        sViewsWithIds.put(R.id.register, 44);
        sViewsWithIds.put(R.id.progress, 45);
    }

    private final RelativeLayout mboundView0;
    /**
     * One listener object; in this class only changeAddressButton receives it, and it forwards
     * each click to onClick.
     */
    private final View.OnClickListener mCallback;
    /**
     * Each watcher copies one input's text into the matching AddressViewModel setter; they are
     * attached to their inputs only during a full rebind, when bit 0x1000 is set.
     */
    private InverseBindingListener cityWatcher;
    private InverseBindingListener companyWatcher;
    private InverseBindingListener address2Watcher;
    private InverseBindingListener address1Watcher;
    private InverseBindingListener zipWatcher;
    private InverseBindingListener emailWatcher;
    private InverseBindingListener faxWatcher;
    private InverseBindingListener firstNameWatcher;
    private InverseBindingListener lastNameWatcher;
    private InverseBindingListener telephoneWatcher;
    /**
     * Bits: 0x1 a new address object or a change to all its properties, 0x2 the handler, 0x4 up to
     * 0x800 one per address property from firstName to zip as assigned in onChangeAddress, 0x1000
     * a full rebind from invalidateAll. Starting at -1L keeps hasPendingBindings true until the
     * constructor's invalidateAll resets it.
     */
    private long mDirtyFlags = -1L;

    public RegisterAddressBinding(DataBindingComponent bindingComponent, View root) {
        // The 46 passed to mapBindings is the array size, covering slot 0 through slot 45.
        this(bindingComponent, root, mapBindings(bindingComponent,
                root, 46, sIncludes, sViewsWithIds));
    }

    private RegisterAddressBinding(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single registration slot 0
        // used for the address; each cast pulls one view from its slot, so a slot holding another
        // view type makes construction fail with a ClassCastException.
        super(bindingComponent, root, 1
                , (TextInputLayout) bindings[30]
                , (EditText) bindings[9]
                , (TextInputLayout) bindings[27]
                , (EditText) bindings[6]
                , (TextInputLayout) bindings[29]
                , (EditText) bindings[8]
                , (TextInputLayout) bindings[28]
                , (EditText) bindings[7]
                , (TextInputLayout) bindings[31]
                , (EditText) bindings[10]
                , (TextView) bindings[24]
                , (LinearLayout) bindings[26]
                , (MaterialButton) bindings[11]
                , (ImageView) bindings[25]
                , (TextInputLayout) bindings[37]
                , (EditText) bindings[38]
                , (Spinner) bindings[32]
                , (TextView) bindings[15]
                , (EditText) bindings[3]
                , (TextInputLayout) bindings[21]
                , (EditText) bindings[5]
                , (TextInputLayout) bindings[23]
                , (EditText) bindings[1]
                , (TextInputLayout) bindings[19]
                , (RadioGroup) bindings[16]
                , (RadioGroup) bindings[39]
                , (EditText) bindings[2]
                , (TextInputLayout) bindings[20]
                , (LinearLayout) bindings[13]
                , (RadioButton) bindings[41]
                , (RadioButton) bindings[18]
                , (EditText) bindings[36]
                , (LinearLayout) bindings[34]
                , (TextInputLayout) bindings[35]
                , (ProgressBar) bindings[45]
                , (Button) bindings[44]
                , (TextView) bindings[14]
                , (ScrollView) bindings[12]
                , (CheckBox) bindings[43]
                , (Spinner) bindings[33]
                , (CheckBox) bindings[42]
                , (EditText) bindings[4]
                , (TextInputLayout) bindings[22]
                , (RadioButton) bindings[40]
                , (RadioButton) bindings[17]
        );
        // Tags on the bound views are cleared once mapBindings has used them to locate the views.
        this.cityInput.setTag(null);
        this.companyInput.setTag(null);
        this.address2Input.setTag(null);
        this.address1Input.setTag(null);
        this.zipInput.setTag(null);
        this.changeAddressButton.setTag(null);
        this.emailAddressInput.setTag(null);
        this.faxInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.telephoneInput.setTag(null);
        setRootTag(root);
        // listeners
        cityWatcher = new InverseBindingListener() {
            // Runs when the city input's text changes: it reads the text as a String and writes it
            // into the current address, and does nothing while no address is set. If setCity
            // reports BR.city, onChangeAddress raises 0x400 and the next executeBindings writes
            // the same text back, which TextViewBindingAdapter.setText skips because the contents
            // are equal, so typing is not disturbed. The other nine watchers follow the same
            // pattern for their own input and setter.
            @Override
            public void onChange() {
                // Inverse of address.city
                String addressCity = TextViewBindingAdapter.getTextString(cityInput);
                // The address is read at change time, so each watcher follows whichever model
                // setAddress last installed.
                AddressViewModel address = RegisterAddressBinding.this.address;
                // address is not null
                if ((address) != null) {
                    address.setCity(addressCity);
                }
            }
        };
        companyWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of address.company
                String addressCompany = TextViewBindingAdapter.getTextString(companyInput);
                AddressViewModel address = RegisterAddressBinding.this.address;
                // address is not null
                if ((address) != null) {
                    address.setCompany(addressCompany);
                }
            }
        };
        address2Watcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of address.address2
                String addressAddress2 = TextViewBindingAdapter.getTextString(address2Input);
                AddressViewModel address = RegisterAddressBinding.this.address;
                // address is not null
                if ((address) != null) {
                    address.setAddress2(addressAddress2);
                }
            }
        };
        address1Watcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of address.address1
                String addressAddress1 = TextViewBindingAdapter.getTextString(address1Input);
                AddressViewModel address = RegisterAddressBinding.this.address;
                // address is not null
                if ((address) != null) {
                    address.setAddress1(addressAddress1);
                }
            }
        };
        zipWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of address.zip
                String addressZip = TextViewBindingAdapter.getTextString(zipInput);
                AddressViewModel address = RegisterAddressBinding.this.address;
                // address is not null
                if ((address) != null) {
                    address.setZip(addressZip);
                }
            }
        };
        emailWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of address.email
                String addressEmail = TextViewBindingAdapter.getTextString(emailAddressInput);
                AddressViewModel address = RegisterAddressBinding.this.address;
                // address is not null
                if ((address) != null) {
                    address.setEmail(addressEmail);
                }
            }
        };
        faxWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of address.fax
                String addressFax = TextViewBindingAdapter.getTextString(faxInput);
                AddressViewModel address = RegisterAddressBinding.this.address;
                // address is not null
                if ((address) != null) {
                    address.setFax(addressFax);
                }
            }
        };
        firstNameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of address.firstName
                String addressFirstName = TextViewBindingAdapter.getTextString(firstNameInput);
                AddressViewModel address = RegisterAddressBinding.this.address;
                // address is not null
                if ((address) != null) {
                    address.setFirstName(addressFirstName);
                }
            }
        };
        lastNameWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of address.lastName
                String addressLastName = TextViewBindingAdapter.getTextString(lastNameInput);
                AddressViewModel address = RegisterAddressBinding.this.address;
                // address is not null
                if ((address) != null) {
                    address.setLastName(addressLastName);
                }
            }
        };
        telephoneWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of address.telephone
                String addressTelephone = TextViewBindingAdapter.getTextString(telephoneInput);
                AddressViewModel address = RegisterAddressBinding.this.address;
                // address is not null
                if ((address) != null) {
                    address.setTelephone(addressTelephone);
                }
            }
        };
        // Source id 1 comes back as sourceId in onClick, which ignores it because this is the only
        // ClickListener created here.
        this.mCallback = new ClickListener(this, 1);
        // The watchers and mCallback must exist before this call, because the full rebind it
        // schedules passes them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every guarded block in executeBindings includes 0x1000 in its mask, so this single
            // bit rereads and sets all ten inputs and attaches the watchers and the click
            // listener.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((AddressFormHandler) variable);
        } else if (BR.address == variableId) {
            setAddress((AddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(AddressFormHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            // A handler-only change leads to a rebind that changes no view, since no mask in
            // executeBindings includes 0x2; onClick picks up the new handler when the button is
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setAddress(AddressViewModel Address) {
        // updateRegistration moves the slot-0 observer from the previous address to this one, or
        // drops it when null is passed, so onFieldChange only hears from the current model.
        updateRegistration(0, Address);
        this.address = Address;
        synchronized (this) {
            // Every read mask includes 0x1, so all ten properties are reread from the new object;
            // with a null address each read is skipped and each input is given null, which empties
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    /**
     * Returning true makes ViewDataBinding request a rebind; slot 0 is the only observed slot, so
     * any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAddress((AddressViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a property id reported by the address to its dirty bit. BR._all, reported when the
     * whole object changes, maps to 0x1 so every input is reread; an id not listed returns false
     * and no rebind follows. Example: a change to BR.zip sets 0x800, the 0x1ffd test passes, and
     * of the per-field blocks only the two with mask 0x1801 run, calling getZip and updating
     * zipInput.
     */
    private boolean onChangeAddress(AddressViewModel address, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.firstName) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.lastName) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.email) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.telephone) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.fax) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.company) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.address1) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.address2) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.city) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.zip) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * With a handler set, it receives the clicked view and the current address, which may be null;
     * with no handler the click is dropped.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        // handler
        AddressFormHandler Handler = this.handler;
        // address
        AddressViewModel address = this.address;

        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (Handler) != (null);
        if (handlerJavaLangObjectNull) {


            Handler.onClick(view, address);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while binding runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value stays null unless its read below runs, and each setText is guarded by the
        // same mask as its read, so an input whose bits are clear is not written in this pass.
        java.lang.String addressCity = null;
        java.lang.String addressAddress2 = null;
        java.lang.String addressAddress1 = null;
        java.lang.String addressCompany = null;
        // handler
        AddressFormHandler Handler = this.handler;
        java.lang.String addressZip = null;
        java.lang.String addressEmail = null;
        java.lang.String addressFax = null;
        // address
        AddressViewModel address = this.address;
        java.lang.String addressFirstName = null;
        java.lang.String addressLastName = null;
        java.lang.String addressTelephone = null;

        // 0x1ffd is every bit except 0x2, so when only the handler changed no getter is called.
        if ((dirtyFlags & 0x1ffdL) != 0) {


            // 0x1021 is the full-rebind bit 0x1000, the telephone bit 0x20 and the new-address bit
            // 0x1; each read below has the same three-part mask with its own property bit.
            if (((dirtyFlags & 0x1021L) != 0)) {

                if (address != null) {
                    // read address.telephone
                    addressTelephone = address.getTelephone();
                }
            }
            if (((dirtyFlags & 0x1005L) != 0)) {

                if (address != null) {
                    // read address.firstName
                    addressFirstName = address.getFirstName();
                }
            }
            if (((dirtyFlags & 0x1101L) != 0)) {

                if (address != null) {
                    // read address.address1
                    addressAddress1 = address.getAddress1();
                }
            }
            if (((dirtyFlags & 0x1041L) != 0)) {

                if (address != null) {
                    // read address.fax
                    addressFax = address.getFax();
                }
            }
            if (((dirtyFlags & 0x1801L) != 0)) {

                if (address != null) {
                    // read address.zip
                    addressZip = address.getZip();
                }
            }
            if (((dirtyFlags & 0x1201L) != 0)) {

                if (address != null) {
                    // read address.address2
                    addressAddress2 = address.getAddress2();
                }
            }
            if (((dirtyFlags & 0x1011L) != 0)) {

                if (address != null) {
                    // read address.email
                    addressEmail = address.getEmail();
                }
            }
            if (((dirtyFlags & 0x1081L) != 0)) {

                if (address != null) {
                    // read address.company
                    addressCompany = address.getCompany();
                }
            }
            if (((dirtyFlags & 0x1401L) != 0)) {

                if (address != null) {
                    // read address.city
                    addressCity = address.getCity();
                }
            }
            if (((dirtyFlags & 0x1009L) != 0)) {

                if (address != null) {
                    // read address.lastName
                    addressLastName = address.getLastName();
                }
            }
        }
        // City text is set on 0x1000, 0x400 or 0x1; the other setText blocks reuse the masks of
        // their reads above.
        if ((dirtyFlags & 0x1401L) != 0) {

            TextViewBindingAdapter.setText(this.cityInput, addressCity);
        }
        // Watchers and the click listener are attached only on a full rebind because these
        // listener objects are fixed after construction; the three null callbacks leave the
        // inverse listener as the only code that reacts to edits.
        if ((dirtyFlags & 0x1000L) != 0) {

            // setTextWatcher removes the watcher it installed earlier on the same view, so a
            // second full rebind does not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.cityInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, cityWatcher);
            TextViewBindingAdapter.setTextWatcher(this.companyInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, companyWatcher);
            TextViewBindingAdapter.setTextWatcher(this.address2Input, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, address2Watcher);
            TextViewBindingAdapter.setTextWatcher(this.address1Input, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, address1Watcher);
            TextViewBindingAdapter.setTextWatcher(this.zipInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, zipWatcher);
            // changeAddressButton is the only view this class wires to mCallback.
            this.changeAddressButton.setOnClickListener(mCallback);
            TextViewBindingAdapter.setTextWatcher(this.emailAddressInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.faxInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, faxWatcher);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, firstNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, lastNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.telephoneInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, telephoneWatcher);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            TextViewBindingAdapter.setText(this.companyInput, addressCompany);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            TextViewBindingAdapter.setText(this.address2Input, addressAddress2);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            TextViewBindingAdapter.setText(this.address1Input, addressAddress1);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.zipInput, addressZip);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            TextViewBindingAdapter.setText(this.emailAddressInput, addressEmail);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            TextViewBindingAdapter.setText(this.faxInput, addressFax);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            TextViewBindingAdapter.setText(this.firstNameInput, addressFirstName);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            TextViewBindingAdapter.setText(this.lastNameInput, addressLastName);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            TextViewBindingAdapter.setText(this.telephoneInput, addressTelephone);
        }
    }
}
