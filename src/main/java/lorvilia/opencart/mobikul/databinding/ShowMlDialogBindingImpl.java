/*
 * Binds the show_ml_dialog layout, which declares no variables: construction maps the root plus
 * three id-mapped views, passes them to the base class and marks the binding dirty, and a rebind
 * only clears that flag.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;

public class ShowMlDialogBindingImpl extends ShowMlDialogBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slot numbers decide the base-class fields: text_detect slot 1 is textDetectText,
    // product_detect slot 2 is productDetectText and cancel slot 3 is cancelButton, so changing
    // one here needs the matching cast in the constructor.
    viewIds.put(R.id.text_detect, 1);
    viewIds.put(R.id.product_detect, 2);
    viewIds.put(R.id.cancel, 3);
  }

  // views
  private final LinearLayout rootLayout;
  // runtime
  private long dirtyFlags = -1;

  public ShowMlDialogBindingImpl(DataBindingComponent bindingComponent, View root) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
  }

  private ShowMlDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {

    synchronized (this) {
      // Any pending state is replaced by the single 0x1 bit, keeping hasPendingBindings true until
      // executeBindings runs.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {

    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

    // Reports success for any variable id without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
