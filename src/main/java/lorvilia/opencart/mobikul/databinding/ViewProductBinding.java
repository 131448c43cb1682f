/*
 * Concrete binding for the product screen layout, with no bindable variables. It maps eleven views
 * into slots, passes ten of them to ViewProductBaseBinding and keeps the relative-layout root
 * privately. executeBindings only clears the pending flag that invalidateAll sets, since no view
 * takes data from this binding.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.R;

public class ViewProductBinding extends ViewProductBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 10 are found by id. Slot 0 is the root and slot 1 the app bar, whose tag the
        // constructor clears.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.price_LL, 3);
        sViewsWithIds.put(R.id.price_marker, 4);
        sViewsWithIds.put(R.id.special_product_price, 5);
        sViewsWithIds.put(R.id.product_price, 6);
        sViewsWithIds.put(R.id.add_to_cart_LL, 7);
        sViewsWithIds.put(R.id.product_qty, 8);
        sViewsWithIds.put(R.id.addTocartButton, 9);
        sViewsWithIds.put(R.id.view_product_progress_bar, 10);
    }

    @NonNull
    private final RelativeLayout root;
    private long mDirtyFlags = -1L;

    public ViewProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers slots 0 through 10, one per mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not passed in order: 7 is the add-to-cart row, 9 the button, 1 the app
        // bar, 3 the price row, 4 the marker, 6 the product price, 8 the quantity, 5 the special
        // price, 2 the toolbar and 10 the progress bar.
        super(bindingComponent, root, 0, (LinearLayout) bindings[7], (Button) bindings[9], (AppBarLayout) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (EditText) bindings[8], (TextView) bindings[5], (View) bindings[2], (ProgressBar) bindings[10]);
        this.appBar.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.setRootTag(root);
        // Sets bit 1, so hasPendingBindings is true until the first executeBindings.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are only cleared, since no view depends on them.
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object resId, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object data) {
        // This binding stores no variables, so it reports success for any id and discards the
        // data.
        return true;
    }
}
