/*
 * mapBindings fills a 21-slot array, with the root at slot 0 and the twenty listed ids at slots 1
 * to 20. The private constructor casts slots 1 to 20, in order, into CartItemBinding's
 * constructor. The two variables each own a dirty bit, 0x1 for cartItemViewModel and 0x2 for
 * cartHandler, with 0x4 set by invalidateAll. Their setters, called directly or through
 * setVariable, store the value, set the bit, notify listeners by BR id and schedule a rebind.
 * executeBindings clears the flags.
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
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.handlers.CartItemHandler;
import lorvilia.opencart.mobikul.model.CartItemViewModel;

/**
 * Binding of the item_cart layout (the layout CartItemBinding inflates; CartItemBindingImpl is
 * the cart_item binding already): its twenty views and the view model and handler, which no
 * view takes a value from, so executing bindings updates no views.
 */
public class ItemCartBindingImpl extends CartItemBinding {

    /**
     * Null: item_cart includes no other binding layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must equal the indices the private constructor casts; a mismatch gives a
     * field the wrong view or a ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root LinearLayout.
        sViewsWithIds.put(R.id.product_image, 1);
        sViewsWithIds.put(R.id.item_layout, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.delete_image, 4);
        sViewsWithIds.put(R.id.quantity_layout, 5);
        sViewsWithIds.put(R.id.price_layout, 6);
        sViewsWithIds.put(R.id.wishlist_image, 7);
        sViewsWithIds.put(R.id.action_layout, 8);
        sViewsWithIds.put(R.id.price_text, 9);
        sViewsWithIds.put(R.id.thumbnail_image, 10);
        sViewsWithIds.put(R.id.quantity_text, 11);
        sViewsWithIds.put(R.id.minus_text, 12);
        sViewsWithIds.put(R.id.plus_text, 13);
        sViewsWithIds.put(R.id.options_layout, 14);
        sViewsWithIds.put(R.id.subtotal_text, 15);
        sViewsWithIds.put(R.id.seller_text, 16);
        sViewsWithIds.put(R.id.remove_image, 17);
        sViewsWithIds.put(R.id.stock_text, 18);
        // card_view sits at slot 19 and is cast to CardView, so the view with that id must be one.
        sViewsWithIds.put(R.id.card_view, 19);
        sViewsWithIds.put(R.id.total_text, 20);
    }

    // views
    private final LinearLayout mboundView0;
    // -1 marks everything dirty until the first bind
    private long mDirtyFlags = -1L;

    public ItemCartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is the root plus twenty ids; the highest slot read is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ItemCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several neighbours share a type (slots 11 to 13 are all TextView), so a swap in this
        // order compiles but puts quantity, minus and plus on the wrong fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (ImageView) bindings[17]
            , (TextView) bindings[18]
            , (CardView) bindings[19]
            , (TextView) bindings[20]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies above both variable bits; overwriting drops any pending 0x1 or 0x2, which
            // executeBindings ignores anyway.
            mDirtyFlags = 0x4L;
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
        // A value of the wrong class for its id throws ClassCastException; unknown ids return
        // false and change nothing.
        boolean variableSet = true;
        if (BR.cartItemViewModel == variableId) {
            setCartItemViewModel((CartItemViewModel) variable);
        } else if (BR.cartHandler == variableId) {
            setCartHandler((CartItemHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCartItemViewModel(@Nullable CartItemViewModel cartItemViewModel) {
        this.cartItemViewModel = cartItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cartItemViewModel);
        super.requestRebind();
    }

    /**
     * Uses bit 0x2, so a handler change and a view model change stay distinguishable in the flags.
     */
    public void setCartHandler(@Nullable CartItemHandler cartHandler) {
        this.cartHandler = cartHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cartHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields and no registration, changes inside the view model never reach this
        // method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // no view takes a value from the variables
    }
}
