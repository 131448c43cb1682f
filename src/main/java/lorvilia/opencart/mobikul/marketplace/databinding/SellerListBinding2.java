/*
 * Builds the seller list binding by finding the app bar, toolbar and seller list in the inflated
 * layout and passing them to BaseSellerListBinding. No variables are declared and no data is
 * bound: setVariable accepts any id and executeBindings only clears the dirty flag. Its only state
 * is that flag, which keeps hasPendingBindings true until the first pass.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.local_shop.android.R;

public class SellerListBinding2 extends BaseSellerListBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by view id; the constructor reads slot 0 as the root
        // LinearLayout and slot 1 as the app bar.
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.seller_list, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // General
    private long dirtyFlags;

    public SellerListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers indexes 0 to 3, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private SellerListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 3 is the recycler view and slot 2 the toolbar.
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[1],
                (RecyclerView) bindings[3],
                (View) bindings[2]);
        this.dirtyFlags = -1L;
        this.appBar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, so any variable a caller sets is reported
        // as handled.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flag is cleared under the lock and not read further, so this pass changes no
            // view.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
