/*
 * Exposes the two views of a filter row, a name text and a drop-down image, with no bindable
 * variables; the layout-specific subclass supplies them from its mapped view array.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class FilterBinding2 extends ViewDataBinding {


  public final ImageView dropDownImage;


  public final TextView nameText;

  protected FilterBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView dropDownImage, TextView nameText) {
    super(bindingComponent, root, localFieldCount);

    this.dropDownImage = dropDownImage;
    this.nameText = nameText;
  }
}
