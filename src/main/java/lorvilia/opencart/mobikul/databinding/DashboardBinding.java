/*
 * Binds the dashboard layout's views to typed fields for the data-binding framework, and since no
 * binding expressions are applied, a rebind only clears the dirty flags. The static id table tells
 * mapBindings which views to collect into an 11-slot array. The private constructor then casts
 * each slot into the matching base-class field.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import lorvilia.opencart.mobikul.R;

public class DashboardBinding extends DashboardBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slots 0 and 1, the coordinator
        // layout and collapsing toolbar, are not in this table, and the constructor clears their
        // tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.banner_dashboard, 4);
        sViewsWithIds.put(R.id.dashboardContainer, 5);
        sViewsWithIds.put(R.id.heading, 6);
        sViewsWithIds.put(R.id.recentordersheading, 7);
        sViewsWithIds.put(R.id.newslettersheading, 8);
        sViewsWithIds.put(R.id.newslettersinfo, 9);
        sViewsWithIds.put(R.id.dashboardprogress, 10);
    }

    /**
     * Starts with every bit set, so bindings already count as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DashboardBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count, one past the highest index (10) used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[3], (ImageView) bindings[4], (CollapsingToolbarLayout) bindings[1], (LinearLayout) bindings[5], (ProgressBar) bindings[10], (TextView) bindings[6], (CoordinatorLayout) bindings[0], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[7], (View) bindings[2]);
        this.collapsingToolbar.setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Marks bit 1 dirty and requests a rebind, which ends in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {

        // Every variable id is reported as accepted and nothing is stored.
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
            // Copies and clears the flags under the lock so hasPendingBindings turns false; no
            // view is updated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
