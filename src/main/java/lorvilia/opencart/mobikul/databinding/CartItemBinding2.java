/*
 * Declares the shape of a cart row binding: five view references fixed at construction, and two
 * bindable variables, a cart handler and a cart item. A concrete subclass implements the setters
 * so that changes to either variable reach the views and the click callbacks.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class CartItemBinding2 extends ViewDataBinding {

  // variables
  @Bindable
  protected lorvilia.opencart.mobikul.handlers.CartHandler mHandler;
  /**
   * Subclasses read the current item from here in bound expressions and click callbacks; it is
   * null until setItem is called.
   */
  @Bindable
  protected lorvilia.opencart.mobikul.data.cart.CartItem mItem;
  // views
  public final ImageView imageView;
  public final LinearLayout newThemeLayout;
  public final TextView titleText;
  public final LinearLayout qtyLayout;
  public final ImageView plusButtonImage;

  /**
   * Subclasses pass views already located in the inflated tree, in this parameter order.
   */
  protected CartItemBinding2(final android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , ImageView imageView
      , LinearLayout newThemeLayout
      , TextView titleText
      , LinearLayout qtyLayout
      , ImageView plusButtonImage
      ) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.newThemeLayout = newThemeLayout;
    this.titleText = titleText;
    this.qtyLayout = qtyLayout;
    this.plusButtonImage = plusButtonImage;
  }

  // variable setters
  public abstract void setHandler(@Nullable lorvilia.opencart.mobikul.handlers.CartHandler Handler);
  public abstract void setItem(@Nullable lorvilia.opencart.mobikul.data.cart.CartItem Item);
}
