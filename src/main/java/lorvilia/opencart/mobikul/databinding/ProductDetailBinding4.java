/*
 * Renders one WishlistItem3 as a card with an image, title, price, discount badge and a wishlist
 * icon whose drawable follows the wishlisted state. The setters store the item or handler, set a
 * dirty bit and request a rebind: bit 1 is the handler, bit 2 the item, and bit 4 a full
 * invalidation. executeBindings reads the item, derives the badge text, price colour, badge
 * visibility and icon drawable, and writes them to the views. Clicks on the icon go through
 * ClickListener back to onClick, which hands the current item to the handler.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.WishlistHandler;
import lorvilia.opencart.mobikul.model.WishlistItem3;
import lorvilia.opencart.mobikul.utils.ImageBindingAdapter;
import lorvilia.opencart.mobikul.utils.StringUtils;

public class ProductDetailBinding4 extends ProductCardBinding2 implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Views that carry an id but no binding expression
    static {
        // The container has an id but no expression, so it is found by id and placed in slot 6
        // rather than located through a binding tag.
        sViewsWithIds.put(R.id.container, 6);
    }

    // Views
    private final CardView cardView;
    private final TextView titleText;

    // Clicks
    private final View.OnClickListener clickListener;

    // Variables
    private long dirtyFlags = -1;


    public ProductDetailBinding4(DataBindingComponent bindingComponent, View view) {
        // Seven slots: 0 card, 1 image, 2 title, 3 price, 4 badge, 5 wishlist icon, 6 container.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7,
                sIncludes, sViewsWithIds
        ));
    }

    private ProductDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects container, image, price, badge, icon, so slots 6, 1, 3, 4 and 5 are
        // passed in that order.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[6], (ImageView) bindings[1], (TextView) bindings[3],(TextView) bindings[4], (ImageView) bindings[5]);

        // Images
        this.productImage.setTag(null);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);

        // TextViews
        this.priceText.setTag(null);
        this.badgeText.setTag(null);

        // Images
        this.wishlistIcon.setTag(null);

        // Views
        setRootTag(root);

        // Clicks
        clickListener = new ClickListener(this, 1);

        // Replaces the -1 from the field initializer with bit 4, so the first pass binds
        // everything, including the click listener.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false without touching any state; known ids return true after their
        // setter runs.
        switch (variableId) {
            case BR.handler:
                setHandler((WishlistHandler) variable);
                break;
            case BR.viewModel:
                setWishlistItem((WishlistItem3) variable);
                break;
            default:
                return false;
        }

        return true;
    }

    @Override
    public final void onClick(final int i, View view) {
        // The handler and item are read from the fields at click time, so a handler set after the
        // listener was attached still receives clicks. With no handler the click is ignored, while
        // a null item is passed on as it is.
        WishlistHandler wishlistHandler = handler;
        WishlistItem3 model = wishlistItem;
        if (wishlistHandler != null) {
            wishlistHandler.onClickAddToWishlist(view, model);
        }
    }


    public void setWishlistItem(WishlistItem3 wishlistItem) {
        this.wishlistItem = wishlistItem;
        synchronized(this) {
            // Bit 2 marks the item; executeBindings checks it under mask 6 together with bit 4.
            dirtyFlags |=  0x00000002L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setHandler(WishlistHandler handler) {
        this.handler = handler;
        synchronized(this) {
            // Bit 1 falls outside both masks in executeBindings, so setting only the handler
            // redraws nothing; onClick reads the new handler directly.
            dirtyFlags |=  0x00000001L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        WishlistHandler wishlistHandler = this.handler;
        String wishlistItemGetImage = null;
        Boolean wishlistItemIsWishlisted = null;
        String wishlistItemGetName = null;
        String wishlistItemGetDiscount = null;
        String wishlistItemGetPrice = null;
        String wishlistItemGetSpecialPrice = null;
        WishlistItem3 wishlistItem2 = this.wishlistItem;
        String btnText = null;
        Drawable wishlistDrawable = null;
        int priceColor = 0;
        int discountVisibility = 0;

        // Mask 6 means an item change or a full invalidation. For example, dirty = 1 after only
        // setHandler gives 1 & 6 = 0, and the whole block is skipped.
        long dirtyValue = dirty & 6;
        if (dirtyValue != 0) {
            // A null item leaves every value null, so the StringUtils helpers below receive null.
            if (wishlistItem2 != null) {
                wishlistItemIsWishlisted = wishlistItem2.isWishlisted();
                wishlistItemGetName = wishlistItem2.getName();
                wishlistItemGetImage = wishlistItem2.getImage();
                wishlistItemGetDiscount = wishlistItem2.getDiscount();
                wishlistItemGetPrice = wishlistItem2.getPrice();
                wishlistItemGetSpecialPrice = wishlistItem2.getSpecialPrice();
            }

            // safeUnbox turns a null Boolean into false, so a missing item shows the unselected
            // icon.
            boolean wishlisted = ViewDataBinding.safeUnbox(wishlistItemIsWishlisted);
            boolean positive = StringUtils.isPositive(wishlistItemGetSpecialPrice);
            boolean discounted = StringUtils.isDiscounted(wishlistItemGetSpecialPrice);

            // The badge text is derived from the special price, the discount and the regular price
            // together.
            btnText = StringUtils.getDiscountText(wishlistItemGetSpecialPrice, wishlistItemGetDiscount, wishlistItemGetPrice);

            if ((dirty & 6) != 0) {
                if (wishlisted) {
                    dirty |= 0x100L;
                } else {
                    dirty |= 0x80L;
                }
            }
            if ((dirty & 6) != 0) {
                if (positive) {
                    dirty |= 0x40L;
                } else {
                    dirty |= 0x20L;
                }
            }
            if ((dirty & 6) != 0) {
                if (discounted) {
                    dirty |= 0x10L;
                    dirty |= 0x400L;
                } else {
                    dirty |= 0x8L;
                    dirty |= 0x200L;
                }
            }

            // Wishlisted items get the selected drawable and all others the unselected one,
            // resolved through the icon view's resources.
            if (wishlisted) {
                wishlistDrawable = getDrawableFromResource(wishlistIcon, R.drawable.wishlist_selected);
            } else {
                wishlistDrawable = getDrawableFromResource(wishlistIcon, R.drawable.wishlist_v3_unselected);
            }

            // A discounted item shows its regular price in light gray; otherwise the price uses
            // the normal price colour.
            if (discounted) {
                priceColor = getColorFromResource(priceText, R.color.light_gray);
            } else {
                priceColor = getColorFromResource(priceText, R.color.v3_price_color);
            }

            // the discount badge is only shown for discounted items
            discountVisibility = discounted ? View.VISIBLE : View.GONE;
        }

        // These writes use the same mask of 6; loadImage receives null as its third argument.
        if ((dirty & 6) != 0) {
            ImageBindingAdapter.loadImage(this.productImage, wishlistItemGetImage, (String) null);
            TextViewBindingAdapter.setText(this.titleText, wishlistItemGetName);
            TextViewBindingAdapter.setText(this.priceText, wishlistItemGetPrice);
            this.priceText.setTextColor(priceColor);
            // The price view is made visible on every pass, whatever the discount state.
            this.priceText.setVisibility(View.VISIBLE);

            TextViewBindingAdapter.setText(this.badgeText, btnText);
            this.badgeText.setVisibility(discountVisibility);

            ImageViewBindingAdapter.setImageDrawable(this.wishlistIcon, wishlistDrawable);
        }
        // The listener is attached only on a full invalidation (bit 4), because it reads the
        // handler and item when clicked and needs no rebinding afterwards.
        if ((dirty & 4) != 0) {
            this.wishlistIcon.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags =  0x00000004L;
        }
        requestRebind();
    }


}
