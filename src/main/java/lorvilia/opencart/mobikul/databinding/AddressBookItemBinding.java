/*
 * Holds direct references to the three views of an address book card, so callers reach them
 * without lookups. The subclass supplies the views, and they stay fixed for the life of the
 * binding.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class AddressBookItemBinding extends ViewDataBinding {
    public final TextView defaultAddressText;
    public final Button deleteButton;
    public final Button editButton;

    protected AddressBookItemBinding(DataBindingComponent dataBindingComponent, View rootView, int localFieldCount, TextView defaultAddressText, Button deleteButton, Button editButton) {
        super(dataBindingComponent, rootView, localFieldCount);
        this.defaultAddressText = defaultAddressText;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
    }

}
