/*
 * Exposes the views of the show_ml_dialog layout, a cancel button and two text views, with no
 * bindable variables.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;

public abstract class ShowMlDialogBinding extends ViewDataBinding {


  public final Button cancelButton;

  public final TextView productDetectText;


  public final TextView textDetectText;

  protected ShowMlDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button cancelButton, TextView productDetectText, TextView textDetectText) {
    super(bindingComponent, root, localFieldCount);

    this.cancelButton = cancelButton;
    this.productDetectText = productDetectText;
    this.textDetectText = textDetectText;
  }

  /**
   * The only overload; it takes an explicit binding component and inflates with no parent and
   * attach false, so the caller must place the returned root view itself.
   */
  public static ShowMlDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {

    return DataBindingUtil.<ShowMlDialogBinding>inflate(inflater, R.layout.show_ml_dialog, null, false, bindingComponent);
  }
}
