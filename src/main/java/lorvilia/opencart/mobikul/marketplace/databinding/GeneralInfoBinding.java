/*
 * Abstract binding for the fragment_general layout that exposes an image, two text views, two edit
 * fields and a bindable GeneralReqModel. The inflate overloads let DataBindingUtil inflate the
 * layout and build the concrete subclass, which fills the view fields through the protected
 * constructor and implements setFormData. getFormData returns whatever model was last stored, or
 * null before any was set.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.local_shop.android.R;

import lorvilia.opencart.mobikul.marketplace.addProduct.model.generalRequestModel.GeneralReqModel;

public abstract class GeneralInfoBinding extends ViewDataBinding {

    public final ImageView avatarImage;
    public final TextView titleText;
    public final EditText nameEdit;
    public final EditText descriptionEdit;
    public final TextView priceText;
    @Bindable
    protected GeneralReqModel formData;

    protected GeneralInfoBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final int localFieldCount,
            final ImageView avatarImage,
            final TextView titleText,
            final EditText nameEdit,
            final EditText descriptionEdit,
            final TextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.nameEdit = nameEdit;
        this.descriptionEdit = descriptionEdit;
        this.priceText = priceText;
    }

    public static GeneralInfoBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup root,
            final boolean attachToRoot) {
        // Supplies the default component held by DataBindingUtil to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GeneralInfoBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup root,
            final boolean attachToRoot,
            final DataBindingComponent bindingComponent) {
        // The result is typed to this class through the generic return of DataBindingUtil.inflate,
        // so a layout bound to another class fails with ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_general, root, attachToRoot, bindingComponent);
    }

    public GeneralReqModel getFormData() {
        return this.formData;
    }

    /**
     * Abstract, so the concrete binding decides how storing the model leads to a rebind.
     */
    public abstract void setFormData(final GeneralReqModel p0);
}
