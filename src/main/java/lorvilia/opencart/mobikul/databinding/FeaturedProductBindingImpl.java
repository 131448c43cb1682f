/*
 * Concrete binding for a layout with an error text and a product list. mapBindings gathers the
 * root and both id-mapped views into a three-element array, and the private constructor casts them
 * into the parent's fields. Only a dirty flag is kept, and executeBindings just resets it.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;

public class FeaturedProductBindingImpl extends FeaturedProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // R.id.error_tv fills slot 1 (errorText) and R.id.featured_product fills slot 2
        // (featuredProduct). Slot 0 is the RelativeLayout root, which is why the array size passed
        // to mapBindings is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_tv, 1);
        sViewsWithIds.put(R.id.featured_product, 2);
    }

    // views
    @NonNull
    private final RelativeLayout root;
    private long mDirtyFlags = -1L;

    public FeaturedProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FeaturedProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A ClassCastException is thrown here if the view with one of these ids in the inflated
        // layout is not of the cast type.
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
        this.root = (RelativeLayout) bindings[0];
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
        // Every variable id is reported as set, and its value is ignored.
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
