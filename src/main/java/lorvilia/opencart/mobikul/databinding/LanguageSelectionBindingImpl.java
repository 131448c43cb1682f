/*
 * Binds the language-choice screen. The constructor finds seven views with mapBindings, casts six
 * of them into the parent's fields and keeps the root RelativeLayout separately. It reserves one
 * observed local field, slot 0, whose changes reach onLanguageChanged through onFieldChange. State
 * is the mDirtyFlags mask shared under the instance lock: invalidateAll sets it to 0x4,
 * onLanguageChanged ORs in 0x1, and executeBindings clears it.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.adapter.HomeAdapter;

public class LanguageSelectionBindingImpl extends LanguageSelectionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // All six child views have id entries, in slots 1 to 6; slot 0 is the root.
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.background_image, 1);
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.progressBar2, 2);
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.ll_langauge, 3);
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.english_rb, 4);
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.arabic_rb, 5);
    sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.continue_btn, 6);
  }

  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LanguageSelectionBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LanguageSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves one observed-field slot; index 0 is the one that onFieldChange
    // routes to onLanguageChanged. The radio buttons come from slots 5 and 4, in the parent's
    // arabic-then-english order.
    super(bindingComponent, root, 1
        , (AppCompatRadioButton) bindings[5]
        , (ImageView) bindings[1]
        , (MaterialButton) bindings[6]
        , (AppCompatRadioButton) bindings[4]
        , (LinearLayout) bindings[3]
        , (ProgressBar) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the whole mask with 0x4 rather than OR-ing it in, so any 0x1 bit left by
        // onLanguageChanged is dropped until the next language change.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Matches the id against BR.loading, then BR.language. Any other id leaves variableSet false,
    // so the call reports that the variable was not set. A value of the wrong type fails the cast
    // with ClassCastException.
    boolean variableSet = true;
    if (BR.loading == variableId) {
      setLoading((Boolean) variable);
    }
    else if (BR.language == variableId) {
      setLanguage((HomeAdapter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Only stores the value; mDirtyFlags and the rebind schedule are left as they are.
   */
  public void setLoading(Boolean Loading) {
    this.loading = Loading;
  }

  public void setLanguage(HomeAdapter Language) {
    this.language = Language;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is handled; any other index returns false, meaning no rebind is needed.
    switch (localFieldId) {
        case 0 :
            return onLanguageChanged((HomeAdapter) object, fieldId);
    }
    return false;
  }
  private boolean onLanguageChanged(HomeAdapter Language, int fieldId) {
    // Only a BR._all notification marks bit 0x1 and returns true. For example, a change to a
    // single property id returns false and leaves the mask unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes the mask and resets it to 0 under the lock. Nothing else is done with it, so the 0x1
    // and 0x4 bits only affect what hasPendingBindings reports.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
