/*
 * Base binding of the dashboard income layout that exposes its two views, the row of summary cards
 * and a horizontal bar chart. It inflates the layout through DataBindingUtil, which builds
 * whichever concrete binding is registered for fragment_one.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.local_shop.android.R;

/** Views of the dashboard's income tab (fragment_one): the summary cards' row and the chart. */
public abstract class ChartFragmentBinding extends ViewDataBinding {
    public final LinearLayout yourIncomeLayout;
    public final HorizontalBarChart chart;

    /**
     * Takes the chart before the card row, the reverse of the field order, so subclasses must pass
     * views in this order.
     */
    protected ChartFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                   HorizontalBarChart chart, LinearLayout yourIncomeLayout) {
        super(bindingComponent, root, localFieldCount);
        this.chart = chart;
        this.yourIncomeLayout = yourIncomeLayout;
    }

    /**
     * Same as the four-argument overload, with the default DataBindingComponent.
     */
    public static ChartFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChartFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                               DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_one, root, attachToRoot, bindingComponent);
    }
}
