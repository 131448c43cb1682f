/*
 * Binds the product_detail layout, which declares no variables. The public constructor has
 * mapBindings gather the root and thirty-one id-tagged views into a thirty-two slot array, and the
 * private constructor hands slots 1 to 31 to the base class and keeps the root. The single dirty
 * bit 0x1 only records that a bind is pending; setVariable rejects every ID and executeBindings
 * just clears the flag.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;

/**
 * Binding of the product_detail layout: its thirty-one views and no variables, so executing
 * bindings updates no views.
 */
public class ProductDetailBindingImpl extends ProductDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the array slot for that id; slot 0 is left for the root, and the ids fill
        // slots 1 to 31 with no gaps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_name, 1);
        sViewsWithIds.put(R.id.product_price, 2);
        sViewsWithIds.put(R.id.product_special_price, 3);
        sViewsWithIds.put(R.id.rating_bar, 4);
        sViewsWithIds.put(R.id.quality_rating_bar, 5);
        sViewsWithIds.put(R.id.value_rating_bar, 6);
        sViewsWithIds.put(R.id.review_count, 7);
        sViewsWithIds.put(R.id.review_date_text, 8);
        sViewsWithIds.put(R.id.image_scroll_view, 9);
        sViewsWithIds.put(R.id.image_container, 10);
        sViewsWithIds.put(R.id.options_container, 11);
        sViewsWithIds.put(R.id.stock_text, 12);
        sViewsWithIds.put(R.id.sku_text, 13);
        sViewsWithIds.put(R.id.model_text, 14);
        sViewsWithIds.put(R.id.brand_text, 15);
        sViewsWithIds.put(R.id.weight_text, 16);
        sViewsWithIds.put(R.id.product_image, 17);
        sViewsWithIds.put(R.id.description_text, 18);
        sViewsWithIds.put(R.id.rating_summary_bar, 19);
        sViewsWithIds.put(R.id.reviews_container, 20);
        sViewsWithIds.put(R.id.review_author, 21);
        sViewsWithIds.put(R.id.review_text, 22);
        sViewsWithIds.put(R.id.attributes_container, 23);
        sViewsWithIds.put(R.id.specifications_container, 24);
        sViewsWithIds.put(R.id.shipping_text, 25);
        sViewsWithIds.put(R.id.related_container, 26);
        sViewsWithIds.put(R.id.wishlist_text, 27);
        sViewsWithIds.put(R.id.cart_container, 28);
        sViewsWithIds.put(R.id.buttons_container, 29);
        sViewsWithIds.put(R.id.footer_container, 30);
        sViewsWithIds.put(R.id.root_scroll_view, 31);
    }

    // views
    private final LinearLayout mboundView0;
    // -1 marks everything dirty until the first bind
    private long mDirtyFlags = -1L;

    public ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 32 is the thirty-one id slots plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in slot order and must agree with the layout's view classes, for example
        // RatingBar at slots 4, 5, 6 and 19.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RatingBar) bindings[4]
            , (RatingBar) bindings[5]
            , (RatingBar) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (HorizontalScrollView) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (ImageView) bindings[17]
            , (TextView) bindings[18]
            , (RatingBar) bindings[19]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[25]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[27]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[30]
            , (ScrollView) bindings[31]
        );
        // The root LinearLayout is slot 0 and has no id entry, so it is held only in this private
        // field.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag the root was found by and then stores this binding on the root, so the
        // binding can be recovered from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x1 and schedules the first bind, so hasPendingBindings
        // is true until that bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables; every invalidate sets the same
            // flag.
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
        // No variables exist, so every ID, valid or not, is rejected and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observables are registered, so no change can be
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flag is the whole effect of a bind; afterwards hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
        // no variables: nothing to bind
    }
}
