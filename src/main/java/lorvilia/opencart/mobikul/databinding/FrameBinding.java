/*
 * Holds a single FrameLayout view reference, handed in by a subclass through the protected
 * constructor along with the observable field count.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class FrameBinding extends ViewDataBinding {
  
  public final android.widget.FrameLayout rootFrame;
  
  protected FrameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout rootFrame
  ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
  }
}
