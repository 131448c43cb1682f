/*
 * Connects a cart row layout to a CartItem and a CartHandler. Setting either variable records a
 * bit in mDirtyFlags and requests a rebind. executeBindings then reads the flags once, writes the
 * item's title into titleText when the item changed, and attaches the plus and minus click
 * listeners only on a full invalidation. Clicks come back through onClick with the listener's
 * source id, and onClick forwards them to the handler held at that moment together with the
 * current item.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import lorvilia.opencart.mobikul.BR;

public class CartItemBindingImpl extends CartItemBinding2 implements lorvilia.opencart.mobikul.generated.callback.ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    includedLayouts = null;
    sViewsWithIds = new SparseIntArray();
    // Only these two views are found by id. Slot 0 holds the root and slots 1 to 3 are filled from
    // the other views' binding tags, giving the six slots passed to mapBindings.
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.newTheme_layout, 4);
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.qtyLayout, 5);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  @Nullable
  private final View.OnClickListener plusClickListener;
  @Nullable
  private final View.OnClickListener minusClickListener;

  // set the value of mDirtyFlags to a non-zero value
  private long mDirtyFlags = -1;

  public CartItemBindingImpl(@Nullable final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
  }

  private CartItemBindingImpl(@Nullable final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[1]
            );
    // mapBindings found these views through their tags; each tag is cleared once its view is
    // stored.
    this.imageView.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.plusButtonImage.setTag(null);
    setRootTag(root);
    // listeners
    plusClickListener = new lorvilia.opencart.mobikul.generated.callback.ClickListener(this, 1);
    // Source id 1 routes to onPlusClick and id 2 to onMinusClick in onClick, so these ids must
    // match the switch cases there.
    minusClickListener = new lorvilia.opencart.mobikul.generated.callback.ClickListener(this, 2);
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
      // Bit 0x4 marks a full refresh. executeBindings tests 0x6 for the title and 0x4 for the
      // listeners, so both parts run.
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.handler == variableId) {
      setHandler((lorvilia.opencart.mobikul.handlers.CartHandler) variable);
    }
    else if (BR.item == variableId) {
      setItem((lorvilia.opencart.mobikul.data.cart.CartItem) variable);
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
    String itemTitle = null;

    final lorvilia.opencart.mobikul.handlers.CartHandler handler = mHandler;
    final lorvilia.opencart.mobikul.data.cart.CartItem item = mItem;

    // Mask 0x6 covers an item change (0x2) or a full refresh (0x4). A handler change alone, flags
    // 0x1, gives 0x1 & 0x6 = 0, so no view work is done; the handler is read only when a click
    // arrives.
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null item the title stays null and null is still passed to the text view.
      if (item != null) {
        itemTitle = item.getTitle();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The minus action goes on imageView and the plus action on plusButtonImage, matching source
      // ids 2 and 1.
      this.imageView.setOnClickListener(this.minusClickListener);
      this.plusButtonImage.setOnClickListener(this.plusClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, itemTitle);
    }
  }

  /**
   * Reads mHandler and mItem at click time, so a handler set after binding still receives clicks.
   * With no handler the click is dropped, and the item passed on may be null.
   */
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    lorvilia.opencart.mobikul.data.cart.CartItem item = mItem;
    boolean handlerJavaLangObjectNull = false;
    lorvilia.opencart.mobikul.handlers.CartHandler handler = mHandler;
    switch(sourceId) {
      case 1: {
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
          handler.onPlusClick(callbackArg_0, item);
        }
        break;
      }
      case 2: {
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
          handler.onMinusClick(callbackArg_0, item);
        }
        break;
      }
    }
  }

  /**
   * Sets bit 0x1 under the lock executeBindings uses. A change made while the flags are being read
   * and reset is therefore either included in that pass or left pending for the next one.
   */
  @Override
  public void setHandler(@Nullable lorvilia.opencart.mobikul.handlers.CartHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable lorvilia.opencart.mobikul.data.cart.CartItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

}
