/*
 * Finds the three column views by id at indexes 1 to 3 and the TableRow root by tag at index 0,
 * and hands them to TableRowLayoutBinding. With nothing to bind, the flag cycle only tracks the
 * initial pending pass: invalidateAll sets bit 1, hasPendingBindings reports it, and
 * executeBindings clears it without touching the views.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import lorvilia.opencart.mobikul.R;

public class TableRowLayoutBindingImpl
        extends TableRowLayoutBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // maps view ids to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.tableData1, 1);
        sViewsWithIds.put(R.id.tableData2, 2);
        sViewsWithIds.put(R.id.tableData3, 3);
    }

    private long mDirtyFlags = -1;


    public TableRowLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root row plus three columns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    private TableRowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]
                , (TableRow) bindings[0]);


        // Clears the row's lookup tag now that the field holds it; setRootTag then ties the root
        // view to this binding.
        this.row.setTag(null);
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
            // A single bit stands for the only pending pass there is.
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
        boolean variableSet = true;
        // Accepts every id and stores nothing, as the layout has no variables.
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
