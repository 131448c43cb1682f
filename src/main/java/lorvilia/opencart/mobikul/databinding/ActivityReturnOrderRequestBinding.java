/*
 * Adds five inputs that it looks up by id and six new names for inherited views, so callers can
 * read every field of the return form from one object.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import lorvilia.opencart.mobikul.R;

/**
 * The return request form (layout activity_return_order_request) under the names
 * ReturnOrderRequestHandler reads: ReturnRequestBinding's views plus the customer's name, email,
 * telephone and the product code.
 */
public class ActivityReturnOrderRequestBinding extends ReturnRequestBinding {

    public final EditText fname;
    public final EditText lname;
    public final EditText email;
    public final EditText telephone;
    public final EditText productCode;
    public final TextView orderId;
    public final EditText dateAdded;
    public final EditText productName;
    public final EditText productQty;
    public final EditText comment;
    public final CompoundButton yes;

    public ActivityReturnOrderRequestBinding(DataBindingComponent bindingComponent, View root) {
        // super must run first so inherited fields such as orderIdText are set before being copied
        // below.
        super(bindingComponent, root);
        // findViewById gives null if the layout lacks the id, and the field then stays null.
        fname = root.findViewById(R.id.fname);
        lname = root.findViewById(R.id.lname);
        email = root.findViewById(R.id.email);
        telephone = root.findViewById(R.id.telephone);
        productCode = root.findViewById(R.id.product_code);
        // Each alias refers to the same view as its inherited field, copied once here.
        orderId = orderIdText;
        dateAdded = dateText;
        productName = productNameText;
        productQty = quantityInput;
        comment = commentInput;
        yes = yesOption;
    }
}
