/*
 * Holds the views of the date-and-time option layout: two edit fields, the option id text, the
 * required spinner and the root layout. It declares no bindable variables, so callers work
 * directly with the public view fields after inflating.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public abstract class DatetimeOptionBinding extends android.databinding.ViewDataBinding {

    public final android.widget.EditText date;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView optionIdView;
    public final android.widget.Spinner requiredSpinner;
    public final android.widget.EditText time;

    /**
     * The subclass passes the views in already looked up; dateEdit and timeEdit are stored in the
     * date and time fields.
     */
    protected DatetimeOptionBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText dateEdit
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView optionIdView
        , android.widget.Spinner requiredSpinner
        , android.widget.EditText timeEdit
        ) {
        super(bindingComponent, root, localFieldCount);
        this.date = dateEdit;
        this.rootLayout = rootLayout;
        this.optionIdView = optionIdView;
        this.requiredSpinner = requiredSpinner;
        this.time = timeEdit;
    }
    @NonNull
    public static DatetimeOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DatetimeOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller has to add the returned
        // root view to a container itself.
        return (DatetimeOptionBinding)android.databinding.DataBindingUtil.<DatetimeOptionBinding>inflate(inflater, com.local_shop.android.R.layout.add_product_datetime_option, null, false, bindingComponent);
    }
}
