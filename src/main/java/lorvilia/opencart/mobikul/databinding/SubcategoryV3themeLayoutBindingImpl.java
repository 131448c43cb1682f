/*
 * Binds a SubcategoryV3Item to the V3-theme card: the item's name goes into the title, and a click
 * anywhere on the card is passed to the SubcategoryV3Handler together with the current item.
 * Setters record changes in a bit mask and ask for a rebind. executeBindings takes and clears the
 * mask under the instance lock and applies only what the set bits cover. The image view is held
 * but never written here, so its content comes from the layout or from callers.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.binding.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.SubcategoryV3Handler;
import lorvilia.opencart.mobikul.model.SubcategoryV3Item;

public class SubcategoryV3themeLayoutBindingImpl
        extends SubcategoryV3themeLayoutBinding implements ClickListener.ClickCallback {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // maps view ids to their index in the bindings array
    static {
        // The image is the only view found by id and lands at index 2; the card and title are
        // found through their tags at 0 and 1.
        sViewsWithIds.put(R.id.image, 2);
    }

    /**
     * Bit 1 marks the handler, bit 2 the item and bit 4 a full refresh, which the constructor sets
     * through invalidateAll.
     */
    private long mDirtyFlags = -1;


    private final CardView cardView;
    private final TextView title;


    private final View.OnClickListener mCallback1;


    /**
     * With no handler the click is ignored; sourceId is not consulted, since only callback 1
     * exists.
     */
    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {

        SubcategoryV3Handler handler = mHandler;
        SubcategoryV3Item item = mItem;

        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onItemClick(
                    callbackArg_0, item
            );
        }
    }

    public SubcategoryV3themeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: card, title and image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    private SubcategoryV3themeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2]);


        // The title is kept private here rather than exposed on the base class.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);

        mCallback1 = new ClickListener(this, 1);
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
            mDirtyFlags = 4;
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
        if (BR.handler == variableId) {
            setHandler((SubcategoryV3Handler) variable);
        } else if (BR.item == variableId) {
            setItem((SubcategoryV3Item) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(SubcategoryV3Handler Handler) {

        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setItem(SubcategoryV3Item Item) {

        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // field declarations
        SubcategoryV3Handler handler = mHandler;
        SubcategoryV3Item item = mItem;
        String javaLangStringItemName = null;


        if ((dirtyFlags & 6) != 0) {


            if (item != null) {
                // read item.name
                javaLangStringItemName = item.getName();
            }
        }
        // Only a full refresh attaches the card listener; later handler changes still take effect
        // because the callback reads mHandler when clicked.
        if ((dirtyFlags & 4) != 0) {

            this.cardView.setOnClickListener(mCallback1);
        }
        // Runs for flags 2 or 4 (for example 2 & 6 = 2); a null item leaves the name null and the
        // title is set to null.
        if ((dirtyFlags & 6) != 0) {

            TextViewBindingAdapter.setText(this.title, javaLangStringItemName);
        }
    }
}
