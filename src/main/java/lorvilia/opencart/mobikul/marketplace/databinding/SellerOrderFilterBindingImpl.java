/*
 * Concrete binding for the seller order filter form. It finds the root LinearLayout and seven
 * views mapped by id once through mapBindings, then passes the seven to the base class. It keeps
 * one dirty flag that invalidateAll sets, hasPendingBindings tests and executeBindings clears,
 * since the form has no bound variables.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.local_shop.android.R;

public class SellerOrderFilterBindingImpl extends SellerOrderFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and each id here takes the slot given. For example, R.id.customer in
        // slot 5 is passed first to the base constructor and becomes customerInput.
        sViewsWithIds.put(R.id.orderId, 1);
        sViewsWithIds.put(R.id.fromDate, 2);
        sViewsWithIds.put(R.id.reset_date, 3);
        sViewsWithIds.put(R.id.orderStatusSpinner, 4);
        sViewsWithIds.put(R.id.customer, 5);
        sViewsWithIds.put(R.id.submit, 6);
        sViewsWithIds.put(R.id.reset, 7);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public SellerOrderFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SellerOrderFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[5]
                , (EditText) bindings[2]
                , (EditText) bindings[1]
                , (Spinner) bindings[4]
                , (Button) bindings[7]
                , (ImageView) bindings[3]
                , (Button) bindings[6]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and requests its first rebind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

}
