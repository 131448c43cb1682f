/*
 * Holds the label and value text views of a two-column table row layout and inflates that layout
 * without a parent through DataBindingUtil. The layout declares no binding variables, so callers
 * set both views' text directly through the public fields.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import lorvilia.opencart.mobikul.R;

public abstract class TableRowBinding extends ViewDataBinding {

    public final TextView labelView;
    public final TextView valueView;


    protected TableRowBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView labelView, TextView valueView) {
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
    }

    public static TableRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TableRowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parent null and attachToRoot false, so the caller must add the row to its container.
        return (TableRowBinding) DataBindingUtil.inflate(inflater, R.layout.table_row, null, false
                , bindingComponent
        );
    }
}
