/*
 * Binds the product_detail3 layout. The public constructor has mapBindings collect the root plus
 * twenty-five id-tagged views into a twenty-six slot array, and the private constructor passes
 * slots 1 to 25 to the base class in order. setHandler and setItem each store their variable, set
 * their own bit (0x1 or 0x2) under the lock, notify listeners and schedule a rebind; invalidateAll
 * uses 0x4. executeBindings takes and clears the bits.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.handlers.CategoryListHandler;
import lorvilia.opencart.mobikul.model.ProductModel;

/**
 * Binding of the product_detail3 layout: its twenty-five views and the handler and item variables,
 * which no view takes a value from, so executing bindings updates no views.
 */
public class ProductDetailBinding3Impl extends ProductDetailBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers start at 1 and run without gaps to 25, matching the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buy_button, 1);
        sViewsWithIds.put(R.id.product_image, 2);
        sViewsWithIds.put(R.id.price_layout, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.details_layout, 5);
        sViewsWithIds.put(R.id.name_text, 6);
        sViewsWithIds.put(R.id.price_text, 7);
        sViewsWithIds.put(R.id.description_text, 8);
        sViewsWithIds.put(R.id.stock_text, 9);
        sViewsWithIds.put(R.id.wishlist_icon, 10);
        sViewsWithIds.put(R.id.options_layout, 11);
        sViewsWithIds.put(R.id.quantity_layout, 12);
        sViewsWithIds.put(R.id.reviews_layout, 13);
        sViewsWithIds.put(R.id.rating_layout, 14);
        sViewsWithIds.put(R.id.review_count_text, 15);
        sViewsWithIds.put(R.id.rating_bar, 16);
        sViewsWithIds.put(R.id.share_layout, 17);
        sViewsWithIds.put(R.id.bottom_layout, 18);
        sViewsWithIds.put(R.id.discount_text, 19);
        sViewsWithIds.put(R.id.brand_text, 20);
        sViewsWithIds.put(R.id.model_text, 21);
        sViewsWithIds.put(R.id.weight_text, 22);
        sViewsWithIds.put(R.id.footer_layout, 23);
        sViewsWithIds.put(R.id.empty_text, 24);
        sViewsWithIds.put(R.id.badge_image, 25);
    }

    // views
    private final LinearLayout mboundView0;
    // -1 marks everything dirty until the first bind
    private long mDirtyFlags = -1L;

    public ProductDetailBinding3Impl(DataBindingComponent bindingComponent, View root) {
        // 26 is one slot for the root plus the twenty-five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ProductDetailBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class found at that slot; a layout change that swaps a
        // view's type would fail here with ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (CardView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[15]
            , (RatingBar) bindings[16]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (RelativeLayout) bindings[23]
            , (TextView) bindings[24]
            , (ImageView) bindings[25]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root loses the tag mapBindings matched it by and is then tagged with this binding,
        // which lets the binding be looked up from its root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one left by a setter after the last pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Null passes these casts and clears the variable; an object of the wrong class throws
        // ClassCastException.
        if (BR.handler == variableId) {
            setHandler((CategoryListHandler) variable);
        } else if (BR.item == variableId) {
            setItem((ProductModel) variable);
        } else {
            // Unmatched IDs leave the binding unchanged and return false, so a caller can tell the
            // variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable CategoryListHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Example: after invalidateAll (0x4) and a setHandler call before the first frame, the
            // flags are 0x4 | 0x1 = 0x5 until executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        // Repeated setter calls before the frame collapse into one scheduled bind.
        super.requestRebind();
    }

    public void setItem(@Nullable ProductModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever reaches this
        // method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked block keeps the bit of a setter running at the
            // same time for the next pass.
            mDirtyFlags = 0;
        }
        // no view takes a value from the variables
    }
}
