/*
 * Binds the single_feature layout, which declares no variables: the constructor maps the root and
 * two id-mapped text views, gives them to the base class and marks one pending rebind, which only
 * clears the dirty flag.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;

public class SingleFeatureBindingImpl extends SingleFeatureBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // name goes to slot 1 and becomes nameText; text goes to slot 2 and becomes descriptionText,
    // matching the casts in the constructor.
    viewIds.put(R.id.name, 1);
    viewIds.put(R.id.text, 2);
  }

  // views
  private final LinearLayout rootLayout;
  // runtime
  private long dirtyFlags = -1;

  public SingleFeatureBindingImpl(DataBindingComponent bindingComponent, View root) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
  }

  private SingleFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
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

    // Returns true for every id without storing a value.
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
      // Nothing to push into views; clearing the flag makes hasPendingBindings return false.
      this.dirtyFlags = 0;
    }
  }
}
