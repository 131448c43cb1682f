/*
 * Binds the filter row layout, which declares no variables, so binding work only clears its dirty
 * flag. The constructor locates the root and the two id-mapped views, hands the views to the base
 * class, then marks everything dirty so the framework schedules one rebind.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;

public class FilterBindingImpl2 extends FilterBinding2 {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Maps view ids to slots in the bindings array: filter_name to slot 1, which becomes nameText,
    // and filter_drop_down to slot 2, which becomes dropDownImage; slot 0 is the root, so
    // mapBindings is asked for three slots.
    viewIds.put(R.id.filter_name, 1);
    viewIds.put(R.id.filter_drop_down, 2);
  }

  // views
  private final LinearLayout rootLayout;
  // runtime
  private long dirtyFlags = -1;

  public FilterBindingImpl2(DataBindingComponent bindingComponent, View root) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
  }

  private FilterBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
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

    // Claims every variable id as set even though no variable exists, so callers get true and
    // nothing changes.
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
