/*
 * Abstract view holder for the custom_option_file_view layout, with a browse button image and a
 * text showing the chosen file. It has no bindable variables. The static factories inflate the
 * layout through DataBindingUtil and return the concrete binding.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;

public abstract class CustomOptionFileViewBinding extends ViewDataBinding {
  //views
  public final ImageView browseButton;
  public final TextView fileSelectedText;

  /**
   * The subclass passes the browse image first, then the selected-file text.
   */
  protected CustomOptionFileViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
                                       , ImageView browseButton
                                       , TextView fileSelectedText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.browseButton = browseButton;
    this.fileSelectedText = fileSelectedText;
  }

  public static CustomOptionFileViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root comes back detached, so the caller must attach getRoot() itself.
   */
  public static CustomOptionFileViewBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
    return DataBindingUtil.<CustomOptionFileViewBinding>inflate(inflater, R.layout.custom_option_file_view, null, false, component);
  }


}
