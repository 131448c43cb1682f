/*
 * Keeps an address form's EditTexts and an AddressViewModel in step in both directions, and
 * forwards a button click to an AddressClickHandler. setViewModel, setHandler and property
 * notifications from the model (onFieldChange, then onChangeViewModel) OR bits into mDirtyFlags
 * under the object lock and request a rebind. executeBindings takes and clears those bits and
 * pushes only the affected getters into their EditTexts. Typing flows the other way through the
 * InverseBindingListener fields, each calling one model setter. The text watchers and the click
 * listener are attached only on a full pass (bit 0x1000), which the constructor requests through
 * invalidateAll.
 */
package lorvilia.opencart.mobikul.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implementing ClickCallback lets the ClickListener built in the constructor route button clicks
 * back to onCallbackClick along with its source id.
 */
public class RegisterFormBindingImpl extends GuestBinding implements lorvilia.opencart.mobikul.binding.callback.ClickListener.ClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by layout id go to slots 12 to 45 of the bindings array; executeBindings
        // never reads or writes them, and they are only handed to the base constructor. Slot 0 is
        // the root, and slots 1 to 11 are found by mapBindings without this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.registerScroll, 12);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.mainContainer, 13);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.registerHeading, 14);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.customer_group, 15);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.group_id, 16);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.yes1, 17);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.no1, 18);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.fnameTV, 19);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.lnameTV, 20);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.emailAddressTV, 21);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.telephoneTv, 22);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.faxTV, 23);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.addBookheading, 24);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.change_address, 25);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.addrDataContainer, 26);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.addBookCompanyTitle, 27);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.addBookStreetAddTitle, 28);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.addBookStreetAddSecondTitle, 29);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.addBookCityTitle, 30);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.addBookZipTitle, 31);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.countrySpinner, 32);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.statesSpinner, 33);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.passwordLayout, 34);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.password_TV, 35);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.password, 36);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.confirm_password_tv, 37);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.confirmation, 38);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.is_subscribed, 39);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.yes, 40);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.no, 41);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.tAndC, 42);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.sameBillingAndDelivery, 43);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.register, 44);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.progress, 45);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener editText1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on every text change of editText1 once executeBindings attaches it. When mViewModel
        // is null the typed text is not kept, and a later setViewModel raises bit 0x1, so the next
        // pass overwrites every EditText with the new model's values.
        @Override
        public void onChange() {
            // Inverse of viewModel.city
            //         is viewModel.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText1);
            // localize variables for thread safety
            // viewModel
            lorvilia.opencart.mobikul.model.AddressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener editText2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for editText2 and setCompany. Only the setter is called here; if the model
        // then notifies, the change comes back through onChangeViewModel as bit 0x80.
        @Override
        public void onChange() {
            // Inverse of viewModel.company
            //         is viewModel.setCompany((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText2);
            // localize variables for thread safety
            // viewModel
            lorvilia.opencart.mobikul.model.AddressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setCompany(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener editText3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // editText3 feeds setAddress2; bit 0x200 carries the same property back the other way.
        @Override
        public void onChange() {
            // Inverse of viewModel.address2
            //         is viewModel.setAddress2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText3);
            // localize variables for thread safety
            // viewModel
            lorvilia.opencart.mobikul.model.AddressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setAddress2(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener editText4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // editText4 feeds setAddress1, paired with bit 0x100 when the model pushes a value back.
        @Override
        public void onChange() {
            // Inverse of viewModel.address1
            //         is viewModel.setAddress1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText4);
            // localize variables for thread safety
            // viewModel
            lorvilia.opencart.mobikul.model.AddressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setAddress1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener editText5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // editText5 feeds setZip, paired with bit 0x800.
        @Override
        public void onChange() {
            // Inverse of viewModel.zip
            //         is viewModel.setZip((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText5);
            // localize variables for thread safety
            // viewModel
            lorvilia.opencart.mobikul.model.AddressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setZip(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Despite its name, this listener reads editText7, the view it is attached to, and calls
        // setEmail; go by the EditText passed to setTextWatcher, not by the field name.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText7);
            // localize variables for thread safety
            // viewModel
            lorvilia.opencart.mobikul.model.AddressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener editText9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Named after editText9 but attached to editText8 and reading it; it writes the fax value,
        // matching the fax text that executeBindings sets into editText8.
        @Override
        public void onChange() {
            // Inverse of viewModel.fax
            //         is viewModel.setFax((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText8);
            // localize variables for thread safety
            // viewModel
            lorvilia.opencart.mobikul.model.AddressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setFax(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener firstName1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Attached to and reading editText9, which executeBindings fills from getFirstName.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName
            //         is viewModel.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText9);
            // localize variables for thread safety
            // viewModel
            lorvilia.opencart.mobikul.model.AddressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener editText10androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // editText10 feeds setLastName, paired with bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName
            //         is viewModel.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText10);
            // localize variables for thread safety
            // viewModel
            lorvilia.opencart.mobikul.model.AddressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener telephoneTvandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Reads editText12, which shows the telephone value, and writes it back with setTelephone.
        @Override
        public void onChange() {
            // Inverse of viewModel.telephone
            //         is viewModel.setTelephone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText12);
            // localize variables for thread safety
            // viewModel
            lorvilia.opencart.mobikul.model.AddressViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setTelephone(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings collects 46 slots, indexes 0 to 45; 45 is the largest index used below, so a new
     * id in sViewsWithIds needs this count raised.
     */
    public RegisterFormBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private RegisterFormBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed locals: only the view model, registered under id 0 in
        // setViewModel. The casts after it are positional, so each bindings index must stay
        // aligned with its constructor parameter.
        super(bindingComponent, root, 1
            , (android.support.design.widget.TextInputLayout) bindings[30]
            , (android.widget.EditText) bindings[9]
            , (android.support.design.widget.TextInputLayout) bindings[27]
            , (android.widget.EditText) bindings[6]
            , (android.support.design.widget.TextInputLayout) bindings[29]
            , (android.widget.EditText) bindings[8]
            , (android.support.design.widget.TextInputLayout) bindings[28]
            , (android.widget.EditText) bindings[7]
            , (android.support.design.widget.TextInputLayout) bindings[31]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.support.design.button.MaterialButton) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.support.design.widget.TextInputLayout) bindings[37]
            , (android.widget.EditText) bindings[38]
            , (android.widget.Spinner) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.support.design.widget.TextInputLayout) bindings[21]
            , (android.widget.EditText) bindings[5]
            , (android.support.design.widget.TextInputLayout) bindings[23]
            , (android.widget.EditText) bindings[1]
            , (android.support.design.widget.TextInputLayout) bindings[19]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioGroup) bindings[39]
            , (android.widget.EditText) bindings[2]
            , (android.support.design.widget.TextInputLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.EditText) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.support.design.widget.TextInputLayout) bindings[35]
            , (android.widget.ProgressBar) bindings[45]
            , (android.widget.Button) bindings[44]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.CheckBox) bindings[43]
            , (android.widget.Spinner) bindings[33]
            , (android.widget.CheckBox) bindings[42]
            , (android.widget.EditText) bindings[4]
            , (android.support.design.widget.TextInputLayout) bindings[22]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.RadioButton) bindings[17]
            );
        // mapBindings has already placed these views in the array, so their binding tags are
        // cleared, which leaves View.getTag free for other code.
        this.editText1.setTag(null);
        this.editText2.setTag(null);
        this.editText3.setTag(null);
        this.editText4.setTag(null);
        this.editText5.setTag(null);
        this.materialButton1.setTag(null);
        this.editText7.setTag(null);
        this.editText8.setTag(null);
        this.editText9.setTag(null);
        this.editText10.setTag(null);
        // Slot 0 is the root RelativeLayout; it is stored here because the base constructor takes
        // no argument for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.editText12.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new lorvilia.opencart.mobikul.binding.callback.ClickListener(this, 1);
        // Requests the first full pass, which fills every EditText and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 is part of every mask in executeBindings, so
                // this bit alone makes the next pass read all ten properties and attach the
                // listeners.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and true again after any
            // setter or model notification raises a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this binding does not own, so the caller can tell the variable
        // was not taken; a null variable is cast without error and accepted.
        if (lorvilia.opencart.mobikul.BR.c == variableId) {
            setHandler((lorvilia.opencart.mobikul.handlers.AddressClickHandler) variable);
        }
        else if (lorvilia.opencart.mobikul.BR.e == variableId) {
            setViewModel((lorvilia.opencart.mobikul.model.AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable lorvilia.opencart.mobikul.handlers.AddressClickHandler Handler) {
        // Bit 0x2 lies outside 0x1ffd and outside every setText mask, so a new handler re-reads
        // nothing; onCallbackClick reads mHandler itself at click time.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding that the variable changed;
        // requestRebind then schedules the pass.
        notifyPropertyChanged(lorvilia.opencart.mobikul.BR.c);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable lorvilia.opencart.mobikul.model.AddressViewModel ViewModel) {
        // Registering before assigning means later property changes of this model reach
        // onFieldChange with local id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every getter mask, so a new model refreshes all ten EditTexts; with a null
            // model, each one is given null text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(lorvilia.opencart.mobikul.BR.e);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the view model, is registered, so any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((lorvilia.opencart.mobikul.model.AddressViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(lorvilia.opencart.mobikul.model.AddressViewModel ViewModel, int fieldId) {
        // Each recognised property raises its own bit, so executeBindings re-reads only that
        // getter; for example, bit 0x4 matches only mask 0x1005, so only getFirstName runs and
        // only editText9 is set. This first case raises 0x1, the same bit as a replaced model, so
        // all ten fields refresh. Returning true tells the base class to schedule a rebind.
        if (fieldId == lorvilia.opencart.mobikul.BR.a) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == lorvilia.opencart.mobikul.BR.v) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == lorvilia.opencart.mobikul.BR.d) {
            // Bit 0x8 is read only by the last-name mask 0x1009.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == lorvilia.opencart.mobikul.BR.o) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == lorvilia.opencart.mobikul.BR.s) {
            // Bit 0x20 reaches only the telephone mask 0x1021 and editText12.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == lorvilia.opencart.mobikul.BR.n) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == lorvilia.opencart.mobikul.BR.m) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == lorvilia.opencart.mobikul.BR.r) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == lorvilia.opencart.mobikul.BR.q) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == lorvilia.opencart.mobikul.BR.f) {
            // Bit 0x400 reaches only the city mask 0x1401 and editText1.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == lorvilia.opencart.mobikul.BR.p) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // An unrecognised property id leaves the flags unchanged and returns false, so no rebind
        // is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a bit raised during this pass is
        // kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvilia.opencart.mobikul.handlers.AddressClickHandler handler = mHandler;
        lorvilia.opencart.mobikul.model.AddressViewModel viewModel = mViewModel;
        java.lang.String viewModelLastName = null;
        java.lang.String viewModelTelephone = null;
        java.lang.String viewModelFirstName = null;
        java.lang.String viewModelAddress1 = null;
        java.lang.String viewModelFax = null;
        java.lang.String viewModelZip = null;
        java.lang.String viewModelAddress2 = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelCompany = null;
        java.lang.String viewModelCity = null;

        // only read the view model properties whose flags are dirty
        if ((dirtyFlags & 0x1ffdL) != 0) {
            // Each mask is 0x1000 (full pass) | 0x1 (new model) | one property bit, here 0x20.
            // Example: a notification that raised only 0x8 gives 0x8 & 0x1021 = 0, so telephone is
            // not read. If viewModel is null, the local stays null.
            if ((dirtyFlags & 0x1021L) != 0 && viewModel != null) {
                viewModelTelephone = viewModel.getTelephone();
            }
            if ((dirtyFlags & 0x1005L) != 0 && viewModel != null) {
                viewModelFirstName = viewModel.getFirstName();
            }
            // Address1 is read for bit 0x100 as well as 0x1 or 0x1000; the other masks differ from
            // it only in their property bit.
            if ((dirtyFlags & 0x1101L) != 0 && viewModel != null) {
                viewModelAddress1 = viewModel.getAddress1();
            }
            if ((dirtyFlags & 0x1041L) != 0 && viewModel != null) {
                viewModelFax = viewModel.getFax();
            }
            if ((dirtyFlags & 0x1801L) != 0 && viewModel != null) {
                viewModelZip = viewModel.getZip();
            }
            if ((dirtyFlags & 0x1201L) != 0 && viewModel != null) {
                viewModelAddress2 = viewModel.getAddress2();
            }
            if ((dirtyFlags & 0x1011L) != 0 && viewModel != null) {
                viewModelEmail = viewModel.getEmail();
            }
            if ((dirtyFlags & 0x1081L) != 0 && viewModel != null) {
                viewModelCompany = viewModel.getCompany();
            }
            if ((dirtyFlags & 0x1401L) != 0 && viewModel != null) {
                viewModelCity = viewModel.getCity();
            }
            if ((dirtyFlags & 0x1009L) != 0 && viewModel != null) {
                viewModelLastName = viewModel.getLastName();
            }
        }
        // Each setText guard equals its getter's guard, so a view is written only when its value
        // was just read; a mismatch would write the null initial value over the view's text.
        if ((dirtyFlags & 0x1401L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText1, viewModelCity);
        }
        // listeners are attached once, on the full rebind
        if ((dirtyFlags & 0x1000L) != 0) {
            // The watcher objects never change after construction, so later passes have nothing to
            // re-attach; null before, on and after callbacks leave only the inverse listener
            // active in each watcher.
            android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null;
            android.databinding.adapters.TextViewBindingAdapter.OnTextChanged onTextChanged = (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null;
            android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged afterTextChanged = (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null;
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText1, beforeTextChanged, onTextChanged, afterTextChanged, editText1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText2, beforeTextChanged, onTextChanged, afterTextChanged, editText2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText3, beforeTextChanged, onTextChanged, afterTextChanged, editText3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText4, beforeTextChanged, onTextChanged, afterTextChanged, editText4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText5, beforeTextChanged, onTextChanged, afterTextChanged, editText5androidTextAttrChanged);
            // Clicks on materialButton1 go through mCallback1 to onCallbackClick.
            this.materialButton1.setOnClickListener(mCallback1);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText7, beforeTextChanged, onTextChanged, afterTextChanged, emailInputandroidTextAttrChanged);
            // editText8 gets the listener that calls setFax, matching the fax text written to it
            // under the 0x1041 guard.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText8, beforeTextChanged, onTextChanged, afterTextChanged, editText9androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText9, beforeTextChanged, onTextChanged, afterTextChanged, firstName1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText10, beforeTextChanged, onTextChanged, afterTextChanged, editText10androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText12, beforeTextChanged, onTextChanged, afterTextChanged, telephoneTvandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText2, viewModelCompany);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            // Address2 goes into editText3 when bit 0x200, 0x1 or 0x1000 is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText3, viewModelAddress2);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText4, viewModelAddress1);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText5, viewModelZip);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText7, viewModelEmail);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText8, viewModelFax);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText9, viewModelFirstName);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            // editText10 shows lastName when bit 0x8, 0x1 or 0x1000 is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText10, viewModelLastName);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText12, viewModelTelephone);
        }
    }

    // callback for the bound button's click listener
    @Override
    public final void onCallbackClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        lorvilia.opencart.mobikul.handlers.AddressClickHandler handler = mHandler;
        // viewModel
        lorvilia.opencart.mobikul.model.AddressViewModel viewModel = mViewModel;
        // mHandler and mViewModel are read at click time, so a handler set after the last pass
        // still receives the click; with no handler, the click is dropped.
        if (handler != null) {
            // The view model is passed as it is, so the handler may receive null if none was set;
            // sourceId is not checked, since mCallback1 is the only click source created here.
            handler.onClick(callbackArg_0, viewModel);
        }
    }
}
