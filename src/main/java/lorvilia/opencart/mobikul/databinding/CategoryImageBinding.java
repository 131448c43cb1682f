/*
 * Holds typed references to a category image, a frame container and a toolbar view from one
 * inflated screen. A concrete subclass supplies the three views through the constructor, and they
 * stay fixed afterwards.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public abstract class CategoryImageBinding extends ViewDataBinding {
  public final ImageView catImage;

  public final FrameLayout container;

  public final View toolbar;

  protected CategoryImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView catImage, FrameLayout container, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catImage = catImage;
    this.container = container;
    this.toolbar = toolbar;
  }
}
