/*
 * Concrete binding for a small product image layout that has no bindable variables. It maps the
 * root linear layout and the image view and passes the image to SmallImageViewBinding.
 * invalidateAll sets bit 1 and requests a rebind, so hasPendingBindings stays true until
 * executeBindings clears the flag. No view takes data from this binding, so a rebind changes
 * nothing on screen.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import lorvilia.opencart.mobikul.R;

public class SmallImageButtonBinding extends SmallImageViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image is found by the smallimageButton id into slot 1 of the two-slot array; slot 0
        // holds the root.
        sViewsWithIds.put(R.id.smallimageButton, 1);
    }

    @NonNull
    private final LinearLayout root;
    /**
     * The starting value is replaced with 1 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public SmallImageButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SmallImageButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are only read and cleared, since no view depends on them.
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object resId, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object data) {
        // This binding stores no variables, so it reports success for any id and discards the
        // data.
        return true;
    }
}
