/*
 * Binds a SearchCategoryModel to the subcategory row: the model's image strings go into the circle
 * image through ImageBindingAdapter, its name goes into the title, and clicks on the container go
 * to the SearchCategoryHandler. Setters record which variable changed in a bit mask and request a
 * rebind. executeBindings takes and clears that mask under the instance lock and refreshes only
 * the views the set bits cover. The one ClickListener calls back into onCallbackClick, which reads
 * the handler and item as they are at click time.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.binding.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.SearchCategoryHandler;
import lorvilia.opencart.mobikul.model.SearchCategoryModel;
import lorvilia.opencart.mobikul.utils.ImageBindingAdapter;

public class SubcategorySingleLayoutBindingImpl
        extends SubcategorySingleLayoutBinding implements ClickListener.ClickCallback {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 1 marks the handler, bit 2 the item and bit 4 a full refresh; the constructor's
     * invalidateAll replaces this starting value with 4.
     */
    private long mDirtyFlags = -1;


    private final RelativeLayout rootLayout;


    private final View.OnClickListener mCallback1;


    /**
     * A click with no handler set is dropped; a null item is passed on as is.
     */
    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {

        SearchCategoryHandler handler = mHandler;
        SearchCategoryModel item = mItem;

        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onItemClick(
                    callbackArg_0, item
            );
        }
    }

    public SubcategorySingleLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: index 0 is the root layout, 1 the container, 2 the image and 3 the title;
        // with no id map, each view is found through its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    private SubcategorySingleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircleImageView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[3]);


        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the lookup tags once the views are held in fields.
        this.rootLayout.setTag(null);
        this.image.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);

        // Source id 1 comes back as onCallbackClick's sourceId, which is ignored because this is
        // the only callback.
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
            setHandler((SearchCategoryHandler) variable);
        } else if (BR.item == variableId) {
            setItem((SearchCategoryModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(SearchCategoryHandler Handler) {

        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setItem(SearchCategoryModel Item) {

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
        SearchCategoryHandler handler = mHandler;
        SearchCategoryModel item = mItem;
        String javaLangStringItemImage = null;
        String javaLangStringItemName = null;
        String itemImage = null;


        // Mask 6 covers the item bit and the full-refresh bit. After setItem, flags 2 give 2 & 6 =
        // 2 and both views refresh. After only setHandler, flags 1 give 1 & 6 = 0 and nothing is
        // redrawn.
        if ((dirtyFlags & 6) != 0) {


            // With a null item all three strings stay null and are still pushed to the image
            // adapter and title.
            if (item != null) {
                // read item.image
                javaLangStringItemImage = item.getImage();
                // read item.name
                javaLangStringItemName = item.getName();
                // read item.logo
                itemImage = item.getLogo();
            }
        }
        if ((dirtyFlags & 6) != 0) {

            // The logo string is passed before the image string.
            ImageBindingAdapter.loadImage(this.image, itemImage, javaLangStringItemImage);
            TextViewBindingAdapter.setText(this.title, javaLangStringItemName);
        }
        // Only a full refresh attaches the listener; later setter calls need not reattach it,
        // since the callback reads mHandler live.
        if ((dirtyFlags & 4) != 0) {

            this.container.setOnClickListener(mCallback1);
        }
    }
}
