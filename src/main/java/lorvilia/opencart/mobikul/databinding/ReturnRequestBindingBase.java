/*
 * Base for the return-request binding: it exposes the form's views as public final fields and
 * holds the two @Bindable variables, handlers and viewModel. The subclass supplies the views in
 * this constructor's parameter order and implements the abstract setters. Those setters write the
 * protected fields, mark them dirty and trigger the rebind that copies view-model strings into the
 * text fields. Keeping the variables protected means outside code changes them only through the
 * setters, so a change cannot skip the rebind.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import lorvilia.opencart.mobikul.handlers.ReturnOrderRequestHandler;
import lorvilia.opencart.mobikul.model.returnrequest.ReturnViewModel;

public abstract class ReturnRequestBindingBase extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final EditText commentInput;
    public final TextView orderIdText;
    public final EditText productNameText;
    public final EditText productQuantityText;
    public final EditText dateText;
    public final RadioButton noOption;
    public final EditText reasonText;
    public final EditText commentTitleText;
    public final EditText reasonHintText;
    public final EditText quantityInput;
    public final Spinner reasonSpinner;
    public final ScrollView scrollContainer;
    public final ImageView calendarIcon;
    public final Button submitButton;
    public final EditText statusText;
    public final View toolbar;
    public final RadioButton yesOption;
    /**
     * Read by the subclass at click time in onClick, so replacing it takes effect on the next
     * submit click.
     */
    @Bindable
    protected ReturnOrderRequestHandler handlers;
    /**
     * Supplies the strings that executeBindings copies into the text fields; null clears them.
     */
    @Bindable
    protected ReturnViewModel viewModel;

    /**
     * Many parameters share a type (eleven EditTexts and two RadioButtons). Swapping two of them
     * compiles but stores the wrong view in a field, so the subclass call must keep this order.
     */
    protected ReturnRequestBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar
            , EditText commentInput
            , TextView orderIdText
            , EditText productNameText
            , EditText productQuantityText
            , EditText dateText
            , RadioButton noOption
            , EditText reasonText
            , EditText commentTitleText
            , EditText reasonHintText
            , EditText quantityInput
            , Spinner reasonSpinner
            , ScrollView scrollContainer
            , ImageView calendarIcon
            , Button submitButton
            , EditText statusText
            , View toolbar
            , RadioButton yesOption
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.commentInput = commentInput;
        this.orderIdText = orderIdText;
        this.productNameText = productNameText;
        this.productQuantityText = productQuantityText;
        this.dateText = dateText;
        this.noOption = noOption;
        this.reasonText = reasonText;
        this.commentTitleText = commentTitleText;
        this.reasonHintText = reasonHintText;
        this.quantityInput = quantityInput;
        this.reasonSpinner = reasonSpinner;
        this.scrollContainer = scrollContainer;
        this.calendarIcon = calendarIcon;
        this.submitButton = submitButton;
        this.statusText = statusText;
        this.toolbar = toolbar;
        this.yesOption = yesOption;
    }

    /**
     * Implementations must store the handler and request a rebind rather than only assign the
     * field.
     */
    public abstract void setHandlers(ReturnOrderRequestHandler handlers);

    /**
     * Implementations must mark the view-model bit dirty so that the text fields are refreshed on
     * the next rebind.
     */
    public abstract void setViewModel(ReturnViewModel viewModel);

}
