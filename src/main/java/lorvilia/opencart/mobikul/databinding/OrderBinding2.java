/*
 * Binds a layout with an error text and an order list through the shared ProductListBinding
 * parent, and also lets a DashBoardOrderAdapterModel be set as a data binding variable.
 * mapBindings locates the views once, and the model is only stored. executeBindings reads and
 * clears the dirty flags without updating any view.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.model.DashBoardOrderAdapterModel;

public class OrderBinding2 extends ProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_tv, 1);
        sViewsWithIds.put(R.id.myorder_recylcerview, 2);
    }

    // views
    @NonNull
    private final RelativeLayout root;
    private long mDirtyFlags = -1L;

    public OrderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the RelativeLayout root at 0, R.id.error_tv at 1 and
        // R.id.myorder_recylcerview at 2, each cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OrderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the value 2 rather than 1; hasPendingBindings checks only for a non-zero value,
            // so either reports pending.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable DashBoardOrderAdapterModel Model) {
        // Assigns the inherited model field only; it neither marks flags dirty nor calls
        // requestRebind.
        this.model = Model;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id BR.e is accepted. Its value is cast to DashBoardOrderAdapterModel, throwing
        // ClassCastException for another type, and passed to setViewModel. Any other id returns
        // false.
        if (BR.e == variableId) {
            setViewModel((DashBoardOrderAdapterModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
