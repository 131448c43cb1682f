/*
 * Holds typed references to the views of the delivery_boy_layout resource: a round image, four
 * text views and a button. Subclasses supply the views through the protected constructor. The
 * static inflate helpers build the view tree and its binding in one call.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DeliveryBoyBinding extends ViewDataBinding {
  
  public final TextView contactText;
  
  public final CircleImageView imageView;
  
  public final TextView nameText;
  
  public final TextView otpText;
  
  public final TextView vehicleText;
  
  public final Button trackButton;
  
  /**
   * _localFieldCount is the number of observable fields the subclass watches; each view argument
   * is stored unchanged in the public final field of the same name.
   */
  protected DeliveryBoyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , TextView contactText
      , CircleImageView imageView
      , TextView nameText
      , TextView otpText
      , TextView vehicleText
      , Button trackButton
  ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.contactText = contactText;
        this.imageView = imageView;
        this.nameText = nameText;
        this.otpText = otpText;
        this.vehicleText = vehicleText;
        this.trackButton = trackButton;
  }
  public static DeliveryBoyBinding inflate(LayoutInflater inflater) {
    // Falls back to the process-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static DeliveryBoyBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached; the caller
    // must add it to a container before it shows.
    return DataBindingUtil.<DeliveryBoyBinding>inflate(inflater, lorvilia.opencart.mobikul.R.layout.delivery_boy_layout, null, false, bindingComponent);
  }
}
