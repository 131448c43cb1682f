/*
 * Exposes the name and description text views of the single_feature layout, with no bindable
 * variables.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;

public abstract class SingleFeatureBinding extends ViewDataBinding {


  public final TextView nameText;


  public final TextView descriptionText;

  protected SingleFeatureBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView nameText, TextView descriptionText) {
    super(bindingComponent, root, localFieldCount);

    this.nameText = nameText;
    this.descriptionText = descriptionText;
  }

  /**
   * Uses the default binding component; both overloads inflate with no parent and attach false, so
   * the caller adds the returned root to a container.
   */
  public static SingleFeatureBinding inflate(LayoutInflater inflater) {

    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SingleFeatureBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {

    return DataBindingUtil.<SingleFeatureBinding>inflate(inflater, R.layout.single_feature, null, false, bindingComponent);
  }
}
