/*
 * Binds an inflated card view for one product image to the five widget fields of
 * AddProductImagesBinding. The public constructor has mapBindings collect the root and the views
 * listed in sViewsWithIds into an array, and the private constructor hands them to the superclass
 * by position. No variables or observed fields are bound, so setVariable accepts any id without
 * effect and executeBindings only clears the dirty flag that invalidateAll set.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.local_shop.android.R;

public class AddProductImageItemBinding extends AddProductImagesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root card, so
     * the indexes run from 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.sort_order, 2);
        sViewsWithIds.put(R.id.replace, 3);
        sViewsWithIds.put(R.id.remove, 4);
        sViewsWithIds.put(R.id.delete, 5);
    }
    // views
    private final CardView mboundView0;

    public AddProductImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 sizes the array to hold the root plus the five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AddProductImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 5 (delete) becomes
        // deleteButton, slot 1 (img) the image, slot 4 (remove) removeButton, slot 3 (replace)
        // replaceButton and slot 2 (sort_order) sortOrder. The 0 means no observable fields are
        // registered.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (EditText) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; nothing is written to views, so
            // hasPendingBindings returns false afterwards until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
