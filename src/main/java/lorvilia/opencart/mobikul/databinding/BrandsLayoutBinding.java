/*
 * Holds the binding for the single_layout_brands layout: one brand image view plus a bindable
 * brand model and click handler, which a concrete subclass pushes into the views when the setters
 * run. Callers create it through inflate, which hands that layout id to DataBindingUtil.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.handlers.BrandHandler;
import lorvilia.opencart.mobikul.model.BrandModel;

public abstract class BrandsLayoutBinding extends ViewDataBinding {


  public final ImageView brandImage;

  @Bindable
  protected BrandHandler handler;
  @Bindable
  protected BrandModel brand;

  protected BrandsLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView brandImage) {
    super(bindingComponent, root, localFieldCount);

    this.brandImage = brandImage;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  public static BrandsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BrandsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach, DataBindingComponent bindingComponent) {

    return DataBindingUtil.<BrandsLayoutBinding>inflate(inflater, R.layout.single_layout_brands, root, attach, bindingComponent);
  }

  public abstract void setBrand(BrandModel brand);

  public abstract void setHandler(BrandHandler handler);
}
