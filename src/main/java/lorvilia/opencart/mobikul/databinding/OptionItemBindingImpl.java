/*
 * Binds an option row. The item's image URL and fallback go to the image view through
 * ImageBindingAdapter, and a click on the image is forwarded to the handler's onOptionClick with
 * the current item. Setters mark dirty bits and request a rebind, and executeBindings applies only
 * the parts whose bits are set. Both views are found through their binding tags, so no id table is
 * needed.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import lorvilia.opencart.mobikul.BR;

public class OptionItemBindingImpl extends OptionItemBinding
    implements lorvilia.opencart.mobikul.generated.callback.ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    includedLayouts = null;
    // With a null id table, mapBindings fills its two slots, the root and the image view, only
    // from binding tags.
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @Nullable
  private final View.OnClickListener clickListener;

  // set the value of mDirtyFlags to a non-zero value
  private long mDirtyFlags = -1;

  public OptionItemBindingImpl(@Nullable final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
  }

  private OptionItemBindingImpl(@Nullable final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new lorvilia.opencart.mobikul.generated.callback.ClickListener(this, 1);
    // Called after the click listener exists, because the full pass it requests attaches that
    // listener to the image view.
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
      // Starts a full pass: 0x4 & 0x6 is non-zero for the image, and 0x4 alone attaches the click
      // listener.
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
      setItem((lorvilia.opencart.mobikul.model.OptionItem) variable);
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
    String itemImageFallback = null;
    String itemImageUrl = null;

    lorvilia.opencart.mobikul.model.OptionItem item = mItem;

    // Runs on an item change (0x2) or a full refresh (0x4). A handler-only change (0x1) skips it
    // because the handler is read at click time.
    if ((dirtyFlags & 0x6L) != 0) {
      // A null item sends a null URL and a null fallback to the adapter.
      if (item != null) {
        itemImageFallback = item.getImageFallback();
        itemImageUrl = item.getImageUrl();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.imageView.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      lorvilia.opencart.mobikul.utils.ImageBindingAdapter.bindImageWithFallback(this.imageView, itemImageUrl, itemImageFallback);
    }
  }

  /**
   * Ignores sourceId because only id 1 exists. The clicked view is not passed on; the handler
   * receives only the item, which may be null, and a null handler drops the click.
   */
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    lorvilia.opencart.mobikul.handlers.CartHandler handler = mHandler;
    lorvilia.opencart.mobikul.model.OptionItem item = mItem;
    boolean handlerJavaLangObjectNull = false;

    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {
      handler.onOptionClick(item);
    }
  }

  /**
   * Sets bit 0x2 under the same lock executeBindings uses to read and clear the flags, so the
   * change is not lost between that read and the reset.
   */
  @Override
  public void setItem(@Nullable lorvilia.opencart.mobikul.model.OptionItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable lorvilia.opencart.mobikul.handlers.CartHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

}
