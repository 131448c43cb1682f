/*
 * Binds the address entry layout. A static id-to-slot table plus mapBindings put every view into a
 * 29-slot array, and the private constructor casts each slot and passes it up to
 * AbstractAddressBookBinding. State is a single dirty-flag word guarded by the instance lock:
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it. The layout carries
 * no variables or observable fields, so a rebind changes no views and only clears the pending
 * state.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.support.design.button.MaterialButton;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.CardView;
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
import lorvilia.opencart.mobikul.R;

public class AddressBookBindingImpl  extends AbstractAddressBookBinding{
    /**
     * With no included layouts, mapBindings has no nested bindings to build.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set, so a binding counts as pending from the moment it is created until the
     * first executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 0 and 1 are left out of this table. Those two views are found by tag instead of id
        // and become rootLayout and appBarLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.checkoutScroll, 3);
        sViewsWithIds.put(R.id.newAddrContainer, 4);
        sViewsWithIds.put(R.id.addBookheading, 5);
        sViewsWithIds.put(R.id.fetch_address_button, 6);
        sViewsWithIds.put(R.id.addrDataContainer, 7);
        sViewsWithIds.put(R.id.addBookfirstnameValue, 8);
        sViewsWithIds.put(R.id.addBooklastnameValue, 9);
        sViewsWithIds.put(R.id.addBookCompanyValue, 10);
        sViewsWithIds.put(R.id.addressHeading, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.change_address, 13);
        sViewsWithIds.put(R.id.addBookStreetAddValue, 14);
        sViewsWithIds.put(R.id.addBookStreetAddSecondValue, 15);
        sViewsWithIds.put(R.id.addBookCityValue, 16);
        sViewsWithIds.put(R.id.addBookZipValue, 17);
        sViewsWithIds.put(R.id.addBookCountryTitle, 18);
        sViewsWithIds.put(R.id.countrySpinner, 19);
        sViewsWithIds.put(R.id.statesSpinner, 20);
        sViewsWithIds.put(R.id.addBookStateTitle, 21);
        sViewsWithIds.put(R.id.defaultAddress, 22);
        sViewsWithIds.put(R.id.defaultAddressTitle, 23);
        sViewsWithIds.put(R.id.yes, 24);
        sViewsWithIds.put(R.id.no, 25);
        sViewsWithIds.put(R.id.checkbox_gdpr, 26);
        sViewsWithIds.put(R.id.change_password_info, 27);
        sViewsWithIds.put(R.id.button1, 28);
    }

    public AddressBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size must be greater than the highest slot in use. Slot 28 is the highest, so
        // the array holds 29 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private AddressBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match the real view type in the layout, or construction throws a
        // ClassCastException. For example, slot 16 comes from R.id.addBookCityValue and becomes
        // city, the first argument.
        super(bindingComponent, root, 0, (EditText)bindings[16]
                , (EditText)bindings[10]
                , (TextView)bindings[18]
                , (TextView)bindings[21]
                , (EditText)bindings[15]
                , (EditText)bindings[14]
                , (EditText)bindings[17]
                , (EditText)bindings[8]
                , (TextView)bindings[5]
                , (EditText)bindings[9]
                , (LinearLayout)bindings[7]
                , (TextView)bindings[11]
                , (AppBarLayout)bindings[1]
                ,(Button) bindings[28]
                ,(ImageView) bindings[13]
                ,(Button) bindings[27]
                ,(CheckBox) bindings[26]
                ,(ScrollView)bindings[3]
                ,(Spinner)bindings[19]
                ,(RadioGroup)bindings[22]
                ,(TextView) bindings[23]
                ,(MaterialButton) bindings[6]
                ,(RelativeLayout)bindings[0]
                ,(CardView) bindings[4]
                ,(RadioButton) bindings[25]
                ,(ProgressBar)bindings[12]
                ,(Spinner)bindings[20]
                ,(View) bindings[2]
                ,(RadioButton)bindings[24]);
        // Clears the tags on the two views that were found by tag, now that mapping is done.
        this.appBarLayout.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        // Stores this binding on the root view, so a later lookup from the view returns this same
        // instance.
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        this.invalidateAll();
    }

    /**
     * The flags are read and reset to zero under the same lock invalidateAll uses, so after this
     * call hasPendingBindings returns false. No view is written here.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * True from construction, and after each invalidateAll, until executeBindings has run.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sets a single flag bit and then schedules a rebind. The lock covers only the write, and
     * requestRebind is called outside it.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Returns false because no observable field is registered; the field count given to the
     * superclass is 0.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every variable id and keeps nothing, so setting a variable has no effect on
     * any view.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
