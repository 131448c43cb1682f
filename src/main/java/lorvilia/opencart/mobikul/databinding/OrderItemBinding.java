/*
 * Binds one order row to an OrderItem and an ItemClickHandler. The setters store the value, set
 * dirty bit 2 (item) or 1 (handler) and request a rebind; executeBindings then copies the order's
 * fields into six text views. Clicks on the button and actionImage go through two ClickListener
 * instances that call back into onClick with their id, which reads handler and item at click time.
 * Bit 4 marks a full invalidate, and mDirtyFlags is read and written only under the binding's own
 * lock.
 */
package lorvilia.opencart.mobikul.databinding;

import lorvilia.opencart.mobikul.R;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.ItemClickHandler;
import lorvilia.opencart.mobikul.model.OrderItem;

public class OrderItemBinding extends OrderItemBaseBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mClickListener1;
    private final View.OnClickListener mClickListener2;
    private final CardView cardView;
    private final MaterialButton button;
    private long mDirtyFlags = -1L;

    static {
        // Views needed only as references take slots 9 to 12; slots 0 to 8 come from binding tags
        // in the layout.
        OrderItemBinding.sViewsWithIds.put(R.id.container_in_card_view, 9);
        OrderItemBinding.sViewsWithIds.put(R.id.order, 10);
        OrderItemBinding.sViewsWithIds.put(R.id.myview, 11);
        OrderItemBinding.sViewsWithIds.put(R.id.noOfProRow, 12);
    }

    public OrderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, OrderItemBinding.sIncludes, OrderItemBinding.sViewsWithIds));
    }

    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the slot positions mapBindings assigns, so a change to the layout's
        // ids or tags must be mirrored here.
        super(bindingComponent, root, 0, (LinearLayout) bindings[9], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[7], (View) bindings[11], (TableRow) bindings[12], (TextView) bindings[8], (TextView) bindings[10]);
        actionImage.setTag(null);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        button = (MaterialButton) bindings[2];
        button.setTag(null);
        productsView.setTag(null);
        orderIdView.setTag(null);
        statusView.setTag(null);
        totalView.setTag(null);
        nameView.setTag(null);
        dateView.setTag(null);
        setRootTag(root);
        // Ids let onClick tell button clicks (1) from actionImage clicks (2).
        mClickListener1 = new ClickListener(this, 1);
        mClickListener2 = new ClickListener(this, 2);
        // Overwrites the initial all-ones flags with bit 4, which still makes the first
        // executeBindings attach the listeners and fill every text.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg1) {
        ItemClickHandler return_model_popup;
        OrderItem return_model_popup_product;
        switch (sourceId) {
            case 1: {
                return_model_popup = handler;
                return_model_popup_product = item;
                if ((((return_model_popup) != null) ? 1 : 0) != 0) {
                    return_model_popup.onItemClick(callbackArg1, return_model_popup_product);
                    break;
                }
                break;
            }
            case 2: {
                return_model_popup = handler;
                return_model_popup_product = item;
                if ((((return_model_popup) != null) ? 1 : 0) != 0) {
                    return_model_popup.onItemClick(callbackArg1, return_model_popup_product);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void setItem(OrderItem Item) {
        item = Item;
        synchronized (this) {
            // Bit 2 makes executeBindings refresh the texts but leaves the listeners alone.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setHandler(ItemClickHandler Handler) {
        handler = Handler;
        synchronized (this) {
            // Bit 1 alone updates no view: onClick reads the handler field when a click arrives.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemClickHandler return_model_popup = handler;
        OrderItem return_model_popup_product = item;
        String reviewImage2 = null;
        String reviewImage3 = null;
        String packageInfo = null;
        String reviewImage = null;
        String hexColor = null;
        String name = null;
        // Mask 6 means item changed (2) or full invalidate (4). The order id gets a "#" prefix,
        // e.g. "125" becomes "#125"; with a null item it becomes "#null".
        if ((dirtyFlags & 6L) != 0L) {
            if (return_model_popup_product != null) {
                reviewImage2 = return_model_popup_product.getTotal();
                reviewImage3 = return_model_popup_product.getProducts();
                packageInfo = return_model_popup_product.getDateAdded();
                reviewImage = return_model_popup_product.getStatus();
                hexColor = return_model_popup_product.getOrderId();
                name = return_model_popup_product.getName();
            }
            hexColor = ("#" + hexColor);
        }
        // Only a full invalidate sets bit 4, so listeners are attached at construction and on any
        // later invalidateAll, and survive item or handler changes.
        if ((dirtyFlags & 4L) != 0L) {
            actionImage.setOnClickListener(mClickListener2);
            button.setOnClickListener(mClickListener1);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // Example: after setItem alone the flags are 2, so 2 & 6 is nonzero and the texts
            // refresh, while 2 & 4 is zero and the listener step is skipped.
            TextViewBindingAdapter.setText(productsView, reviewImage3);
            TextViewBindingAdapter.setText(orderIdView, hexColor);
            TextViewBindingAdapter.setText(statusView, reviewImage);
            TextViewBindingAdapter.setText(totalView, reviewImage2);
            TextViewBindingAdapter.setText(nameView, name);
            TextViewBindingAdapter.setText(dateView, packageInfo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; pending bits 1 and 2 are not lost because bit 4
            // passes both masks in executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Lets code holding only a ViewDataBinding set either variable by BR id; any other id
        // returns false and changes nothing.
        if (BR.handler == variableId) {
            setHandler((ItemClickHandler) variable);
        } else if (BR.item == variableId) {
            setItem((OrderItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
