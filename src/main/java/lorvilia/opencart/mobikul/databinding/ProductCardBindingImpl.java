/*
 * Connects the product_card layout to its binding. The public constructor has mapBindings collect
 * the root and nine id-tagged views into a ten-slot array, and the private constructor hands slots
 * 1 to 9 to the base class. Each setter stores its variable, ORs its own bit into mDirtyFlags
 * under the lock, notifies listeners and asks for a rebind; executeBindings later takes and clears
 * all bits in one locked step. The bits are data 0x1, item 0x2, handler 0x4, and 0x8 for
 * invalidateAll.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.ProductCardData;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.handlers.HomeHandlers;
import lorvilia.opencart.mobikul.model.ProductItem3;

/**
 * Binding of the product_card layout: its nine views and the data, item and handler variables,
 * which no view takes a value from, so executing bindings updates no views.
 */
public class ProductCardBindingImpl extends ProductCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.bottom_layout, 2);
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.subtitle_text, 7);
        sViewsWithIds.put(R.id.price_text, 8);
        sViewsWithIds.put(R.id.badge_image, 9);
    }

    // views
    private final LinearLayout mboundView0;
    // -1 marks everything dirty until the first bind
    private long mDirtyFlags = -1L;

    public ProductCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count: slot 0 for the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProductCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (CardView) bindings[3]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched the root by; setRootTag then stores this binding
        // on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 sits above the three variable bits, so a full invalidate is distinct from any
            // single setter's bit.
            mDirtyFlags = 0x8L;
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
        // A wrong type for a known ID throws ClassCastException at the cast, while null passes the
        // cast and clears the variable.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((ProductCardData) variable);
        } else if (BR.item == variableId) {
            setItem((ProductItem3) variable);
        } else if (BR.handler == variableId) {
            setHandler((HomeHandlers) variable);
        } else {
            // An unknown ID is ignored and reported by returning false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable ProductCardData data) {
        this.data = data;
        synchronized (this) {
            // Example: setData followed by setHandler before a frame leaves 0x1 | 0x4 = 0x5
            // pending, and one executeBindings consumes both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // The bind is scheduled rather than run at once, so several setters called in a row lead
        // to a single bind.
        super.requestRebind();
    }

    public void setItem(@Nullable ProductItem3 item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setHandler(@Nullable HomeHandlers handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (local field count 0), so no field change can
        // arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the same lock means a setter running at the same
            // time leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // no view takes a value from the variables
    }
}
