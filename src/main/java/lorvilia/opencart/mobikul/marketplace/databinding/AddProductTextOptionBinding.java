/*
 * Base binding for the add_product_text_option layout: a root LinearLayout holding a title, a type
 * Spinner and an EditText for the value. Its static methods inflate it detached from any parent.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.local_shop.android.R;

public abstract class AddProductTextOptionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText text;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;

    @NonNull
    public final Spinner typeSpinner;

    /**
     * Arguments come in as layout, title, spinner, then the value EditText, which is stored in the
     * field named text.
     */
    protected AddProductTextOptionBinding(DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull LinearLayout rootLayout, @NonNull TextView titleView, @NonNull Spinner typeSpinner, @NonNull EditText valueEdit) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.typeSpinner = typeSpinner;
        this.text = valueEdit;
    }


    public static AddProductTextOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * There is no parent and no attaching, so the caller must add the returned binding's root view
     * to a container itself.
     */
    public static AddProductTextOptionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AddProductTextOptionBinding>inflate(inflater
                , R.layout.add_product_text_option, null, false, bindingComponent);
    }
}
