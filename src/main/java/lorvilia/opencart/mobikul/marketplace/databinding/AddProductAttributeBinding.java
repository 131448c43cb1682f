/*
 * Gives typed access to the three views of the add_product_attribute_layout row: the attribute
 * name input, its text layout and the remove button. The static inflate methods build the binding
 * through DataBindingUtil, and the one-argument form uses the default DataBindingComponent.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.local_shop.android.R;

public abstract class AddProductAttributeBinding extends ViewDataBinding {
    public final AutoCompleteTextView attributeName;
    public final LinearLayout attributeText;
    public final Button removeButton;

    protected AddProductAttributeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         AutoCompleteTextView attributeNameInput, LinearLayout attributeTextLayout, Button removeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attributeName = attributeNameInput;
        this.attributeText = attributeTextLayout;
        this.removeButton = removeButton;
    }

    public static AddProductAttributeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AddProductAttributeBinding inflate(LayoutInflater inflater, DataBindingComponent _bindingComponent
    ) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container itself.
        return (AddProductAttributeBinding) DataBindingUtil.inflate(inflater, R.layout.add_product_attribute_layout, null, false, _bindingComponent);
    }

}
