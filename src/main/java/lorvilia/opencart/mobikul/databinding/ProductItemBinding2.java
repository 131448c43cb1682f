/*
 * Binds one product card to a ProductItem2 and an ItemActionHandler. The setters store the value,
 * set dirty bit 2 (item) or 1 (handler) and request a rebind. executeBindings then reads the
 * item's fields and writes texts, an image load, a title color and two visibilities. Three
 * ClickListener instances route clicks on nameView, priceView and actionLayout into onClick by id,
 * which calls the matching handler method with the current item; bit 4, a full invalidate, is what
 * attaches them.
 */
package lorvilia.opencart.mobikul.databinding;

import lorvilia.opencart.mobikul.R;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.ItemActionHandler;
import lorvilia.opencart.mobikul.model.ProductItem2;
import lorvilia.opencart.mobikul.utils.ImageBindingAdapter;
import lorvilia.opencart.mobikul.utils.StringUtils;

public class ProductItemBinding2 extends ProductItemBaseBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the info layout needs an id lookup, in slot 10; slots 0 to 9 come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Field numbers do not match ids: mClickListener1 has id 3 for nameView, mClickListener2 id 1
     * for actionLayout, mClickListener3 id 2 for priceView.
     */
    private final View.OnClickListener mClickListener1;
    private final View.OnClickListener mClickListener2;
    private final View.OnClickListener mClickListener3;
    /**
     * A second image view kept only here; its visibility follows the item's availability.
     */
    private final ImageView imageView2;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.newTheme_layout, 10);
    }

    public ProductItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, ProductItemBinding2.sIncludes, ProductItemBinding2.sViewsWithIds));
    }

    private ProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot positions decide which base field gets which view, e.g. slot 9 becomes nameView and
        // slot 10 infoLayout, so a layout change must be mirrored in these casts.
        super(bindingComponent, root, 0, (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[4], (CardView) bindings[0], (TextView) bindings[6], (LinearLayout) bindings[10], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[7], (LinearLayout) bindings[1]);
        nameView.setTag(null);
        priceView.setTag(null);
        imageView2 = (ImageView) bindings[3];
        imageView2.setTag(null);
        descriptionView.setTag(null);
        cardView.setTag(null);
        titleView.setTag(null);
        imageView.setTag(null);
        ratingView.setTag(null);
        badgeView.setTag(null);
        actionLayout.setTag(null);
        setRootTag(root);
        mClickListener1 = new ClickListener(this, 3);
        mClickListener2 = new ClickListener(this, 1);
        mClickListener3 = new ClickListener(this, 2);
        // Replaces the initial all-ones flags with bit 4 so the first executeBindings attaches
        // listeners and fills every view.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg1) {
       ItemActionHandler localHandler = null;
       ProductItem2 localItem = null;
       switch (sourceId) {
            case 1:
                localHandler = handler;
                localItem = item;
                if ((((localHandler) != null) ? 1 : 0) != 0) {
                    localHandler.onItemClick(localItem);
                }
                break;
            case 2:
                localHandler = handler;
                localItem = item;
                if ((((localHandler) != null) ? 1 : 0) != 0) {
                    localHandler.onPriceClick(localItem);
                }
                break;
            case 3:
                localHandler = handler;
                localItem = item;
                if ((((localHandler) != null) ? 1 : 0) != 0) {
                    localHandler.onNameClick(localItem);
                }
                break;
        }
    }

    @Override
    public void setItem(ProductItem2 Item) {
        item = Item;
        synchronized (this) {
            // Bit 2 refreshes texts, image, color and visibilities; the listeners stay as they
            // are.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setHandler(ItemActionHandler Handler) {
        handler = Handler;
        synchronized (this) {
            // Bit 1 triggers no view work, since onClick reads the handler at click time.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemActionHandler localHandler = handler;
        ProductItem2 localItem = item;
        String productImage = null;
        String productTitle = null;
        Boolean isAvailable = null;
        String productDescription = null;
        String discount = null;
        boolean safeUnbox = false;
        boolean offerStockSoldSeparately_offer_sold_model_mod = false;
        int viewVisibility3 = 0;
        String price = null;
        String title = null;
        int colorRes = 0;
        int titleColorRgb = 0;
        String stockStatus_empty_item = null;
        int viewVisibility4 = 0;
        // Runs when the item changed or on a full invalidate. With a null item every value stays
        // null and availability unboxes to false.
        if ((dirtyFlags & 6L) != 0L) {
            if (localItem != null) {
                title = localItem.getTitle();
                productTitle = localItem.getProductTitle();
                isAvailable = localItem.isAvailable();
                price = localItem.getPrice();
                stockStatus_empty_item = localItem.getStockStatus();
                discount = localItem.getDiscount();
                productDescription = localItem.getDescription();
                productImage = localItem.getProductImage();
            }
            // safeUnbox turns a null Boolean into false instead of throwing.
            safeUnbox = safeUnbox(isAvailable);
            offerStockSoldSeparately_offer_sold_model_mod = StringUtils.isValid(stockStatus_empty_item);
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= (safeUnbox ? 256L : 128L);
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so an unavailable item, or one with null
            // availability, hides imageView2.
            viewVisibility4 = (safeUnbox ? 0 : 8);
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= (offerStockSoldSeparately_offer_sold_model_mod ? (16L | 64L) : (8L | 32L));
            }
            // The same stock-status test sets the badge's visibility and picks the title color:
            // light_gray when StringUtils.isValid accepts the status, v3_price_color otherwise.
            viewVisibility3 = (offerStockSoldSeparately_offer_sold_model_mod ? 0 : 8);
            colorRes = (offerStockSoldSeparately_offer_sold_model_mod ? R.color.light_gray : R.color.v3_price_color);
            // getColorFromResource resolves the color resource id against titleView's context,
            // giving the int color setTextColor needs.
            titleColorRgb = getColorFromResource(titleView, colorRes);
        }
        // Only a full invalidate sets bit 4, so listeners are attached at construction and on any
        // later invalidateAll.
        if ((dirtyFlags & 4L) != 0L) {
            nameView.setOnClickListener(mClickListener1);
            priceView.setOnClickListener(mClickListener3);
            actionLayout.setOnClickListener(mClickListener2);
        }
        if ((dirtyFlags & 6L) != 0L) {
            imageView2.setVisibility(viewVisibility4);
            TextViewBindingAdapter.setText(descriptionView, productDescription);
            TextViewBindingAdapter.setText(titleView, productTitle);
            titleView.setTextColor(titleColorRgb);
            ImageBindingAdapter.loadImage(imageView, productImage, title);
            // ratingView receives the price string and badgeView the discount, whose visibility
            // was chosen from the stock status above.
            TextViewBindingAdapter.setText(ratingView, price);
            TextViewBindingAdapter.setText(badgeView, discount);
            badgeView.setVisibility(viewVisibility3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; bit 4 passes both masks in executeBindings, so pending
            // item or handler bits are not lost.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.handler or BR.item returns false and changes nothing; a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((ItemActionHandler) variable);
        } else if (BR.item == variableId) {
            setItem((ProductItem2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
