/*
 * Binds one ProductItem into a product card. Eight of the item's fields fill an image and seven
 * text views, and three taps call the ProductListHandler with that item. Setters mark bits in
 * dirtyFlags (0x1 handler, 0x2 item, 0x4 full rebind) and request a rebind. executeBindings
 * snapshots the bits and refreshes the views when the item or a full rebind is pending, attaching
 * listeners only on a full rebind. Taps go through PositionClickListener to onItemClick, which
 * reads the current handler and item at that moment.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.marketplace.addProduct.handler.ProductListHandler;
import lorvilia.opencart.mobikul.marketplace.addProduct.productDetail.ProductItem;
import lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener;
import lorvilia.opencart.mobikul.utils.ImageBindingAdapter;

public class AddProductProductListBindingImpl extends AddProductProductListBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id; all 12 slots of the bindings array come from binding tags
        // in the layout.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final TextView stockView;
    @NonNull
    private final TextView weightView;
    @NonNull
    private final TextView skuView;
    @NonNull
    private final TextView typeView;
    @NonNull
    private final TextView visibilityView;
    @NonNull
    private final TextView statusView;
    // listeners
    private final View.OnClickListener onEditClick;
    private final View.OnClickListener onDeleteClick;
    private final View.OnClickListener onOptionClick;
    // variables
    private long dirtyFlags = -1L;

    public AddProductProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AddProductProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 11 is addOptionButton, slot 10 deleteOptionButton, slot 2 optionImage and slot 1
        // rootLayout. Slot 0 is the card at the root.
        super(bindingComponent, root, 0, (Button) bindings[11]
                , (Button) bindings[10]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]);
        this.addOptionButton.setTag(null);
        this.deleteOptionButton.setTag(null);
        this.optionImage.setTag(null);
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.stockView = (TextView) bindings[4];
        this.stockView.setTag(null);
        this.weightView = (TextView) bindings[5];
        this.weightView.setTag(null);
        this.skuView = (TextView) bindings[6];
        this.skuView.setTag(null);
        this.typeView = (TextView) bindings[7];
        this.typeView.setTag(null);
        this.statusView = (TextView) bindings[8];
        this.statusView.setTag(null);
        this.visibilityView = (TextView) bindings[9];
        this.visibilityView.setTag(null);
        setRootTag(root);
        // Position 2 ends up on deleteOptionButton and calls onDeleteOptionClick. Position 1 ends
        // up on rootLayout and calls onProductClick. Position 3 ends up on addOptionButton and
        // calls onAddOptionClick. The field names do not follow that mapping.
        onEditClick = new PositionClickListener(this, 2);
        onDeleteClick = new PositionClickListener(this, 1);
        onOptionClick = new PositionClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Marks bit 0x2, so the next pass rewrites every text and the image. 4 is this variable's id
     * in setVariable.
     */
    @Override
    public void setOption(@Nullable ProductItem option) {
        this.option = option;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Marks only bit 0x1, which no view update depends on, because the handler is looked up when a
     * tap happens.
     */
    @Override
    public void setHandler(@Nullable ProductListHandler handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Takes and clears the dirty bits, reads the item's fields when bit 0x2 or 0x4 is set, then
     * writes them to the views. Mapping: sold to priceView, name to stockView, quantity to
     * weightView, totalearn to skuView, price to typeView, model to statusView, the status text to
     * visibilityView, and the thumb to optionImage.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        @Nullable String status; // thumb | name | quantity | sold | model | price | totalEarn | status
        // (status.equals("1")) ? "Enable" : "Disable", temp is status.equals("1")
        String stockVisibility = null, optionThumb = null, name = null, quantity = null,
                sold = null, type = null, total = null, visibility = null;
        boolean temp = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        @Nullable ProductListHandler handler = this.handler;
        @Nullable ProductItem option = this.option;
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item leaves every text null and status null, so the status text becomes
            // Disable.
            if (option != null) {
                optionThumb = option.getThumb();
                name = option.getName();
                quantity = option.getQuantity();
                sold = option.getSold();
                type = option.getModel();
                total = option.getPrice();
                visibility = option.getTotalearn();
                status = option.getStatus();
            } else {
                status = null;
            }
            // Only the exact string "1" counts as enabled; null, "0", "01" or any other value
            // gives Disable.
            if (status != null) {
                temp = status.equals("1");
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (temp) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Example: status "1" gives Enable, and status "0" gives Disable.
            stockVisibility = (temp) ? "Enable" : "Disable";
        }
        // Listeners are attached only on a full rebind, such as the one from invalidateAll in the
        // constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            addOptionButton.setOnClickListener(onOptionClick);
            deleteOptionButton.setOnClickListener(onEditClick);
            rootLayout.setOnClickListener(onDeleteClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The image view gets the item's thumb string as read, which is null when there is no
            // item.
            ImageBindingAdapter.loadImage(optionImage, optionThumb, (String) null);
            TextViewBindingAdapter.setText(priceView, sold);
            TextViewBindingAdapter.setText(stockView, name);
            TextViewBindingAdapter.setText(weightView, quantity);
            TextViewBindingAdapter.setText(skuView, visibility);
            TextViewBindingAdapter.setText(typeView, total);
            TextViewBindingAdapter.setText(statusView, type);
            TextViewBindingAdapter.setText(visibilityView, stockVisibility);
        }
    }

    /**
     * Returns true while any bit, including the initial -1, is waiting for a pass.
     */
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 makes the next pass redo both the listeners and every view.
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    /**
     * Id 2 sets the handler and id 4 the item; other ids return false. A value of the wrong type
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 2:
                setHandler((ProductListHandler) variable);
                break;
            case 4:
                setOption((ProductItem) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each tap passes the current item, which may be null, to the handler; with no handler the tap
     * is dropped. Example: a tap on deleteOptionButton arrives as position 2 and calls
     * onDeleteOptionClick(option).
     */
    @Override
    public final void onItemClick(final int position, final View v) {
        ProductItem optionModel;
        switch (position) {
            case 1:
                ProductListHandler handler = this.handler;
                optionModel = this.option;
                if (handler != null) {
                    handler.onProductClick(optionModel);
                }
                break;
            case 2:
                handler = this.handler;
                optionModel = this.option;
                if (handler != null) {
                    handler.onDeleteOptionClick(optionModel);
                }
                break;
            case 3:
                handler = this.handler;
                optionModel = this.option;
                if (handler != null) {
                    handler.onAddOptionClick(optionModel);
                }
                break;
        }
    }
}
