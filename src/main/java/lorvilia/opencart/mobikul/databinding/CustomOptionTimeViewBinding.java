/*
 * Abstract view holder for the custom_option_time_view layout. It gives direct access to the time
 * icon, the time input field and the reset button. No variables are declared. The static inflate
 * factories are the entry point for creating the binding through DataBindingUtil.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import lorvilia.opencart.mobikul.R;

public abstract class CustomOptionTimeViewBinding extends ViewDataBinding {
  //views
  public final ImageView timeIcon;
  public final Button resetButton;
  public final EditText timeInput;

  /**
   * The concrete binding must pass views in this order: icon, reset button, input. This differs
   * from the date layout's order.
   */
  protected CustomOptionTimeViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
                                       , ImageView timeIcon
                                       , Button resetButton
                                       , EditText timeInput
  ) {
    super(bindingComponent, root, localFieldCount);
    this.timeIcon = timeIcon;
    this.resetButton = resetButton;
    this.timeInput = timeInput;
  }

  public static CustomOptionTimeViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root is inflated without a parent, so the caller attaches getRoot().
   */
  public static CustomOptionTimeViewBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
    return DataBindingUtil.<CustomOptionTimeViewBinding>inflate(inflater, R.layout.custom_option_time_view, null, false, component);
  }


}
