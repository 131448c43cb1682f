/*
 * Binds the product_detail2 layout, whose root holds eighty-four id-tagged views and one included
 * layout. mapBindings fills an eighty-six slot array: slot 0 is the root, slot 38 receives the
 * binding object made for the include, and every other slot from 1 to 85 comes from sViewsWithIds.
 * The private constructor passes slots 1 to 85 to the base class, which exposes the include as
 * reviewBinding. invalidateAll, hasPendingBindings and executeBindings each also act on
 * reviewBinding, so the included block is invalidated, reported and rebound together with this
 * one.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.data.cart.CartItem;
import lorvilia.opencart.mobikul.handlers.CartHandler;

/**
 * Binding of the product_detail2 layout: its views, the included_layout block as reviewBinding,
 * and the clickHandler and product variables, which no view takes a value from, so executing
 * bindings updates no views beyond running the included block's bindings.
 */
public class ProductDetailBinding2Impl extends ProductDetailBinding2 {

    /**
     * Non-null here, unlike in layouts without an include, because slot 38 must be filled with a
     * child binding rather than a view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The capacity 86 matches the slot count passed to mapBindings, giving one entry per
        // possible slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(86);
        // Index 0 is the root view that contains the include; the three arrays pair the include's
        // tag name with its slot (38) and with the layout resource that is bound for it.
        sIncludes.setIncludes(0,
            new String[] {"included_layout"},
            new int[] {38},
            new int[] {R.layout.included_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.cover_image, 5);
        sViewsWithIds.put(R.id.header_layout, 6);
        sViewsWithIds.put(R.id.price_layout, 7);
        sViewsWithIds.put(R.id.rating_layout, 8);
        sViewsWithIds.put(R.id.price_text, 9);
        sViewsWithIds.put(R.id.name_text, 10);
        sViewsWithIds.put(R.id.brand_text, 11);
        sViewsWithIds.put(R.id.rating_bar, 12);
        sViewsWithIds.put(R.id.average_rating_bar, 13);
        sViewsWithIds.put(R.id.review_rating_bar, 14);
        sViewsWithIds.put(R.id.review_count_text, 15);
        sViewsWithIds.put(R.id.image_panel, 16);
        sViewsWithIds.put(R.id.image_pager, 17);
        sViewsWithIds.put(R.id.description_text, 18);
        sViewsWithIds.put(R.id.spec_text, 19);
        sViewsWithIds.put(R.id.stock_text, 20);
        sViewsWithIds.put(R.id.options_panel, 21);
        sViewsWithIds.put(R.id.options_layout, 22);
        sViewsWithIds.put(R.id.quantity_layout, 23);
        sViewsWithIds.put(R.id.cart_layout, 24);
        sViewsWithIds.put(R.id.cart_text, 25);
        sViewsWithIds.put(R.id.wishlist_layout, 26);
        sViewsWithIds.put(R.id.wishlist_button_layout, 27);
        sViewsWithIds.put(R.id.share_text, 28);
        sViewsWithIds.put(R.id.thumbnail_scroller, 29);
        sViewsWithIds.put(R.id.thumbnail_panel, 30);
        sViewsWithIds.put(R.id.thumbnail_layout, 31);
        sViewsWithIds.put(R.id.thumbnail_text, 32);
        sViewsWithIds.put(R.id.shipping_layout, 33);
        sViewsWithIds.put(R.id.shipping_text, 34);
        sViewsWithIds.put(R.id.tax_text, 35);
        sViewsWithIds.put(R.id.discount_text, 36);
        sViewsWithIds.put(R.id.coupon_text, 37);
        // The numbering jumps from 37 to 39 because slot 38 belongs to the include; reusing it
        // would make an id-tagged view and the include claim the same array entry.
        sViewsWithIds.put(R.id.review_layout, 39);
        sViewsWithIds.put(R.id.review_list_layout, 40);
        sViewsWithIds.put(R.id.review_author_text, 41);
        sViewsWithIds.put(R.id.review_date_text, 42);
        sViewsWithIds.put(R.id.review_body_text, 43);
        sViewsWithIds.put(R.id.question_layout, 44);
        sViewsWithIds.put(R.id.question_image, 45);
        sViewsWithIds.put(R.id.question_text, 46);
        sViewsWithIds.put(R.id.answer_text, 47);
        sViewsWithIds.put(R.id.answer_count_text, 48);
        sViewsWithIds.put(R.id.service_rating_bar, 49);
        sViewsWithIds.put(R.id.delivery_rating_bar, 50);
        sViewsWithIds.put(R.id.seller_layout, 51);
        sViewsWithIds.put(R.id.seller_text, 52);
        sViewsWithIds.put(R.id.seller_info_layout, 53);
        sViewsWithIds.put(R.id.seller_name_text, 54);
        sViewsWithIds.put(R.id.seller_rating_text, 55);
        sViewsWithIds.put(R.id.related_layout, 56);
        sViewsWithIds.put(R.id.related_list_layout, 57);
        sViewsWithIds.put(R.id.related_item_layout, 58);
        sViewsWithIds.put(R.id.related_name_text, 59);
        sViewsWithIds.put(R.id.related_price_text, 60);
        sViewsWithIds.put(R.id.tags_layout, 61);
        sViewsWithIds.put(R.id.attributes_layout, 62);
        sViewsWithIds.put(R.id.attribute_name_text, 63);
        sViewsWithIds.put(R.id.attribute_value_text, 64);
        sViewsWithIds.put(R.id.wishlist_icon, 65);
        sViewsWithIds.put(R.id.option_layout, 66);
        sViewsWithIds.put(R.id.option_list_layout, 67);
        sViewsWithIds.put(R.id.option_text, 68);
        sViewsWithIds.put(R.id.address_layout, 69);
        sViewsWithIds.put(R.id.address_text, 70);
        sViewsWithIds.put(R.id.coupon_layout, 71);
        sViewsWithIds.put(R.id.coupon_code_text, 72);
        sViewsWithIds.put(R.id.coupon_apply_text, 73);
        sViewsWithIds.put(R.id.coupon_remove_text, 74);
        sViewsWithIds.put(R.id.total_layout, 75);
        sViewsWithIds.put(R.id.footer_panel, 76);
        sViewsWithIds.put(R.id.footer_layout, 77);
        sViewsWithIds.put(R.id.divider_view, 78);
        sViewsWithIds.put(R.id.loading_layout, 79);
        sViewsWithIds.put(R.id.loading_text, 80);
        sViewsWithIds.put(R.id.error_text, 81);
        sViewsWithIds.put(R.id.progress_bar, 82);
        sViewsWithIds.put(R.id.content_scroller, 83);
        sViewsWithIds.put(R.id.bottom_layout, 84);
        sViewsWithIds.put(R.id.bottom_text, 85);
    }

    // views
    private final LinearLayout mboundView0;
    // -1 marks everything dirty until the first bind
    private long mDirtyFlags = -1L;

    /**
     * The private constructor exists so that the mapped array can be built before the base
     * constructor is called.
     */
    public ProductDetailBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // 86 is the highest slot, 85, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, sIncludes, sViewsWithIds));
    }

    private ProductDetailBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in slot order from 1 to 85, so each cast must match the class of the
        // object at that slot; slot 38 holds the include's binding object, not a view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (AppBarLayout) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (RatingBar) bindings[12]
            , (RatingBar) bindings[13]
            , (RatingBar) bindings[14]
            , (TextView) bindings[15]
            , (RelativeLayout) bindings[16]
            , (ViewPager) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (RelativeLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[25]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[27]
            , (TextView) bindings[28]
            , (HorizontalScrollView) bindings[29]
            , (RelativeLayout) bindings[30]
            , (LinearLayout) bindings[31]
            , (TextView) bindings[32]
            , (LinearLayout) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (IncludedLayoutBinding) bindings[38]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (LinearLayout) bindings[44]
            , (ImageView) bindings[45]
            , (TextView) bindings[46]
            , (TextView) bindings[47]
            , (TextView) bindings[48]
            , (RatingBar) bindings[49]
            , (RatingBar) bindings[50]
            , (LinearLayout) bindings[51]
            , (TextView) bindings[52]
            , (LinearLayout) bindings[53]
            , (TextView) bindings[54]
            , (TextView) bindings[55]
            , (LinearLayout) bindings[56]
            , (LinearLayout) bindings[57]
            , (LinearLayout) bindings[58]
            , (TextView) bindings[59]
            , (TextView) bindings[60]
            , (LinearLayout) bindings[61]
            , (LinearLayout) bindings[62]
            , (TextView) bindings[63]
            , (TextView) bindings[64]
            , (ImageView) bindings[65]
            , (LinearLayout) bindings[66]
            , (LinearLayout) bindings[67]
            , (TextView) bindings[68]
            , (LinearLayout) bindings[69]
            , (TextView) bindings[70]
            , (LinearLayout) bindings[71]
            , (TextView) bindings[72]
            , (TextView) bindings[73]
            , (TextView) bindings[74]
            , (LinearLayout) bindings[75]
            , (RelativeLayout) bindings[76]
            , (LinearLayout) bindings[77]
            , (View) bindings[78]
            , (LinearLayout) bindings[79]
            , (TextView) bindings[80]
            , (TextView) bindings[81]
            , (ProgressBar) bindings[82]
            , (ScrollView) bindings[83]
            , (LinearLayout) bindings[84]
            , (TextView) bindings[85]
        );
        // Slot 0 is the root LinearLayout itself; it has no id entry and is kept in this private
        // field.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag the root was mapped by, then tags the root with this binding so the
        // binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit for this binding and for the included one, then schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 sits above the clickHandler (0x1) and product (0x2) bits, so a full invalidate
            // is told apart from a setter.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, because its state is separate from this object's
        // mDirtyFlags.
        reviewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included block counts as pending here as well, so a caller checking
        // this binding also sees changes made directly to reviewBinding.
        if (reviewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // IDs are matched one at a time; an object of the wrong class throws ClassCastException at
        // the cast, while null is accepted.
        if (BR.clickHandler == variableId) {
            setClickHandler((CartHandler) variable);
        } else if (BR.product == variableId) {
            setProduct((CartItem) variable);
        } else {
            // IDs other than clickHandler and product are not handled and leave the binding
            // unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable CartHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Example: setClickHandler and setProduct in the same frame give 0x1 | 0x2 = 0x3,
            // which a single executeBindings clears.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        // This only schedules a bind; the pass itself happens later in executeBindings.
        super.requestRebind();
    }

    public void setProduct(@Nullable CartItem product) {
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags out under the lock means a setter racing with this pass leaves
            // its bit for the next one.
            mDirtyFlags = 0;
        }
        // no view takes a value from the variables
        executeBindingsOn(reviewBinding);
    }
}
