/*
 * Holds the one list view of the version-3 subcategory screen and offers static inflate methods
 * that build the binding from that screen's layout. The three-argument inflate uses the default
 * component and delegates to the four-argument one, which inflates the fixed layout through
 * DataBindingUtil.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class SubCategoryV3ThemeBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected SubCategoryV3ThemeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The default component is whatever DataBindingUtil currently holds as its default, which may be
   * null if none was set.
   */
  public static SubCategoryV3ThemeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates R.layout.activity_sub_category_v3_theme, whatever the caller wants. If
   * attachToRoot is true the new views are added to root; otherwise root only supplies layout
   * parameters.
   */
  public static SubCategoryV3ThemeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return (SubCategoryV3ThemeBinding) DataBindingUtil.inflate(inflater, lorvilia.opencart.mobikul.R.layout.activity_sub_category_v3_theme, root, attachToRoot, component);
  }
}
