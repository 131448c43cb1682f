/*
 * Defines the binding for the feature_layout resource, holding its LinearLayout root and a
 * bindable FeaturedItem view model. Subclasses must implement setViewModel to store the item and
 * trigger an update. Unlike the detached inflaters elsewhere, these helpers accept a parent and an
 * attach choice.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import lorvilia.opencart.mobikul.data.FeaturedItem;

public abstract class FeatureLayoutBinding extends ViewDataBinding {
  
  @Bindable
  protected FeaturedItem viewModel;
  public abstract void setViewModel(FeaturedItem viewModel);
  public final LinearLayout rootLayout;
  
  protected FeatureLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , LinearLayout rootLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
  }
  /**
   * With attachToRoot false, root still supplies layout params to the new view without adding it.
   */
  public static FeatureLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static FeatureLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    // Inflates feature_layout into the given parent, or attaches it at once when attachToRoot is
    // true.
    return DataBindingUtil.<FeatureLayoutBinding>inflate(inflater, lorvilia.opencart.mobikul.R.layout.feature_layout, root, attachToRoot, bindingComponent);
  }
}
