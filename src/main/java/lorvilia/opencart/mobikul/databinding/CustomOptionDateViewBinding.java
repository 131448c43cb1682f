/*
 * Abstract view holder for the custom_option_date_view layout. It exposes the date input field,
 * its image and a reset button as public final fields. No variables are declared. Callers inflate
 * it through the static factories and attach behavior to the widgets themselves.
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

public abstract class CustomOptionDateViewBinding extends ViewDataBinding {
  //views
  public final ImageView addDateImage;
  public final EditText dateInput;
  public final Button resetButton;

  /**
   * The subclass supplies the views by position in this order: image, input, button.
   */
  protected CustomOptionDateViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
                                       , ImageView addDateImage
                                       , EditText dateInput
                                       , Button resetButton
  ) {
    super(bindingComponent, root, localFieldCount);
    this.addDateImage = addDateImage;
    this.dateInput = dateInput;
    this.resetButton = resetButton;
  }

  public static CustomOptionDateViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root is inflated without a parent, so the caller must add getRoot() to its container.
   */
  public static CustomOptionDateViewBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
    return DataBindingUtil.<CustomOptionDateViewBinding>inflate(inflater, R.layout.custom_option_date_view, null, false, component);
  }


}
