/*
 * Builds the seller dashboard binding by locating the app bar, toolbar, container, tabs, view
 * pager and progress bar and passing them to BaseSellerDashboardBinding. No variables are declared
 * and no data is bound: setVariable accepts any id and executeBindings only clears the dirty flag.
 * After construction the binding serves as a holder of view references, with hasPendingBindings
 * true until the first pass.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.local_shop.android.R;

public class SellerDashboardBinding extends BaseSellerDashboardBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Slots 2 to 6 are found by view id; the constructor reads slot 0 as the root
        // RelativeLayout and slot 1 as the app bar.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.sellerDashboardContainer, 3);
        viewsWithIds.put(R.id.tabs, 4);
        viewsWithIds.put(R.id.viewpager, 5);
        viewsWithIds.put(R.id.main_progress_bar, 6);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // General
    private long dirtyFlags;

    public SellerDashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers indexes 0 to 6, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private SellerDashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Argument order differs from slot order: progress bar 6, container 3, tabs 4, toolbar 2,
        // view pager 5.
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[1],
                (ProgressBar) bindings[6],
                (LinearLayout) bindings[3],
                (TabLayout) bindings[4],
                (View) bindings[2],
                (ViewPager) bindings[5]);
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
            // A single flag, 0x1, is used; it only keeps hasPendingBindings true until
            // executeBindings runs.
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
