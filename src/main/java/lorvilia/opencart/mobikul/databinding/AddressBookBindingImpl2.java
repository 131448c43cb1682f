/*
 * Concrete binding for the address book layout. The static table gives each view id an index,
 * mapBindings fills an array of views by those indices, and the private constructor casts each
 * slot into the matching field of AddressBookBinding. No variables or observable fields are bound,
 * so a rebind only clears the dirty flag.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import lorvilia.opencart.mobikul.R;

public class AddressBookBindingImpl2 extends AddressBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine array slots are requested below: index 0 holds the root, and slots 1 to 8 come from
        // this table. For example, R.id.address_layout maps to 5, so bindings[5] is cast to
        // RecyclerView and becomes addrbookItemsRecycler.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_address, 1);
        sViewsWithIds.put(R.id.addrbookContainer, 2);
        sViewsWithIds.put(R.id.addNewAddress, 3);
        sViewsWithIds.put(R.id.addrbookdataContainer, 4);
        sViewsWithIds.put(R.id.address_layout, 5);
        sViewsWithIds.put(R.id.addrbookitemslayout, 6);
        sViewsWithIds.put(R.id.addrbookprogress, 7);
        sViewsWithIds.put(R.id.shadow_view, 8);
    }

    // views
    @NonNull
    private final RelativeLayout root;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public AddressBookBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AddressBookBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[6], (ProgressBar) bindings[7], (RecyclerView) bindings[5], (LinearLayout) bindings[1], (View) bindings[8]);
        this.root = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag links this binding to the root view
        // before the first rebind is scheduled.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
