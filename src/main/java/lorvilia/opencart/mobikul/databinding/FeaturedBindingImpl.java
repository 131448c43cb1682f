/*
 * Shows a FeaturedItem's title in a TextView. setViewModel stores the item in the inherited
 * viewModel field, raises bit 0x1 and requests a rebind. executeBindings then reads getTitle and
 * writes the result through TextViewBindingAdapter.setText. The constructor maps three views,
 * passes the id-found LinearLayout to FeatureLayoutBinding and calls invalidateAll, so the title
 * is written on the first pass.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.data.FeaturedItem;

public class FeaturedBindingImpl extends FeatureLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only R.id.featured is found by id, into slot 2; slots 0 and 1 hold the root and the
        // title TextView.
        sViewsWithIds.put(R.id.featured, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout3;
    private final android.widget.TextView featuredText;

    // bit 0x1: viewModel changed, bit 0x2: rebind everything
    private long dirtyFlags = -1L;
    public FeaturedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeaturedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.featuredText = (android.widget.TextView) bindings[1];
        this.featuredText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own still passes the 0x3 mask in executeBindings, so a full rebind
                // writes the title.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FeaturedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FeaturedItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Example: flags 0x0 become 0x1, and 0x1 & 0x3 is nonzero, so the next pass rewrites
            // the title.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        FeaturedItem viewModel = this.viewModel;

        // The 0x3 mask covers both a new view model and a full rebind, so either one refreshes the
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves the title null, and setText is then called with null.
                if (viewModel != null) {
                    // read the title of viewModel
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.featuredText, viewModelTitle);
        }
    }
}
