/*
 * Concrete binding for a seller review card. It resolves five layout slots, clears their binding
 * tags and, on each review change or full rebind, writes three of the review's strings into three
 * text views. setReview marks dirty bit 0 and requests a rebind; executeBindings takes and clears
 * the flags under a lock before writing.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.ViewDataBinding;

import com.local_shop.android.R;

import lorvilia.opencart.mobikul.marketplace.model.Review;

public class SellerReviewBindingImpl extends SellerReviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rating_layout carries only an id; it lands in slot 4 and becomes reviewLayout, the one
        // view the base class exposes.
        sViewsWithIds.put(R.id.rating_layout, 4);
    }

    // bit 0: review, bit 1: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Slots 0 to 3 are kept private to this class; slot 0 is the root CardView.
     */
    private final android.support.v7.widget.CardView reviewCard;
    private final android.widget.TextView nameText;
    private final android.widget.TextView dateText;
    private final android.widget.TextView commentText;

    public SellerReviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Five slots, 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SellerReviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            );
        this.reviewCard = (android.support.v7.widget.CardView) bindings[0];
        this.reviewCard.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.dateText = (android.widget.TextView) bindings[2];
        this.dateText.setTag(null);
        this.commentText = (android.widget.TextView) bindings[3];
        this.commentText.setTag(null);
        // Sets the root's tag after the child tags are cleared, then invalidateAll schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setReview(Review review) {
        // Assigned before the flag is set, so the rebind reads the new review.
        this.review = review;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 4, the same id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reviewReviewText = null;
        java.lang.String reviewByline = null;
        Review review = this.review;
        java.lang.String reviewSummary = null;

        // Example: after setReview the flags are 0x1; since 0x1 & 0x3 is nonzero, all three texts
        // are refreshed. A null review writes null to all three.
        if ((dirtyFlags & 0x3L) != 0) {



                if (review != null) {
                    // read review.reviewText
                    reviewReviewText = review.getReviewText();
                    // read review.byline
                    reviewByline = review.getByline();
                    // read review.summary
                    reviewSummary = review.getSummary();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The review text goes to nameText, the byline to dateText and the summary to
            // commentText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, reviewReviewText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, reviewByline);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, reviewSummary);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending review bit, since a full rebind rereads the review.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to handle.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 4 returns false.
        if (4 == variableId) {
            setReview((Review) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
