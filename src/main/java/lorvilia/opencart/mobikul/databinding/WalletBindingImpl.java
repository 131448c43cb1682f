/*
 * Finds the wallet screen's views once and hands them to the parent. The app bar comes from its
 * binding tag in slot 1, and the rest are found by id in slots 2 to 8. With no bound variables, a
 * rebind only clears the dirty flags.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;

public class WalletBindingImpl extends WalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseIds;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    static {
        includes = null;
        sparseIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 the tagged app bar, so the id slots start at 2.
        sparseIds.put(R.id.toolbar, 2);
        sparseIds.put(R.id.wallet_balance, 3);
        sparseIds.put(R.id.editxt_amt, 4);
        sparseIds.put(R.id.add_balance, 5);
        sparseIds.put(R.id.terms_conditons, 6);
        sparseIds.put(R.id.tablayout, 7);
        sparseIds.put(R.id.pager, 8);
    }

    public WalletBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, final View view) {
        // Nine slots: the root, the app bar and seven ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, includes, sparseIds));
    }

    private WalletBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Casts follow the parent's parameter order: the add-balance button from slot 5 comes
        // first, and the balance text from slot 3 comes last.
        super(dataBindingComponent, view, 0,
                (Button) array[5],
                (AppBarLayout) array[1],
                (EditText) array[4],
                (ViewPager) array[8],
                (TabLayout) array[7],
                (TextView) array[6],
                (View) array[2],
                (TextView) array[3]);
        this.dirtyFlags = -1L;
        // Clears the binding tag that was used to find the app bar.
        this.appBar.setTag(null);
        (this.rootLayout = (RelativeLayout) array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // The single bit only marks that a pass is pending. hasPendingBindings stays true
            // until executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
