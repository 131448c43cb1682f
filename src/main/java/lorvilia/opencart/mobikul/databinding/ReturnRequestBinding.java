/*
 * Binds the return-request form to a ReturnViewModel and a ReturnOrderRequestHandler. setVariable
 * routes the two variables to their setters. Each setter stores the value, ORs a dirty bit and
 * requests a rebind. executeBindings then copies the model's strings into eight EditText and
 * TextView fields and attaches the submit click listener. Dirty bits are 0x1 for handlers, 0x2 for
 * the view model and 0x4 for a full invalidation, all changed under the object's lock. A submit
 * click reaches onClick, which calls the handler current at click time.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.ReturnOrderRequestHandler;
import lorvilia.opencart.mobikul.model.returnrequest.ReturnViewModel;

public class ReturnRequestBinding extends ReturnRequestBindingBase implements ClickListener.ClickCallback {

    /**
     * Built once in the constructor with this binding as its callback and source id 1. It is
     * attached to the submit button only on a full rebind.
     */
    private final View.OnClickListener clickListener;
    /**
     * -1 marks every bit pending until the constructor's invalidateAll sets it to 0x4.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    private static final IncludedLayouts includedLayouts;

    static {
        includedLayouts = null;
    }

    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The ID map starts at slot 11. Slots 0 to 10 are found by binding tags: the root, the app
        // bar and the nine views that executeBindings writes or wires.
        viewIdMap.put(R.id.toolbar, 11);
        viewIdMap.put(R.id.scrollView, 12);
        viewIdMap.put(R.id.select_date, 13);
        viewIdMap.put(R.id.product_qty, 14);
        viewIdMap.put(R.id.reason, 15);
        viewIdMap.put(R.id.yes, 16);
        viewIdMap.put(R.id.no, 17);
        viewIdMap.put(R.id.comment, 18);
    }

    public ReturnRequestBinding(DataBindingComponent bindingComponent, View root) {
        // 19 covers slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
    }

    private ReturnRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (EditText) bindings[18]
                , (TextView) bindings[7]
                , (EditText) bindings[4]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (RadioButton) bindings[17]
                , (EditText) bindings[6]
                , (EditText) bindings[9]
                , (EditText) bindings[8]
                , (EditText) bindings[14]
                , (Spinner) bindings[15]
                , (ScrollView) bindings[12]
                , (ImageView) bindings[13]
                , (Button) bindings[10]
                , (EditText) bindings[5]
                , (View) bindings[11]
                , (RadioButton) bindings[16]
        );
        // Clears the tag on each tag-located view (slots 0 to 10) after mapBindings has used it.
        this.appBar.setTag(null);
        this.orderIdText.setTag(null);
        this.productNameText.setTag(null);
        this.productQuantityText.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reasonText.setTag(null);
        this.commentTitleText.setTag(null);
        this.reasonHintText.setTag(null);
        this.submitButton.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 selects both blocks in executeBindings, since 0x4 & 0x6 and 0x4 & 0x4 are
            // nonzero, so texts and listener are both set.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((ReturnOrderRequestHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ReturnViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandlers(ReturnOrderRequestHandler handlers) {
        this.handlers = handlers;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ReturnViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies the flags and the two variables once, then works only on those local copies. A setter
     * running during the rebind therefore marks new flags for the next pass instead of changing
     * this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReturnOrderRequestHandler handlers = this.handlers;
        ReturnViewModel viewModel = this.viewModel;
        String orderId = null;
        String productName = null;
        String productQuantity = null;
        String date = null;
        String status = null;
        String reason = null;
        String commentTitle = null;
        String reasonHint = null;

        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model every string stays null, and the setText calls below clear
            // all eight fields.
            if (viewModel != null) {
                productQuantity = viewModel.getReturnQty();
                status = viewModel.getOrderStatus();
                reasonHint = viewModel.getReasonComment();
                date = viewModel.getPurchaseDate();
                reason = viewModel.getReason();
                orderId = viewModel.getOrderId();
                commentTitle = viewModel.getCommentTitle();
                productName = viewModel.getProductName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.orderIdText, orderId);
            TextViewBindingAdapter.setText(this.productNameText, productName);
            TextViewBindingAdapter.setText(this.productQuantityText, productQuantity);
            TextViewBindingAdapter.setText(this.dateText, date);
            TextViewBindingAdapter.setText(this.reasonText, reason);
            TextViewBindingAdapter.setText(this.commentTitleText, commentTitle);
            TextViewBindingAdapter.setText(this.reasonHintText, reasonHint);
            TextViewBindingAdapter.setText(this.statusText, status);
        }
        // Only a full invalidation reaches this block, so setting a view model or handler never
        // re-registers the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.submitButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        ReturnOrderRequestHandler handlers = this.handlers;
        boolean haveHandlers = (handlers != null);
        if (haveHandlers) {
            handlers.onClickSubmit();
        }
    }
}
