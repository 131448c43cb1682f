/*
 * Binding for a review list screen with no variables. It resolves three slots: the RelativeLayout
 * root by binding tag, and the no_review LinearLayout and the review RecyclerView by id. It hands
 * the two children to ReviewFragmentBinding and keeps the root. Its bind pass only clears the
 * pending flag.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.view.View;

import com.local_shop.android.R;

public class ReviewListBinding extends ReviewFragmentBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray sparseIds;
    // views
    private final android.widget.RelativeLayout rootLayout;

    static {
        sparseIds = new android.util.SparseIntArray();
        sparseIds.put(R.id.no_review, 1);
        sparseIds.put(R.id.review_recyclerview, 2);
    }

    public ReviewListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseIds));
    }

    /**
     * Only the root has its tag cleared; the two children are found through sparseIds rather than
     * by tag.
     */
    private ReviewListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.support.v7.widget.RecyclerView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * invalidateAll narrows the all-ones start to 0x1, so a bind stays pending until
     * executeBindings runs once.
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
     * Any id is reported as set, though nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
