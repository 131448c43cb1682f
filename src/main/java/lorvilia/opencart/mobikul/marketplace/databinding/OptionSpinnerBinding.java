/*
 * Holds four views of an option layout: date and time text views, the option id text and a
 * required spinner. The subclass constructor sets them once, and the class declares no bindable
 * variables.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.view.View;

public abstract class OptionSpinnerBinding extends android.databinding.ViewDataBinding {

    public final android.widget.TextView dateView;
    public final android.widget.TextView optionIdView;
    public final android.widget.Spinner requiredSpinner;
    public final android.widget.TextView timeView;

    /**
     * The subclass passes the views in already looked up from its layout.
     */
    protected OptionSpinnerBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView dateView
        , android.widget.TextView optionIdView
        , android.widget.Spinner requiredSpinner
        , android.widget.TextView timeView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.dateView = dateView;
        this.optionIdView = optionIdView;
        this.requiredSpinner = requiredSpinner;
        this.timeView = timeView;
    }
}
