/*
 * Wires the label and value views of the table row layout into TableRowBinding, finding them by id
 * and the row container by tag. With no variables or observed fields, the dirty-flag cycle only
 * records that an initial pass is pending and clears it when executeBindings runs, writing nothing
 * to the views.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.R;

public class TableRowBindingImpl
        extends TableRowBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // maps view ids to their index in the bindings array
    static {
        // heading becomes labelView at index 1 and value becomes valueView at index 2; index 0 is
        // the container.
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.value, 2);
    }

    private long mDirtyFlags = -1;


    private final LinearLayout container;

    public TableRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    private TableRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);


        this.container = (LinearLayout) bindings[0];
        // Clears the container's lookup tag now that the field holds it.
        this.container.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, as there is nothing else to mark.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared; the id and value are not stored, and the result is true for
        // every input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
