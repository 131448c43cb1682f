/*
 * Declares the typed view holder for the comment_to_orders layout. It has ten public final widget
 * references, which a concrete subclass fills in its constructor, and static inflate factories.
 * Callers get an instance through inflate, which asks DataBindingUtil to inflate the layout and
 * build the concrete binding. No bindable variables are declared, so screens work with the widgets
 * directly.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;

public abstract class CommentToOrdersBinding extends ViewDataBinding {

  //views
  public final TextView addBookheading;
  public final TextView textView;
  public final TextView textView3;
  public final TextView headingOrderStatus;
  public final Spinner statusSpinner;
  public final CheckBox notifyCustomer;
  public final CheckBox notifyAdmin;
  public final Button addHistory;
  public final EditText editText;
  public final TextView textView2;

  /**
   * The subclass supplies views by position in this parameter order, which differs from the field
   * order above. Several parameters share the TextView type, so reordering them would still
   * compile but swap widgets silently.
   */
  protected CommentToOrdersBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
                                  , TextView addBookheading
                                  , Button addHistory
                                  , EditText editText
                                  , TextView headingOrderStatus
                                  , CheckBox notifyAdmin
                                  , CheckBox notifyCustomer
                                  , Spinner statusSpinner
                                  , TextView textView
                                  , TextView textView2
                                  , TextView textView3
  ) {
    super(bindingComponent, root, localFieldCount);
    this.addBookheading = addBookheading;
    this.addHistory = addHistory;
    this.editText = editText;
    this.headingOrderStatus = headingOrderStatus;
    this.notifyAdmin = notifyAdmin;
    this.notifyCustomer = notifyCustomer;
    this.statusSpinner = statusSpinner;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is whatever was last set through
   * DataBindingUtil.setDefaultComponent, or null if none was.
   */
  public static CommentToOrdersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToParent false, so the root view comes back detached and
   * without parent layout params. The caller must add getRoot() to a container itself.
   */
  public static CommentToOrdersBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
    return DataBindingUtil.<CommentToOrdersBinding>inflate(inflater, R.layout.comment_to_orders, null, false, component);
  }


}
