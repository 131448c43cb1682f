/*
 * Binds a discount layout to a DiscountHandler held in the productAttributes field of its
 * superclass. The constructor maps the inflated views into an array, passes them to the superclass
 * and builds one click listener that points back at this object. setProductAttributes and
 * invalidateAll set bits in mDirtyFlags under a lock, and executeBindings takes and clears them.
 * executeBindings then attaches the listener to the submit button. A click reaches onItemClick,
 * which calls onClickSubmit on the handler set at that moment.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.local_shop.android.R;

public class DiscountBindingImpl extends AddProductAttributesBinding implements lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These ids fill slots 3 to 6. Slot 0 is the root, and slots 1 and 2 are the app bar and
        // the submit button, all within the size of 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.discount_container, 6);
    }

    @NonNull
    private final LinearLayout mRoot;
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Every bit is set at first, but invalidateAll in the constructor replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DiscountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[4]
                , (ScrollView) bindings[5]
                , (Button) bindings[2]
                , (View) bindings[3]
        );
        this.appBar.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Id 1 is the only listener id here, so onItemClick ignores position.
        this.mCallback = new lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        lorvilia.opencart.mobikul.marketplace.addProduct.handler.DiscountHandler productAttributes = this.productAttributes;
        boolean productAttributesJavaLangObjectNull = false;


        // The field is copied to a local and checked for null, so a click before
        // setProductAttributes, or after null is set, does nothing.
        productAttributesJavaLangObjectNull = (productAttributes) != (null);
        if (productAttributesJavaLangObjectNull) {


            productAttributes.onClickSubmit();
        }
    }

    @Override
    public void setProductAttributes(@Nullable lorvilia.opencart.mobikul.marketplace.addProduct.handler.DiscountHandler ProductAttributes) {
        this.productAttributes = ProductAttributes;
        synchronized (this) {
            // Bit 0x1 records a handler change. No listener rebind is needed for it, since
            // onItemClick reads the field at click time.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the same id that setVariable accepts for the handler.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvilia.opencart.mobikul.marketplace.addProduct.handler.DiscountHandler productAttributes = this.productAttributes;

        // Example: a snapshot of 0x1 (handler change only) passes the outer test but not the inner
        // one, so nothing is reattached. A snapshot of 0x2 or 0x3 sets mCallback on the submit
        // button.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x2L) != 0) {

                this.submitButton.setOnClickListener(mCallback);
            }
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, the bit that makes executeBindings attach the
            // submit listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // Only id 2 is accepted. A non-null value of another type makes the cast throw
            // ClassCastException, and any other id returns false.
            setProductAttributes((lorvilia.opencart.mobikul.marketplace.addProduct.handler.DiscountHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
