/*
 * Binds an order row: six text views show fields of a DashBoardOrderAdapterModel, and a button
 * forwards clicks to a DashBoardMyOrderHandler. Setters store the new value, OR a bit into
 * dirtyFlags and request a rebind; executeBindings then reads and clears those bits and updates
 * only what they cover. Bit 0x1 marks the handler, 0x2 the item and 0x4 a full invalidation. The
 * click goes through ClickListener with source id 1 to _internalCallbackOnClick, which reads the
 * handler and item at click time.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.button.MaterialButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.binding.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.DashBoardMyOrderHandler;
import lorvilia.opencart.mobikul.model.DashBoardOrderAdapterModel;

public class ListItemBindingImpl extends ListItemBinding implements ClickListener.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * No id map, so mapBindings finds all eight bound views through their binding tags in the
   * layout.
   */
  private static final SparseIntArray viewIds = null;

  // views
  private final RelativeLayout container;
  private final MaterialButton addButton;

  // runtime
  private long dirtyFlags = -1;
  private final View.OnClickListener onClickListener;

  public ListItemBindingImpl(DataBindingComponent bindingComponent, View root) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
  }

  private ListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
    );
    // Clears the binding tags that mapBindings used to locate each view.
    this.orderIdText.setTag(null);
    this.container = (RelativeLayout) bindings[0];
    this.container.setTag(null);
    this.addButton = (MaterialButton) bindings[2];
    this.addButton.setTag(null);
    this.dateText.setTag(null);
    this.totalText.setTag(null);
    this.statusText.setTag(null);
    this.shippingText.setTag(null);
    this.customerText.setTag(null);
    setRootTag(root);
    // listeners
    this.onClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {

    synchronized (this) {
      // Replaces the flags with the full-invalidation bit, which executeBindings treats both as
      // refresh the texts and as reattach the click listener.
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
    if (BR.handler == variableId) {
      setHandler((DashBoardMyOrderHandler) variable);
    } else if (BR.model == variableId) {
      setItem((DashBoardOrderAdapterModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setItem(DashBoardOrderAdapterModel Item) {

    this.item = Item;
    synchronized (this) {
      // Only bit 0x2: the next executeBindings refreshes the six texts but does not touch the
      // listener.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setHandler(DashBoardMyOrderHandler handler) {

    this.handler = handler;
    synchronized (this) {
      // Bit 0x1 is not tested in executeBindings, so a new handler changes no view; the click
      // callback picks it up because it reads this.handler when clicked.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {

    long dirtyFlags = 0;
    synchronized (this) {
      // Snapshot and reset under the lock so setter calls arriving during the rebind set fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    java.lang.String ModelShippingMethod = null;
    java.lang.String ModelOrderDate = null;
    java.lang.String ModelTotal = null;
    java.lang.String ModelCustomerName = null;
    java.lang.String ModelStatus = null;
    java.lang.String ModelOrderId = null;
    DashBoardMyOrderHandler handler = this.handler;
    DashBoardOrderAdapterModel Item = this.item;

    // Example: after setItem alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so the fields are
    // read; a null item leaves all six strings null, and null is what each text view then
    // receives.
    if ((dirtyFlags & 0x6L) != 0) {

      if (Item != null) {
        // read Item.shippingMethod
        ModelShippingMethod = Item.getShippingMethod();
        // read Item.date
        ModelOrderDate = Item.getDate();
        // read Item.total
        ModelTotal = Item.getTotal();
        // read Item.customerName
        ModelCustomerName = Item.getCustomerName();
        // read Item.status
        ModelStatus = Item.getStatus();
        // read Item.orderId
        ModelOrderId = Item.getOrderId();
      }
    }

    // Only on full invalidation, which the constructor triggers, so the listener is attached once
    // per invalidateAll rather than on every item change.
    if ((dirtyFlags & 0x4L) != 0) {

      this.addButton.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setText(this.orderIdText, ModelOrderId);
      TextViewBindingAdapter.setText(this.dateText, ModelOrderDate);
      TextViewBindingAdapter.setText(this.totalText, ModelTotal);
      TextViewBindingAdapter.setText(this.statusText, ModelStatus);
      TextViewBindingAdapter.setText(this.shippingText, ModelShippingMethod);
      TextViewBindingAdapter.setText(this.customerText, ModelCustomerName);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // localize variables for thread safety
    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // model
    DashBoardOrderAdapterModel item = null;
    // handler
    DashBoardMyOrderHandler handler = null;



    handler = this.handler;

    handlerJavaLangObjectNull = (handler) != (null);
    // With no handler the click does nothing; the item passed may still be null.
    if (handlerJavaLangObjectNull) {




      item = this.item;


      handler.onClickDetails(item);
    }
  }
}
