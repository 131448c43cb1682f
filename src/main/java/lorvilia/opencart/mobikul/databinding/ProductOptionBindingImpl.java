/*
 * Concrete binding for a product option card. setItem stores the product and schedules
 * executeBindings, which copies its image URL, name, price and description into the card's views.
 * The option label gets a click listener on the initial bind, and each click is passed with the
 * current item to the handler's onClickProduct. The setters and executeBindings share dirty bits
 * guarded by the object's lock.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.ProductItemHandler;
import lorvilia.opencart.mobikul.model.ProductItem;
import lorvilia.opencart.mobikul.utils.ImageBindingAdapter;

public class ProductOptionBindingImpl extends ProductOptionBinding implements ClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 6 to 9 come from this table. Slots 1 to 5 (image, name, price, description,
        // option label) are numbered by mapBindings without an id lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details_layout, 6);
        sViewsWithIds.put(R.id.model, 7);
        sViewsWithIds.put(R.id.unit, 8);
        sViewsWithIds.put(R.id.option_layout, 9);
    }


    // views
    private final CardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback;

    // 0x1 handler changed, 0x2 item changed, 0x4 initial bind
    private long mDirtyFlags = -1L;

    public ProductOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 10 covers slots 0 through 9, with the root CardView in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ProductOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, the option label, goes first. The model and unit texts (slots 7 and 8) are
        // exposed to callers, but this class never writes them.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
        );
        this.optionLabel.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new ClickListener(this, 1);
        // Sets 0x4, so the first pass attaches the listener and clears the texts even if no item
        // was set.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable is not part of this layout.
        if (BR.handler == variableId) {
            setHandler((ProductItemHandler) variable);
        } else if (BR.item == variableId) {
            setItem((ProductItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(ProductItemHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Bit 0x1 is not in any mask below, so changing the handler redraws nothing. onClick
            // reads the new handler directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setItem(ProductItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock, so a concurrent setter's bit triggers a later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductItemHandler handler = this.handler;
        ProductItem item = this.item;

        String abstractProductImageUrl = null;
        String abstractProductName = null;
        String abstractProductDescription = null;
        String abstractProductPrice = null;
        // Example: after only setItem, the flags are 0x2, and 0x2 & 0x6 is nonzero, so the getters
        // run. With a null item the four strings stay null.
        if ((dirtyFlags & 0x6l) != 0 && item != null) {
            abstractProductImageUrl = item.getImageUrl();
            abstractProductName = item.getName();
            abstractProductDescription = item.getDescription();
            abstractProductPrice = item.getPrice();

        }
        // The listener is attached only when 0x4 is set, which happens after invalidateAll.
        if ((dirtyFlags & 0x4l) != 0) {
            this.optionLabel.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6l) != 0) {
            // Null URL and text values are passed on to the adapters unchanged, which clears the
            // views. The third loadImage argument is always null here.
            ImageBindingAdapter.loadImage(this.image, abstractProductImageUrl, null);
            TextViewBindingAdapter.setText(this.nameText, abstractProductName);
            TextViewBindingAdapter.setText(this.priceText, abstractProductPrice);
            TextViewBindingAdapter.setText(this.descriptionText, abstractProductDescription);
        }
    }

    // click callback forwarded to the handler
    @Override
    public final void onClick(int position,View callbackArg_0) {
        // Reads the fields when the click happens, so it uses the handler and item current at that
        // moment.
        final ProductItemHandler handler = this.handler;
        final ProductItem item= this.item;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler the click is ignored. The item may still be null when passed on.
        if (handlerJavaLangObjectNull) {

            handler.onClickProduct(callbackArg_0,item);
        }
    }
}
