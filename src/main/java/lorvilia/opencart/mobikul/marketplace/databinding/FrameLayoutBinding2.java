/*
 * Binds a layout made of a single FrameLayout, with no variables or expressions. mapBindings fills
 * one slot, the root, which is found by its binding tag; that tag is then cleared. The dirty flags
 * only track whether the initial empty bind has run.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.view.View;

public class FrameLayoutBinding2 extends BaseDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray sparseIds = null;
    // views
    private final android.widget.FrameLayout frameLayout;

    public FrameLayoutBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sparseIds));
    }

    private FrameLayoutBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * invalidateAll in the constructor sets this to 0x1, so hasPendingBindings reports true until
     * executeBindings first clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id and stores nothing, since the binding holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
