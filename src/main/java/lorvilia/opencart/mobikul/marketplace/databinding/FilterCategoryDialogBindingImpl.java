/*
 * Binds the category filter dialog. The constructor resolves five slots through mapBindings: the
 * root RelativeLayout in slot 0 and the four id-mapped views in slots 1 to 4. With no variables
 * bound, the flag methods only mark, report and clear pending work, and executeBindings touches no
 * view.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.local_shop.android.R;

public class FilterCategoryDialogBindingImpl extends FilterCategoryDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps category_container to 1, bottom_layout to 2, cancel to 3 and apply to 4. The
        // constructor clears only the root's tag, not the tags of these views.
        sViewsWithIds.put(R.id.category_container, 1);
        sViewsWithIds.put(R.id.bottom_layout, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.apply, 4);
    }
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout rootLayout;

    public FilterCategoryDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FilterCategoryDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order apply, bottomLayout, cancel, categoryContainer matches the base
        // constructor, hence slots 4, 2, 3, 1.
        super(bindingComponent, root, 0
            , (android.support.design.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.design.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1L start value with 0x1 and requests a rebind, and that
        // rebind clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock. A concurrent invalidateAll therefore either
        // lands before the swap or sets the flag again and requests another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
