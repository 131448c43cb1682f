/*
 * Concrete binding for the income chart layout, with no bound variables. It finds its two views by
 * id, hands them to ChartFragmentBinding, and treats a rebind as nothing more than clearing its
 * dirty flag.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.local_shop.android.R;

/** Binding of fragment_one (no variables): the cards' row and the chart by id. */
public class IncomeChartBinding extends ChartFragmentBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.yourIncomeLayout, 1);
        viewsWithIds.put(R.id.chart, 2);
    }

    private long dirtyFlags = -1L;

    public IncomeChartBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private IncomeChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the chart and slot 1 the card row, matching the put calls above and the
        // parent's parameter order.
        super(bindingComponent, root, 0, (HorizontalBarChart) bindings[2], (LinearLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables exist, so binding only clears the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
