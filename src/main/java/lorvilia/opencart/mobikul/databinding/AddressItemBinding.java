/*
 * Declares the address list row binding: its four views, plus the address and handler variables
 * that the subclass turns into row text and button clicks. Rows are created through the static
 * inflate methods, which load the address_items layout through DataBindingUtil. The subclass
 * implements both setters, and each one marks its own dirty bit.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.handlers.AddressItemHandler;
import lorvilia.opencart.mobikul.model.Address3;

public abstract class AddressItemBinding extends ViewDataBinding {
    public final TextView addressText;
    public final MaterialButton deleteButton;
    public final MaterialButton editButton;
    public final ImageView editOptionImage;
    /**
     * Read when the row text is bound and again on each click.
     */
    @Bindable
    protected Address3 address;
    @Bindable
    protected AddressItemHandler addressHandler;

    protected AddressItemBinding(DataBindingComponent dataBindingComponent, View rootView, int localFieldCount, TextView addressText, MaterialButton deleteButton, MaterialButton editButton, ImageView editOptionImage) {
        super(dataBindingComponent, rootView, localFieldCount);
        this.addressText = addressText;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.editOptionImage = editOptionImage;
    }

    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false the row is not added to root; root then only supplies layout
        // parameters, as with LayoutInflater.
        return DataBindingUtil.inflate(inflater, R.layout.address_items, root, attachToRoot, component);
    }

    public abstract void setAddress(Address3 address);

    public abstract void setAddressHandler(AddressItemHandler addressHandler);

}
