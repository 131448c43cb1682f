/*
 * Base binding for the add_product_options_dialog layout, exposing its title text, an edit text
 * and a RecyclerView of options.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.local_shop.android.R;

public abstract class AddProductOptionsDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final RecyclerView optionRecyclerView;

    /**
     * Arguments arrive as edit text, recycler, then title, which is not the order the fields are
     * declared in.
     */
    protected AddProductOptionsDialogBinding(DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, @NonNull EditText editText,
                                             @NonNull RecyclerView optionRecyclerView, @NonNull TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.optionRecyclerView = optionRecyclerView;
        this.titleView = titleView;
    }

    public static AddProductOptionsDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching. The root's XML layout params are therefore
     * not applied, and the caller must place the view, for example as a dialog's content.
     */
    public static AddProductOptionsDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AddProductOptionsDialogBinding>inflate(inflater, R.layout.add_product_options_dialog,
                null, false, bindingComponent);
    }
}
