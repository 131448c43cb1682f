/*
 * setHandler and setBrand, also reachable by setVariable under BR.handler and BR.item, store a
 * value, mark bit 0x1 or 0x2 and schedule a rebind. executeBindings takes and clears the flags
 * under the lock. It reloads the image and content description only when the brand bit or the 0x4
 * bit set by invalidateAll is among them.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.handlers.BrandHandler;
import lorvilia.opencart.mobikul.model.BrandModel;
import lorvilia.opencart.mobikul.utils.ImageBindingAdapter;

/**
 * Generated data-binding glue (written by hand, as the data-binding compiler would make it) for
 * single_layout_brands: slot 0 the root, slot 1 the brand's image, which shows the brand's logo
 * and names the brand; a tap on the tile calls the handler with the brand.
 */
public class BrandsLayoutBindingImpl extends BrandsLayoutBinding {

    /**
     * Both null: the layout includes no other binding layout and maps no view by id.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final View mboundView0;
    /**
     * -1 marks every bit until invalidateAll narrows it to 0x4 in the constructor.
     */
    private long mDirtyFlags = -1;

    public BrandsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and the brand image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BrandsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.brandImage.setTag(null);
        // the tile's tap goes to the handler set at that time
        this.mboundView0.setOnClickListener(v -> {
            // brand may still be null here and is passed on as is.
            if (handler != null) handler.onClickBrand(v, brand);
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.handler == variableId) {
            setHandler((BrandHandler) variable);
        } else if (BR.item == variableId) {
            // The brand travels under the BR.item id; an unknown id leaves both variables
            // unchanged and returns false.
            setBrand((BrandModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBrand(BrandModel brand) {
        this.brand = brand;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setHandler(BrandHandler handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrandModel brand = this.brand;
        // 0x6 is the brand bit plus the full-rebind bit, since only the brand feeds views.
        // Example: after setHandler alone the flags are 0x1, 0x1 & 0x6 is 0, and the image is not
        // reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null brand yields null for both image and name.
            String image = brand != null ? brand.getImage() : null;
            String name = brand != null ? brand.getName() : null;
            ImageBindingAdapter.loadImage(this.brandImage, image, null);
            this.brandImage.setContentDescription(name);
        }
    }
}
