/*
 * Binds a layout made of one FrameLayout root with no variables or observed fields. The public
 * constructor maps that root, and the private one untags it, links this binding to it and
 * invalidates once. After that, the dirty flag is the only state: invalidateAll raises it and
 * executeBindings clears it without changing any view.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public class OverlayBinding extends OverlayBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    private final FrameLayout frameLayout;
    private long dirtyFlags = -1L;

    public OverlayBinding(final DataBindingComponent bindingComponent, final View root) {
        // Slot count 1 with null id map and included layouts means only the root is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    private OverlayBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is always the root, which this layout declares as a FrameLayout, so the cast
        // fails if the layout root changes type.
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The flags are taken and zeroed under the lock, which keeps them consistent with
            // concurrent invalidateAll calls.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The binding has just the one flag 0x1; any non-zero value makes hasPendingBindings
            // return true.
            this.dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        return b;
    }
}
