/*
 * Binds a layout rooted at a FrameLayout that holds an error TextView, a LinearLayout and a
 * RecyclerView, and hands those three to OrderListBindingBase as public fields. The static id map
 * tells mapBindings where to place each view, and the private constructor unpacks the resulting
 * array. The binding has no variables, so invalidation and executeBindings only set and clear one
 * dirty flag.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.local_shop.android.R;

public class OrderListBinding extends OrderListBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Maps each view id to its slot in the bindings array: error text at 1, order layout at 2,
        // recycler at 3; slot 0 is left for the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.error_tv1, 1);
        viewsWithIds.put(R.id.orderLayout, 2);
        viewsWithIds.put(R.id.seller_order_recyclerview, 3);
    }

    private final FrameLayout frameLayout;
    private long dirtyFlags = -1L;

    public OrderListBinding(final DataBindingComponent bindingComponent, final View root) {
        // Four slots cover the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private OrderListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts rely on the slot numbers in viewsWithIds; changing either side alone puts the
        // wrong view in a field or throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[2], (RecyclerView) bindings[3]);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Only the flag reset happens here, because none of the mapped views carries a bound
            // expression.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        return b;
    }
}
