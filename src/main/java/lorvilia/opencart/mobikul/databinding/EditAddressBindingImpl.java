/*
 * Fills the address editing form's view references by looking up 23 child views by id under a
 * RelativeLayout root. It casts each found view and passes it to the parent constructor in that
 * constructor's order. The root's own field comes from the parent, so no local copy is kept. After
 * construction the binding registers itself on the root and schedules a pass; that pass only
 * resets the dirty flag.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class EditAddressBindingImpl extends EditAddressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each of 23 ids a slot from 1 to 23 for mapBindings; slot 0 is the root, which is why
     * the root needs no entry.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.checkoutScroll, 1);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.newAddrContainer, 2);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.addBookheading, 3);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.fetch_address_button, 4);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.addrDataContainer, 5);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.addBookfirstnameValue, 6);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.addBooklastnameValue, 7);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.addBookCompanyValue, 8);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.addressHeading, 9);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.addBookStreetAddValue, 10);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.addBookStreetAddSecondValue, 11);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.addBookCityValue, 12);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.addBookZipValue, 13);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.addBookCountryTitle, 14);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.countrySpinner, 15);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.addBookStateTitle, 16);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.statesSpinner, 17);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.defaultAddress, 18);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.defaultAddressTitle, 19);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.yes, 20);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.no, 21);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.button1, 22);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.progress, 23);
    }

    public EditAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 slots are the root plus 23 mapped views; slots whose ids are absent from the tree
        // stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private EditAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot numbers: for example
        // addressCityInput is slot 12, companyInput slot 8, and rootLayout slot 0. Changing the id
        // table means updating the matching index here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[22]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.v7.widget.CardView) bindings[2]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.RadioButton) bindings[20]
            );
        // rootLayout here is the parent's field, set from slot 0 by the super call above, so it is
        // already assigned when its tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, since the pass it schedules may run against these
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local count 0), so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the same lock as invalidateAll; after this, hasPendingBindings
        // returns false until the next invalidation.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
