/*
 * Builds the binding for the seller policy tab. It finds the policy text, the error message and
 * the web view by id and passes them to PolicyFragmentBinding, keeping the root RelativeLayout to
 * itself. invalidateAll sets mDirtyFlags, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.view.View;

import com.local_shop.android.R;

/**
 * Binds the seller policy layout (fragment_policy). It holds no variables, so a rebind only clears the dirty flags.
 */
public class PolicyBinding extends PolicyFragmentBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray sparseIds;
    private final android.widget.RelativeLayout rootLayout;

    static {
        sparseIds = new android.util.SparseIntArray();
        // Slots 1 to 3 must match the order of the parent constructor's policy, error and web view
        // parameters.
        sparseIds.put(R.id.policy, 1);
        sparseIds.put(R.id.error_tv, 2);
        sparseIds.put(R.id.webView, 3);
    }

    public PolicyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 receives the root, so four slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIds));
    }

    private PolicyBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.webkit.WebView) bindings[3]
        );
        // The cast throws ClassCastException unless the layout root is a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is answered as accepted, though nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
