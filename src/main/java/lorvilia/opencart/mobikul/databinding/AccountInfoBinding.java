/*
 * Binds the account-information form layout to its view objects and keeps the dirty-flag state
 * that the binding runtime polls. The public constructor asks mapBindings to collect 29 views into
 * an array indexed by slot. The private constructor casts each slot, hands the views to
 * ProfileFormBinding, keeps the root RelativeLayout itself and schedules a first rebind.
 * invalidateAll, hasPendingBindings and executeBindings share one flag word under the object's own
 * lock. No variables or observable fields are bound, so a rebind only clears the flags.
 */
package lorvilia.opencart.mobikul.databinding;

import android.view.View;

import lorvilia.opencart.mobikul.R;

public class AccountInfoBinding extends ProfileFormBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout view IDs to slots in the bindings array. Slots 0 and 1 are not listed, so the
     * root and the app bar are located by their binding tags rather than by ID. For example,
     * R.id.profile_image maps to 5, and slot 5 is later cast to CircleImageView.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    /**
     * -1 sets every bit, so the binding counts as pending from the start; the constructor's
     * invalidateAll then narrows the flags to 0x1.
     */
    private long dirtyFlags = -1;
    private final android.widget.RelativeLayout rootLayout;

    static {
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.accinfoContainer, 3);
        viewIdMap.put(R.id.accinfoheading, 4);
        viewIdMap.put(R.id.profile_image, 5);
        viewIdMap.put(R.id.email, 6);
        viewIdMap.put(R.id.accinfoemailValue, 7);
        viewIdMap.put(R.id.accinfoContainer1, 8);
        viewIdMap.put(R.id.firstname, 9);
        viewIdMap.put(R.id.accinfofirstnameValue, 10);
        viewIdMap.put(R.id.lastname, 11);
        viewIdMap.put(R.id.accinfolastnameValue, 12);
        viewIdMap.put(R.id.phone, 13);
        viewIdMap.put(R.id.accinfoPhoneValue, 14);
        viewIdMap.put(R.id.fax, 15);
        viewIdMap.put(R.id.accinfoFaxValue, 16);
        viewIdMap.put(R.id.passwrodLayout, 17);
        viewIdMap.put(R.id.password, 18);
        viewIdMap.put(R.id.accinfonewpasswordValue, 19);
        viewIdMap.put(R.id.confirmpassword, 20);
        viewIdMap.put(R.id.accinfonewconfirmpasswordValue, 21);
        viewIdMap.put(R.id.checkbox_gdpr, 22);
        viewIdMap.put(R.id.button1, 23);
        viewIdMap.put(R.id.change_password_info, 24);
        viewIdMap.put(R.id.bottom_edit_layout, 25);
        viewIdMap.put(R.id.cancel, 26);
        viewIdMap.put(R.id.button2, 27);
        viewIdMap.put(R.id.accountinfoprogress, 28);
    }

    public AccountInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 29 is one more than the highest mapped slot (28, the progress view), so every mapped
        // view gets a cell.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includedLayouts, viewIdMap));
    }

    private AccountInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of ProfileFormBinding, not slot order. If a slot
        // holds a view of another type, its cast fails here while the binding is being built.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.EditText) bindings[16]
                , (android.widget.EditText) bindings[14]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[21]
                , (android.widget.EditText) bindings[19]
                , (android.widget.ProgressBar) bindings[28]
                , (android.support.design.widget.AppBarLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.Button) bindings[23]
                , (android.support.design.button.MaterialButton) bindings[27]
                , (android.support.design.button.MaterialButton) bindings[26]
                , (android.widget.Button) bindings[24]
                , (android.widget.CheckBox) bindings[22]
                , (android.support.design.widget.TextInputLayout) bindings[20]
                , (android.support.design.widget.TextInputLayout) bindings[6]
                , (android.support.design.widget.TextInputLayout) bindings[15]
                , (android.support.design.widget.TextInputLayout) bindings[9]
                , (android.support.design.widget.TextInputLayout) bindings[11]
                , (android.support.design.widget.TextInputLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[17]
                , (android.support.design.widget.TextInputLayout) bindings[13]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
                , (android.view.View) bindings[2]
        );
        // Clears the binding tags that mapBindings used to find the app bar and the root.
        // setRootTag then attaches this binding to the root view.
        this.appBar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing them, then asks the runtime to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses to zero them, so the check
        // never interleaves with that reset.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count passed to super is 0, so no observable field is registered and no
     * change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and zeroes the flags in one locked step. Nothing in this layout is bound, so no view
     * is written; the only effect is that hasPendingBindings returns false afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
