/*
 * Holds typed references to the two views of a camera preview layout, a frame container and an
 * image view, which a concrete subclass supplies after it maps the inflated view tree.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class CameraPreviewBinding extends ViewDataBinding {

  // views
  public final FrameLayout frameLayout;
  public final ImageView imageView;

  protected CameraPreviewBinding(final android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , FrameLayout frameLayout
      , ImageView imageView
      ) {
    super(bindingComponent, root, localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
  }
}
