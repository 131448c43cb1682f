/*
 * Binds a layout made of a single MaterialCardView root with no variables or expressions.
 * Construction maps that one view, clears its tag and schedules a rebind. Each later binding pass
 * only resets the dirty flags, so nothing on screen changes.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.card.MaterialCardView;
import android.util.SparseIntArray;
import android.view.View;

public class CardBinding extends BaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // Views
    private final MaterialCardView cardView;


    // Variables
    private long dirtyFlags = -1;


    /**
     * mapBindings returns one slot here, index 0 for the card root, because there are no included
     * layouts and no id-only views.
     */
    public CardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1,
                sIncludes, sViewsWithIds
        ));
    }

    private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        // Views
        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);

        // Views
        setRootTag(root);

        // Replaces the -1 from the field initializer with bit 1, so hasPendingBindings reports
        // true until the first pass clears it.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }



    @Override
    protected void executeBindings() {
        long dirty;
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
