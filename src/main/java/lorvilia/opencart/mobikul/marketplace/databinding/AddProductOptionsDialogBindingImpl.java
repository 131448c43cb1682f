/*
 * Concrete binding for the options dialog. It maps the title, add_option and option_recyclerview
 * views by id, with the LinearLayout root in slot 0. It binds no variables, so a rebind only
 * clears its flag.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.local_shop.android.R;

public class AddProductOptionsDialogBindingImpl extends AddProductOptionsDialogBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 (id title) becomes titleView, slot 2 (id add_option) becomes editText, and slot 3
        // becomes the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.add_option, 2);
        sViewsWithIds.put(R.id.option_recyclerview, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public AddProductOptionsDialogBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AddProductOptionsDialogBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root, Object[] bindings) {
        // A view of the wrong type at slot 1, 2 or 3 makes the cast throw ClassCastException.
        super(dataBindingComponent, root, 0, (EditText) bindings[2], (RecyclerView) bindings[3]
                , (TextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * There are no expressions to apply; the pass only consumes the pending bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 simply marks that a pass is due.
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    /**
     * Every id is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so no change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
