/*
 * Builds the product list binding by locating its views in the inflated layout and passing them to
 * BaseProductListBinding. It declares no variables and binds no data: setVariable accepts any id
 * and executeBindings only clears the dirty flag. The flag exists so hasPendingBindings reports
 * true until the first pass runs.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.local_shop.android.R;

public class ProductListBinding2 extends BaseProductListBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Slots 2 to 5 are found by view id; slot 0 is read as the root RelativeLayout and slot 1
        // as the app bar.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.product_list, 3);
        viewsWithIds.put(R.id.error_tv, 4);
        viewsWithIds.put(R.id.listcategoryRequestBar, 5);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // General
    private long dirtyFlags;

    public ProductListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private ProductListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Argument order differs from slot order: error text is slot 4, progress bar 5, recycler
        // view 3, toolbar 2.
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[1],
                (TextView) bindings[4],
                (ProgressBar) bindings[5],
                (RecyclerView) bindings[3],
                (View) bindings[2]);
        this.dirtyFlags = -1L;
        this.appBar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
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
        // The flag is cleared under the lock but never read afterwards, so no view is updated.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
