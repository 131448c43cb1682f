/*
 * Binds a product card to a ProductItem3 and a ProductHandler2. executeBindings reads every item
 * field once and derives three booleans from the wishlist flag and the status text. It turns them
 * into a wishlist icon, a subtitle color and two visibilities before it writes the views. Four
 * click listeners, on the card, the image, the wishlist icon and the cart button, carry source ids
 * 1 to 4 back to onClick, which looks up the handler and item current at click time. The setters
 * and invalidateAll share mDirtyFlags under a lock, and a handler change alone rewrites no view.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import lorvilia.opencart.mobikul.BR;

public class ProductItemBindingImpl3 extends ViewMoreItemLayoutBinding
    implements lorvilia.opencart.mobikul.generated.callback.ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    includedLayouts = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 8 is product_layout and slot 9 is ll_parent. Slots 0 to 7 come from binding tags, with
    // the root card in slot 0, for ten slots in total.
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.product_layout, 8);
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.ll_parent, 9);
  }

  /**
   * Kept in this class rather than passed to the superclass constructor; its visibility follows
   * the detail flag.
   */
  @NonNull
  private final TextView discountText;
  /**
   * Also kept here; it only receives the cart click listener, source id 4.
   */
  @NonNull
  private final Button cartButton;

  @Nullable
  private final View.OnClickListener productClickListener;
  @Nullable
  private final View.OnClickListener wishlistClickListener;
  @Nullable
  private final View.OnClickListener detailClickListener;
  @Nullable
  private final View.OnClickListener cartClickListener;

  // set the value of mDirtyFlags to a non-zero value
  private long mDirtyFlags = -1;

  public ProductItemBindingImpl3(@Nullable final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
    // Ten slots: the eight tagged views plus the two found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
  }

  private ProductItemBindingImpl3(@Nullable final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root, Object[] bindings) {
    // The slot order in these arguments must match the superclass constructor's parameter order. A
    // cast throws ClassCastException if a slot holds a different view type.
    super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[3]
            );
    this.discountText = (TextView) bindings[2];
    this.discountText.setTag(null);
    this.cartButton = (Button) bindings[7];
    this.cartButton.setTag(null);
    this.card.setTag(null);
    this.image.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.countView.setTag(null);
    this.icon.setTag(null);
    setRootTag(root);
    // listeners
    productClickListener = new lorvilia.opencart.mobikul.generated.callback.ClickListener(this, 2);
    // Ids map to onClick cases: 1 (card) and 2 (image) both call onItemClick, 3 calls
    // onWishlistClick and 4 calls onCartClick.
    wishlistClickListener = new lorvilia.opencart.mobikul.generated.callback.ClickListener(this, 3);
    detailClickListener = new lorvilia.opencart.mobikul.generated.callback.ClickListener(this, 1);
    cartClickListener = new lorvilia.opencart.mobikul.generated.callback.ClickListener(this, 4);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      // A full refresh sets 0x4, which passes both the 0x6 item mask and the 0x4 listener mask.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.handler == variableId) {
      setHandler((lorvilia.opencart.mobikul.handlers.ProductHandler2) variable);
    }
    else if (BR.item == variableId) {
      setItem((lorvilia.opencart.mobikul.model.ProductItem3) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    final lorvilia.opencart.mobikul.handlers.ProductHandler2 handler = mHandler;
    final lorvilia.opencart.mobikul.model.ProductItem3 item = mItem;
    java.lang.Boolean itemIsWishlisted = null;
    String itemImageFallback = null;
    String itemTitle = null;
    String itemImageUrl = null;
    String itemQuantity = null;
    String itemSubtitle = null;
    String itemStatus = null;
    String formatCountItemStatusItemQuantityItemSubtitle = null;
    Drawable iconDrawable = null;
    int subtitleViewColor = 0;
    int detailVisibility = 0;
    int countVisibility = 0;

    // 0x1: handler, 0x2: item, 0x4: listeners; higher bits record the chosen branches
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null item every field stays null, and the derived values below are computed from
      // those nulls.
      if (item != null) {
        itemIsWishlisted = item.isWishlisted();
        itemImageFallback = item.getImageFallback();
        itemTitle = item.getTitle();
        itemImageUrl = item.getImageUrl();
        itemQuantity = item.getQuantity();
        itemSubtitle = item.getSubtitle();
        itemStatus = item.getStatus();
      }

      // safeUnbox turns a null wishlist flag into false, so the unselected icon is shown.
      final boolean isWishlisted = ViewDataBinding.safeUnbox(itemIsWishlisted);
      // Both visibility decisions and the count text come from the status string; the count text
      // also uses the quantity and the subtitle.
      final boolean isCountVisible = lorvilia.opencart.mobikul.utils.StringUtils.isCountVisible(itemStatus);
      final boolean isDetailVisible = lorvilia.opencart.mobikul.utils.StringUtils.isDetailVisible(itemStatus);
      formatCountItemStatusItemQuantityItemSubtitle = lorvilia.opencart.mobikul.utils.StringUtils.formatCount(itemStatus, itemQuantity, itemSubtitle);

      if((dirtyFlags & 0x6L) != 0) {
        if(isWishlisted) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }

      if((dirtyFlags & 0x6L) != 0) {
        if(isCountVisible) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }

      if((dirtyFlags & 0x6L) != 0) {
        if(isDetailVisible) {
          dirtyFlags |= 0x10L | 0x400L;
        }
        else {
          dirtyFlags |= 0x8L | 0x200L;
        }
      }

      // Example: isWishlisted true picks wishlist_selected; false, including a null flag, picks
      // wishlist_v3_unselected.
      iconDrawable = isWishlisted ? getDrawableFromResource(icon, lorvilia.opencart.mobikul.R.drawable.wishlist_selected)
          : getDrawableFromResource(icon, lorvilia.opencart.mobikul.R.drawable.wishlist_v3_unselected);
      // When the detail line is visible the subtitle is drawn in light_gray, otherwise in
      // v3_price_color.
      subtitleViewColor = isDetailVisible ? getColorFromResource(subtitleView, lorvilia.opencart.mobikul.R.color.light_gray)
          : getColorFromResource(subtitleView, lorvilia.opencart.mobikul.R.color.v3_price_color);
      // The detail flag drives discountText and the count flag drives countView. GONE also removes
      // their space from the layout.
      detailVisibility = isDetailVisible ? View.VISIBLE : View.GONE;
      countVisibility = isCountVisible ? View.VISIBLE : View.GONE;
    }

    // Views are written only when the item changed or on a full refresh. A handler-only change
    // gives 0x1 & 0x6 = 0 and leaves them untouched.
    if ((dirtyFlags & 0x6L) != 0) {
      this.discountText.setVisibility(detailVisibility);
      lorvilia.opencart.mobikul.utils.ImageBindingAdapter.bindImage(this.image, itemImageUrl, itemImageFallback);
      TextViewBindingAdapter.setText(this.titleView, itemTitle);
      TextViewBindingAdapter.setText(this.subtitleView, itemSubtitle);
      this.subtitleView.setTextColor(subtitleViewColor);
      // subtitleView is always made visible, whatever the status.
      this.subtitleView.setVisibility(View.VISIBLE);
      TextViewBindingAdapter.setText(this.countView, formatCountItemStatusItemQuantityItemSubtitle);
      this.countView.setVisibility(countVisibility);
      ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
    }
    // Listeners are set only on a full refresh, so once after construction unless invalidateAll is
    // called again; their ids never change.
    if ((dirtyFlags & 0x4L) != 0) {
      this.cartButton.setOnClickListener(this.cartClickListener);
      this.card.setOnClickListener(this.detailClickListener);
      this.image.setOnClickListener(this.productClickListener);
      this.icon.setOnClickListener(this.wishlistClickListener);
    }
  }

  /**
   * Each case reads mHandler and mItem at click time, so the latest setter values are used. A null
   * handler drops the click, and a null item is passed through to the handler.
   */
  @Override
  public final void onClick(int sourceId , View callbackArg_0) {
    final boolean handlerJavaLangObjectNull;
    final lorvilia.opencart.mobikul.model.ProductItem3 item;
    final lorvilia.opencart.mobikul.handlers.ProductHandler2 handler;
    switch(sourceId) {
      // Cases 1 and 2, the card and the image, call the same onItemClick, so the handler can tell
      // them apart only by the view argument.
      case 1: {
        handler = mHandler;
        item = mItem;
        // read handler != null
        final boolean handlerJavaLangObjectNull_1 = (handler) != (null);
        handlerJavaLangObjectNull = handlerJavaLangObjectNull_1;

        if((handlerJavaLangObjectNull)) {
          handler.onItemClick(callbackArg_0, item);
        }
        break;
      }
      case 2: {
        handler = mHandler;
        item = mItem;
        // read handler != null
        final boolean handlerJavaLangObjectNull_0 = (handler) != (null);
        handlerJavaLangObjectNull = handlerJavaLangObjectNull_0;

        if((handlerJavaLangObjectNull)) {
          handler.onItemClick(callbackArg_0, item);
        }
        break;
      }
      // The icon drawable depends on the bound item's flag, so it changes only after setItem or
      // invalidateAll triggers a rebind.
      case 3: {
        final lorvilia.opencart.mobikul.handlers.ProductHandler2 handler_1 = mHandler;
        final lorvilia.opencart.mobikul.model.ProductItem3 item_1 = mItem;
        // read handler != null
        final boolean handlerJavaLangObjectNull_2 = (handler_1) != (null);
        handlerJavaLangObjectNull = handlerJavaLangObjectNull_2;

        if((handlerJavaLangObjectNull)) {
          handler_1.onWishlistClick(callbackArg_0, item_1);
        }
        break;
      }
      // Cart button click, source id 4.
      case 4: {
        final lorvilia.opencart.mobikul.handlers.ProductHandler2 handler_2 = mHandler;
        final lorvilia.opencart.mobikul.model.ProductItem3 item_2 = mItem;
        // read handler != null
        final boolean handlerJavaLangObjectNull_3 = (handler_2) != (null);
        handlerJavaLangObjectNull = handlerJavaLangObjectNull_3;

        if((handlerJavaLangObjectNull)) {
          handler_2.onCartClick(callbackArg_0, item_2);
        }
        break;
      }
    }
  }

  /**
   * Sets bit 0x2 under the lock executeBindings uses, then notifies observers of BR.item and
   * requests a pass that reruns the item branch.
   */
  @Override
  public void setItem(@Nullable lorvilia.opencart.mobikul.model.ProductItem3 Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  /**
   * Sets bit 0x1, which neither mask in executeBindings selects, so the pass it requests writes no
   * views; the new handler takes effect on the next click.
   */
  @Override
  public void setHandler(@Nullable lorvilia.opencart.mobikul.handlers.ProductHandler2 Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

}
