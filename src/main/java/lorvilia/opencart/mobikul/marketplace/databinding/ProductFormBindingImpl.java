/*
 * Binds the product form layout to a LinkHandler and routes five clickable views to it. The
 * constructor maps the inflated views into a 17-slot array and passes twelve of them to
 * ProductFormBinding3. It keeps four more itself: three containers and the submit button. It then
 * creates one listener per clickable view, each with its own id. executeBindings attaches those
 * listeners after invalidateAll. A click reaches onItemClick, whose switch on the id picks the
 * LinkHandler method to call. mDirtyFlags, guarded by a lock, is shared by setViewModel,
 * invalidateAll, executeBindings and hasPendingBindings.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.local_shop.android.R;

public class ProductFormBindingImpl extends ProductFormBinding3 implements lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These ids fill slots 7 to 16. Slot 0 is the root, and slots 1 to 6 (app bar, action
        // layout, three containers, submit button) have no entry here, which gives the size of 17
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.manufacture_tv, 10);
        sViewsWithIds.put(R.id.manufacture_auto, 11);
        sViewsWithIds.put(R.id.category_count, 12);
        sViewsWithIds.put(R.id.filter_count, 13);
        sViewsWithIds.put(R.id.download_count, 14);
        sViewsWithIds.put(R.id.related_count, 15);
        sViewsWithIds.put(R.id.categories_container, 16);
    }

    @NonNull
    private final LinearLayout mRoot;
    /**
     * Each of the five listeners gets a distinct id in the constructor, and onItemClick switches
     * on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener filterClick;
    @Nullable
    private final android.view.View.OnClickListener actionLayoutClick;
    @Nullable
    private final android.view.View.OnClickListener submitClick;
    @Nullable
    private final android.view.View.OnClickListener categoryClick;
    @Nullable
    private final android.view.View.OnClickListener manufactureClick;
    /**
     * Slots 3 to 6 are held only by this class and are used only to attach listeners in
     * executeBindings.
     */
    @NonNull
    private final LinearLayout manufactureContainer;
    @NonNull
    private final LinearLayout filterContainer;
    @NonNull
    private final LinearLayout categoryContainer;
    @NonNull
    private final Button submitButton;
    /**
     * Every bit is set at first, but invalidateAll in the constructor replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ProductFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ProductFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (FrameLayout) bindings[16]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[2]
                , (AutoCompleteTextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[15]
                , (ScrollView) bindings[8]
                , (View) bindings[7]
        );
        this.appBar.setTag(null);
        this.actionLayout.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.manufactureContainer = (LinearLayout) bindings[3];
        this.manufactureContainer.setTag(null);
        this.filterContainer = (LinearLayout) bindings[4];
        this.filterContainer.setTag(null);
        this.categoryContainer = (LinearLayout) bindings[5];
        this.categoryContainer.setTag(null);
        this.submitButton = (Button) bindings[6];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Each id is its view's slot minus one. The action layout at slot 2 gets 1, the
        // manufacturer container at slot 3 gets 2, and so on up to the submit button at slot 6,
        // which gets 5. The switch in onItemClick must use these same numbers.
        this.filterClick = new lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener(this, 3);
        this.actionLayoutClick = new lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener(this, 1);
        this.submitClick = new lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener(this, 5);
        this.categoryClick = new lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener(this, 4);
        this.manufactureClick = new lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // An id with no case, such as 0 or 6, matches nothing and the click does nothing.
        switch (position) {

            // Action layout click.
            case 1: {
                // localize variables for thread safety
                lorvilia.opencart.mobikul.marketplace.addProduct.handler.LinkHandler viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickAction();
                }
                break;
            }
            // Manufacturer container click.
            case 2: {
                // localize variables for thread safety
                lorvilia.opencart.mobikul.marketplace.addProduct.handler.LinkHandler viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickManufacture();
                }
                break;
            }
            // Filter container click.
            case 3: {
                // localize variables for thread safety
                lorvilia.opencart.mobikul.marketplace.addProduct.handler.LinkHandler viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickFilter();
                }
                break;
            }
            // Category container click.
            case 4: {
                // localize variables for thread safety
                lorvilia.opencart.mobikul.marketplace.addProduct.handler.LinkHandler viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickCategory();
                }
                break;
            }
            // Submit button click.
            case 5: {
                // localize variables for thread safety
                lorvilia.opencart.mobikul.marketplace.addProduct.handler.LinkHandler viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickSubmit();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable lorvilia.opencart.mobikul.marketplace.addProduct.handler.LinkHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 marks a view model change. The listeners are not reattached for it, since
            // each case reads mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvilia.opencart.mobikul.marketplace.addProduct.handler.LinkHandler viewModel = mViewModel;

        // Example: a snapshot of 0x1 passes the outer test but fails the 0x2 test, so no listener
        // changes. A snapshot of 0x2 or 0x3 sets all five listeners.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x2L) != 0) {

                // All five listeners are set together from the same final instances, so a later
                // rebind with 0x2 sets them again unchanged.
                this.actionLayout.setOnClickListener(actionLayoutClick);
                this.manufactureContainer.setOnClickListener(manufactureClick);
                this.filterContainer.setOnClickListener(filterClick);
                this.categoryContainer.setOnClickListener(categoryClick);
                this.submitButton.setOnClickListener(submitClick);
            }
        }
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
            // Replaces any pending bits with 0x2, the bit that makes executeBindings attach the
            // five listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0 for the local field count),
        // so every change report is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted. A non-null value that is not a LinkHandler makes the cast throw
        // ClassCastException.
        if (2 == variableId) {
            setViewModel((lorvilia.opencart.mobikul.marketplace.addProduct.handler.LinkHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
