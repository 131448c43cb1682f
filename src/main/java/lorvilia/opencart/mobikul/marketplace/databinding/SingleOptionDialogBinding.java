/*
 * Abstract holder for the single-option dialog item, exposing its add button and title text as
 * public final fields and inflating it from the add_product_option_dialog_single layout. Unlike
 * the parentless inflate helpers elsewhere here, both overloads take a parent and an attach flag.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.local_shop.android.R;

public abstract class SingleOptionDialogBinding extends ViewDataBinding {

     public final ImageView addButton;
     public final TextView titleText;
    protected SingleOptionDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView addButton
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.titleText = titleText;
    }


    public static SingleOptionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SingleOptionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        // With attachToRoot false, the parent only supplies layout parameters and the view is not
        // added; with true, the inflated view is attached to root.
        return DataBindingUtil.<SingleOptionDialogBinding>inflate(inflater, R.layout.add_product_option_dialog_single, root, attachToRoot, bindingComponent);
    }


}
