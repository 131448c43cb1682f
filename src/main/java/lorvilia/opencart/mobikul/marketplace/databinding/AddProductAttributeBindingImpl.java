/*
 * Concrete binding for the attribute row, which finds the views once through mapBindings and
 * passes them to the base class. invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear one dirty flag, because the binding holds no variables.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.local_shop.android.R;

public class AddProductAttributeBindingImpl extends AddProductAttributeBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the CardView root, so the
        // ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.attribute_name, 1);
        sViewsWithIds.put(R.id.attribute_text, 2);
        sViewsWithIds.put(R.id.remove, 3);
    }

    private final CardView rootLayout;
    private long dirtyFlags;

    public AddProductAttributeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: the root plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AddProductAttributeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AutoCompleteTextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (Button) bindings[3]
        );
        // Starts fully dirty; invalidateAll, called right after, sets this to 1 and asks for a
        // rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing anything, as this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
