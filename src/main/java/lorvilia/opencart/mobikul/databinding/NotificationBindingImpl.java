/*
 * Binds the notification layout. mapBindings places the root at slot 0 and the id-mapped views in
 * slots 1 to 5. The private constructor hands five of them to NotificationBinding and keeps the
 * root RelativeLayout privately. A lock-guarded dirty flag, set by invalidateAll and cleared by
 * executeBindings, is the only state, and a rebind changes no view.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;

public class NotificationBindingImpl extends NotificationBinding{
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root view from slot 0. It is kept here rather than in NotificationBinding, so callers
     * cannot reach it through a public field.
     */
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is missing from this table, so the root is found without an id.
        sViewsWithIds.put(R.id.notificationLayout, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.noNotification, 3);
        sViewsWithIds.put(R.id.notificationContainer, 4);
        sViewsWithIds.put(R.id.main_progress_bar, 5);
    }

    public NotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The highest slot is 5, so the array has 6 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order. For example, headerText comes from slot 2
        // (R.id.header) and notificationLayout comes from slot 1.
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (ProgressBar) bindings[5],
                (TextView) bindings[3],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping and before the binding is stored on the root view.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the pending flags to zero under the lock. No view is updated.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sets the flag under the lock, then asks for the rebind outside it.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Returns false because no observable field is tracked.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variable id and does nothing with the value.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
