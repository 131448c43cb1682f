/*
 * Concrete binding extending ReviewRatingBinding, with no variables or expressions. The
 * constructor resolves four slots: the ConstraintLayout root by binding tag, and the title,
 * RatingBar and rating text by id. It passes the three children to ReviewRatingBinding and keeps
 * the root. The dirty flags only record that the initial empty bind has not yet run.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.view.View;

import com.local_shop.android.R;

public class ReviewRatingBindingImpl extends ReviewRatingBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * All three children are listed, at slots 1 to 3, so only the root needs its tag cleared.
     */
    private static final android.util.SparseIntArray sparseIds;
    // views
    private final android.support.constraint.ConstraintLayout rootLayout;

    static {
        sparseIds = new android.util.SparseIntArray();
        sparseIds.put(R.id.title, 1);
        sparseIds.put(R.id.productRating, 2);
        sparseIds.put(R.id.rating_text, 3);
    }

    public ReviewRatingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIds));
    }

    private ReviewRatingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the RatingBar (slot 2),
        // the rating text (slot 3), then the title (slot 1).
        super(bindingComponent, root, 0
                , (android.widget.RatingBar) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Only clears the flags; there is no view to update.
     */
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
     * Accepts every id and keeps nothing.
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
