/*
 * Declares an option row binding with one image view and two bindable variables, an OptionItem and
 * a CartHandler. A concrete subclass implements the setters so that it can refresh the image and
 * route clicks.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

public abstract class OptionItemBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected lorvilia.opencart.mobikul.model.OptionItem mItem;
  /**
   * The handler has the same CartHandler type as the cart row binding's, so one handler object can
   * be set on both kinds of row.
   */
  @Bindable
  protected lorvilia.opencart.mobikul.handlers.CartHandler mHandler;
  // views
  public final ImageView imageView;

  protected OptionItemBinding(final android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , ImageView imageView
      ) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
  }

  // variable setters
  public abstract void setItem(@Nullable lorvilia.opencart.mobikul.model.OptionItem Item);
  public abstract void setHandler(@Nullable lorvilia.opencart.mobikul.handlers.CartHandler Handler);
}
