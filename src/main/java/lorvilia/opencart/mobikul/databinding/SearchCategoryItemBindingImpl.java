/*
 * Binds one SearchCategoryModel to a LinearLayout row: the model's name goes into the text view,
 * and a tap on the row is passed, together with the current model, to the SearchCategoryHandler.
 * The setters record bit 2 for the model and bit 1 for the handler, and invalidateAll records bit
 * 4. executeBindings reads and clears these flags under the lock, then refreshes the text under
 * mask 6 and attaches the listener under mask 4.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.SearchCategoryHandler;
import lorvilia.opencart.mobikul.model.SearchCategoryModel;

public class SearchCategoryItemBindingImpl extends SearchCategoryItemBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // Containers
    private final LinearLayout container;

    // Clicks
    private final View.OnClickListener clickListener;

    // Variables
    private long dirtyFlags = -1;


    public SearchCategoryItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: 0 the row container and 1 the name text.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2,
                sIncludes, sViewsWithIds
        ));
    }

    private SearchCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1]);

        // Containers
        container = (LinearLayout) bindings[0];
        container.setTag(null);

        // TextViews
        this.nameText.setTag(null);

        // Views
        setRootTag(root);

        // Clicks
        clickListener = new ClickListener(this, 1);

        // Replaces the -1 initial flags with bit 4, so the first pass both fills the name and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.handler and BR.viewModel map to the two setters; any other id returns false and
        // changes nothing.
        switch (variableId) {
            case BR.handler:
                setSearchCategoryHandler((SearchCategoryHandler) variable);
                break;
            case BR.viewModel:
                setSearchCategory((SearchCategoryModel) variable);
                break;
            default:
                return false;
        }

        return true;
    }

    @Override
    public final void onClick(int i, View view) {
        // The fields are read when the row is tapped, so the latest handler and model are used;
        // without a handler the tap is ignored.
        SearchCategoryHandler searchCategoryHandler = this.searchCategoryHandler;
        SearchCategoryModel model = searchCategory;
        if (searchCategoryHandler != null) {
            searchCategoryHandler.onCategoryClick(view, model);
        }
    }


    @Override
    public void setSearchCategory(SearchCategoryModel searchCategory) {
        this.searchCategory = searchCategory;
        synchronized(this) {
            // Bit 2 marks a new model and falls under mask 6, so the name is refreshed on the next
            // pass.
            dirtyFlags |=  0x00000002L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setSearchCategoryHandler(SearchCategoryHandler searchCategoryHandler) {
        this.searchCategoryHandler = searchCategoryHandler;
        synchronized(this) {
            // Bit 1 is outside both masks below, so changing only the handler redraws nothing.
            dirtyFlags |=  0x00000001L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        SearchCategoryHandler searchCategoryHandler = this.searchCategoryHandler;
        SearchCategoryModel searchCategory = this.searchCategory;
        String searchCategoryGetName = null;

        // For example, calling setSearchCategory after the first pass leaves dirty = 2: 2 & 6 = 2
        // refreshes the name, while 2 & 4 = 0 keeps the listener that is already attached.
        long dirtyValue = dirty & 6;
        if (dirtyValue != 0) {
            // A null model leaves the name null, which clears the text view.
            if (searchCategory != null) {
                searchCategoryGetName = searchCategory.getName();
            }
        }

        if ((dirty & 4) != 0) {
            // set click listener on root view
            this.container.setOnClickListener(this.clickListener);
        }

        if (dirtyValue != 0) {
            TextViewBindingAdapter.setText(this.nameText, searchCategoryGetName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags =  0x00000004L;
        }
        requestRebind();
    }


}
