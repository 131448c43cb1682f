/*
 * Holds the root LinearLayout and message TextView of the custom_toast layout. The static inflate
 * helpers create the view tree and its binding in a single call.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public abstract class ToastBinding extends ViewDataBinding {
  
  public final android.widget.LinearLayout rootLayout;
  
  public final TextView toastText;
  
  protected ToastBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout rootLayout
      , TextView toastText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toastText = toastText;
  }
  public static ToastBinding inflate(LayoutInflater inflater) {
    // Falls back to the process-wide default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ToastBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // Returns a detached root, with no parent and attachToRoot false, for the caller to place.
    return DataBindingUtil.<ToastBinding>inflate(inflater, lorvilia.opencart.mobikul.R.layout.custom_toast, null, false, bindingComponent);
  }
}
