/*
 * Concrete binding for a product image card: it loads the current ProductImage's URL into the
 * image view and reports taps on that view to the handler. The image, item and handler fields are
 * inherited from ProductImageBinding; this class adds the card root, the dirty bits and the click
 * listener. Bit 1 marks the handler, bit 2 the item and bit 4 a full invalidation. executeBindings
 * takes and clears them under the lock and only touches the views they select.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.card.MaterialCardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.handlers.ProductImageHandler;
import lorvilia.opencart.mobikul.model.ProductImage;
import lorvilia.opencart.mobikul.utils.ImageBindingAdapter;

public class ProductImageCardBinding extends ProductImageBinding implements lorvilia.opencart.mobikul.binding.callback.ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; mapBindings fills the two slots with the card in slot 0 and the
     * image in slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final MaterialCardView card;
    @Nullable
    private final View.OnClickListener callback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    public ProductImageCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProductImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.image.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.setRootTag(root);
        this.callback = new lorvilia.opencart.mobikul.binding.callback.ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View wrapView) {
        ProductImageHandler handler = this.handler;
        ProductImage item = this.item;
        boolean handlerNotNull = (handler != null);
        if (handlerNotNull) {
            handler.onImageClick(item);
        }
    }

    @Override
    public void setItem(@Nullable ProductImage Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 2 makes the next executeBindings reload the image.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ProductImageHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Bit 1 alone triggers no view work, since the handler is read only inside onClick.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductImageHandler handler = this.handler;
        ProductImage item = this.item;
        java.lang.String Url = null;
        // Mask 6 means the item changed or everything was invalidated. Example: after
        // invalidateAll the flags are 4, so both checks pass and the listener is attached and the
        // image loaded. A later setItem gives 2, which reloads the image only.
        long dirtyFlagsForItem = dirtyFlags & 6L;

        if (dirtyFlagsForItem != 0L) {
            if (item != null) {
                Url = item.getImageUrl();
            }
        }
        if ((dirtyFlags & 4L) != 0L) {
            this.image.setOnClickListener(this.callback);
        }
        if (dirtyFlagsForItem != 0L) {

            // Url stays null when the item is null, and loadImage is still called with it.
            ImageBindingAdapter.loadImage(this.image, Url);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone already triggers both updates in
            // executeBindings.
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object resId, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object data) {
        // The language-agnostic BR ids route to the typed setters; any other id returns false, and
        // data of the wrong type throws ClassCastException.
        switch (variable) {
            case BR.handler:
                this.setHandler((ProductImageHandler) data);
                return true;
            case BR.item:
                this.setItem((ProductImage) data);
                return true;
        }
        return false;
    }
}
