/*
 * Concrete binding for one currency row. setHandler and setItem store their variables, set dirty
 * bits and request a rebind. executeBindings then copies the item's title and value into two
 * TextViews. Both are colored with the accent color when the row's code equals the selected code,
 * and gray otherwise. The click listener on the row layout is attached on the initial bind and
 * passes each click, with the current item, to the handler's onClickCategory.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.CurrencyHandler;
import lorvilia.opencart.mobikul.model.CurrencyAdapterModel;
import lorvilia.opencart.mobikul.utils.StringUtils;

public class CurrencyLayoutBindingImpl extends CurrencyLayoutBinding implements ClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id, so every view used here must be one that mapBindings
        // numbers by itself, in slots 0 to 3.
        sViewsWithIds = null;
    }


    // views
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback;

    // 0x1 handler changed, 0x2 item changed, 0x4 initial bind
    private long mDirtyFlags = -1L;

    public CurrencyLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CurrencyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the title and slot 1 the clickable row layout. Slot 0 (the root) and slot 2
        // (the value text) stay private to this class.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (LinearLayout) bindings[1]
        );
        this.titleText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new ClickListener(this, 1);
        // Sets flag 0x4, so the first pass attaches the listener and fills the texts even before
        // any setter is called.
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
        // Returns false for any other id, telling the caller that this layout does not use that
        // variable.
        if (BR.handler == variableId) {
            setHandler((CurrencyHandler) variable);
        } else if (BR.item == variableId) {
            setItem((CurrencyAdapterModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(CurrencyHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Handler changes set only bit 0x1, which no mask below includes. Nothing is redrawn,
            // and the next click picks up the new handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setItem(CurrencyAdapterModel Item) {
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
        // Snapshot and clear under the lock. A setter that runs at the same time adds its bit
        // afterwards and requests another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CurrencyHandler handler = this.handler;
        CurrencyAdapterModel item = this.item;

        String itemTitle = null;
        String itemValue = null;
        String itemCode = null;
        String itemSelectedCode = null;
        boolean boolItemCodeItemSelectedCode = false;
        int titleTextColor = 0;
        int mboundView2Color = 0;
        // Mask 0x6 means the item changed or this is the initial bind. With a null item all four
        // strings stay null and the texts are cleared.
        if ((dirtyFlags & 0x6l) != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
                itemCode = item.getCode();
                itemSelectedCode = item.getSelectedCode();
                itemValue = item.getValue();
            }
            // both texts use the accent color when the codes match, gray otherwise
            boolItemCodeItemSelectedCode = StringUtils.isEqual(itemCode, itemSelectedCode);
            if ((dirtyFlags & 0x6l) != 0) {
                if (boolItemCodeItemSelectedCode) {
                    dirtyFlags |= 0x10l;
                    dirtyFlags |= 0x40l;
                } else {
                    dirtyFlags |= 0x8l;
                    dirtyFlags |= 0x20l;

                }
            }
            // Example: code EUR with selected code EUR gives both texts the accent color, while
            // EUR against USD gives gray. The colors are resolved from resources on each pass.
            titleTextColor = boolItemCodeItemSelectedCode ?
                    getColorFromResource(this.titleText, R.color.accent_color)
                    : getColorFromResource(this.titleText, R.color.gray);
            mboundView2Color = boolItemCodeItemSelectedCode ?
                    getColorFromResource(mboundView2, R.color.accent_color)
                    : getColorFromResource(mboundView2, R.color.gray);
        }
        // The listener is attached only when 0x4 is set, which happens only after invalidateAll.
        if ((dirtyFlags & 0x4l) != 0) {
            this.rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6l) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            this.titleText.setTextColor(titleTextColor);
            TextViewBindingAdapter.setText(this.mboundView2, itemValue);
            this.mboundView2.setTextColor(mboundView2Color);
        }
    }

    // click callback forwarded to the handler
    @Override
    public final void onClick(int position,View callbackArg_0) {
        // Reads the fields when the click happens, so it uses the current handler and item, not
        // those of the last bind.
        final CurrencyHandler handler = this.handler;
        final CurrencyAdapterModel item= this.item;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler the click is dropped. A null item is still passed on to onClickCategory.
        if (handlerJavaLangObjectNull) {

            handler.onClickCategory(callbackArg_0,item);
        }
    }
}
