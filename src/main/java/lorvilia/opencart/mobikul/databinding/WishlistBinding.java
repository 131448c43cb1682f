/*
 * Binds the wishlist screen layout. It maps twelve view slots and passes them all to
 * WishlistBaseBinding. No variables are kept, and executeBindings only clears the dirty flags, so
 * the views stay as inflated. The flag field makes hasPendingBindings and invalidateAll follow the
 * usual rebind cycle.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import lorvilia.opencart.mobikul.R;

public class WishlistBinding extends WishlistBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        // The layout includes no other layouts, and slots 0 and 1 come from the layout's own tags
        // instead of view ids.
        includedLayouts = null;
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.toolbar, 2);
        viewIdsMap.put(R.id.empty_layout, 3);
        viewIdsMap.put(R.id.emptyText, 4);
        viewIdsMap.put(R.id.movetohomepage, 5);
        viewIdsMap.put(R.id.scrollView, 6);
        viewIdsMap.put(R.id.mywishlistContainer, 7);
        viewIdsMap.put(R.id.mywishlistheading, 8);
        viewIdsMap.put(R.id.wishlist_recyclerview, 9);
        viewIdsMap.put(R.id.mywishlistLayout, 10);
        viewIdsMap.put(R.id.mywishlistprogress, 11);
    }

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public WishlistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11, and 11 is the highest index in viewIdsMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdsMap));
    }

    private WishlistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. Slot 0 (the root RelativeLayout)
        // becomes emptyLayout and slot 3 (empty_layout, a LinearLayout) becomes contentLayout,
        // following the base constructor's assignments.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[0]
                , (MaterialButton) bindings[5]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[8]
                , (ProgressBar) bindings[11]
                , (ScrollView) bindings[6]
                , (View) bindings[2]
                , (RecyclerView) bindings[9]
        );
        // Clears the tags of the two tag-mapped views before the root receives this binding as its
        // tag.
        appBar.setTag(null);
        emptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    /**
     * Accepts any variable id and reports success without storing the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit and requests a rebind. The pass that follows only clears the
            // flags.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags under the lock, so a concurrent invalidateAll either lands
        // before the reset or stays pending for the next pass. No view is updated.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
