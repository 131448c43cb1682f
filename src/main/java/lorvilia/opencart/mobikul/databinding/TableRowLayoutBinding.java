/*
 * Holds the three column text views and the TableRow root of a three-column table row layout, and
 * inflates it through DataBindingUtil without a parent. No binding variables exist, so callers
 * fill the columns through the public fields and add the root view to a table themselves.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import lorvilia.opencart.mobikul.R;

public abstract class TableRowLayoutBinding extends ViewDataBinding {

    public final TextView column1View;
    public final TextView column2View;
    public final TextView column3View;
    /**
     * The same view as the binding root, taken from index 0.
     */
    public final TableRow row;


    protected TableRowLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView column1View, TextView column2View, TextView column3View, TableRow row) {
        super(bindingComponent, root, localFieldCount);
        this.column1View = column1View;
        this.column2View = column2View;
        this.column3View = column3View;
        this.row = row;
    }

    public static TableRowLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TableRowLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (TableRowLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.table_row_layout, null, false
                , bindingComponent
        );
    }
}
