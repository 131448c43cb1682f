/*
 * Concrete binding for the review layout, with a CardView root and four views located by id:
 * message, rating bar, author and date. It has no variables or expressions, so setVariable accepts
 * any id and executeBindings only clears the dirty flags. Callers fill the exposed views directly.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import lorvilia.opencart.mobikul.R;

public class ReviewItemBinding extends ReviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Views that carry an id but no binding expression
    static {
        // Each id-only view gets a fixed slot so mapBindings can place it; slot 0 is kept for the
        // card root.
        sViewsWithIds.put(R.id.review_msg, 1);
        sViewsWithIds.put(R.id.ratingBar, 2);
        sViewsWithIds.put(R.id.auther, 3);
        sViewsWithIds.put(R.id.date, 4);
    }

    // Views
    private final CardView cardView;


    // Variables
    private long dirtyFlags = -1;


    public ReviewItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5,
                sIncludes, sViewsWithIds
        ));
    }

    private ReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4, 2 and 1 are passed to match the parent's author, date, rating bar, message
        // order.
        super(bindingComponent, root, 0,
                (TextView) bindings[3], (TextView) bindings[4], (RatingBar) bindings[2],(TextView) bindings[1]);

        // Views
        cardView = (CardView) bindings[0];
        cardView.setTag(null);

        // Views
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing a value.
        return true;
    }



    @Override
    protected void executeBindings() {
        long dirty;
        // Clearing the flags is the whole pass, so hasPendingBindings reports false until
        // invalidateAll sets bit 1 again.
        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags =  0x00000001L;
        }
        requestRebind();
    }


}
