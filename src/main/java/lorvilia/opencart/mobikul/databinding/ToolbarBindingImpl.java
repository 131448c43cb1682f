/*
 * Builds a 3-slot bindings array in which slots 0 and 1, the root and content layouts, are found
 * without an id and slot 2 is the toolbar found by id. The toolbar is passed to
 * AbstractToolbarBinding, and the two layouts are kept privately. A lock-guarded dirty flag tracks
 * pending rebinds and is cleared without touching any view.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import lorvilia.opencart.mobikul.R;

// Binding for a layout with a toolbar and a content LinearLayout inside a root RelativeLayout.
public class ToolbarBindingImpl  extends AbstractToolbarBinding{
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 1 is stored privately, so subclasses and callers cannot reach it.
     */
    private final LinearLayout contentLayout;
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The toolbar's slot 2 is the highest, so the array needs 3 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View)bindings[2]);
        this.rootLayout = (RelativeLayout)bindings[0];
        // The root and content layouts were found by tag, and each tag is cleared right after its
        // view is stored.
        this.rootLayout.setTag((Object)null);
        this.contentLayout = (LinearLayout)bindings[1];
        this.contentLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets pending flags to zero under the lock, which ends hasPendingBindings; no view is
     * written.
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
     * Sets the flag under the lock and then requests executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * No watched fields exist, so a field change never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variable id without storing the value.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

            return variableSet;

    }

}
