/*
 * Abstract binding for one currency_layout row. It holds two bindable variables, a click handler
 * and the currency model, plus the title text and the clickable root layout. The generated
 * subclass implements the two setters. The static inflate factories build the binding through
 * DataBindingUtil without attaching it to a parent.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.handlers.CurrencyHandler;
import lorvilia.opencart.mobikul.model.CurrencyAdapterModel;

public abstract class CurrencyLayoutBinding extends ViewDataBinding {
    /**
     * The subclass reads this field when a click happens, so replacing it takes effect without a
     * rebind.
     */
    @Bindable
    protected CurrencyHandler handler;
    @Bindable
    protected CurrencyAdapterModel item;
    public final TextView titleText;
    public final LinearLayout rootLayout;

    protected CurrencyLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleText
        , LinearLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }
    /**
     * Implementations store the value, set a dirty bit and schedule a rebind.
     */
    public abstract void setHandler(CurrencyHandler handler);

    public abstract void setItem(CurrencyAdapterModel item);

    public static CurrencyLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Pass a component when custom binding adapters are needed. The root is not attached, so add
     * getRoot() to a parent yourself.
     */
    public static CurrencyLayoutBinding inflate(LayoutInflater inflater
            , DataBindingComponent component) {
        return DataBindingUtil.<CurrencyLayoutBinding>inflate(inflater, R.layout.currency_layout, null, false, component);
    }


}
