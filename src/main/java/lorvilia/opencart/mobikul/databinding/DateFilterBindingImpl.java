/*
 * Connects a view tree rooted at a LinearLayout to three child views (a text field, an image and a
 * button) and passes them to the parent binding's constructor. Construction first maps the views
 * by id, then registers the binding on the root, then marks the binding dirty and asks for a
 * rebind. No variables are bound, so a binding pass only clears the dirty flag.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class DateFilterBindingImpl extends CustomOptionTimeViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the three ids
     * take slots 1 to 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.timeET, 1);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.add_date_img, 2);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.resetBtn, 3);
    }
    private final android.widget.LinearLayout rootLayout;

    public DateFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 4 covers the root plus the three mapped views; mapBindings walks the tree under
        // root and fills each slot by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DateFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the image comes from
        // slot 2, the button from slot 3 and the text field from slot 1. The 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping step read from the root, after the views have been found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so hasPendingBindings reports false
        // afterwards; nothing is written to the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
