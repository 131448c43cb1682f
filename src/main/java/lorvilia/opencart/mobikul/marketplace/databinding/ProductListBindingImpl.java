/*
 * Concrete binding for the product list layout. It looks up thirteen views once through
 * mapBindings, using the id table for slots 2 to 12, and passes eleven of them to the base class
 * in the order of its constructor. The root ConstraintLayout and the LinearLayout in slot 1 stay
 * private here. With no variables or observed fields, the binding methods only set, test and clear
 * a single dirty flag.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.local_shop.android.R;

public class ProductListBindingImpl extends ProductListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array that mapBindings fills. Slots 0 and 1 hold the
        // root and the content layout, which have no entry here.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.funtionBar, 3);
        sViewsWithIds.put(R.id.shop_by_button_layout, 4);
        sViewsWithIds.put(R.id.filter, 5);
        sViewsWithIds.put(R.id.sort_by_button_layout, 6);
        sViewsWithIds.put(R.id.sort, 7);
        sViewsWithIds.put(R.id.view_switcher_button_layout, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.viewSwitcher, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.recyclerview, 12);
    }

    private final ConstraintLayout rootLayout;
    private final LinearLayout contentLayout;
    private long dirtyFlags;

    public ProductListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 covers slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. For example,
        // R.id.filter sits in slot 5 and becomes filterText, and R.id.recyclerview in slot 12
        // becomes recyclerView.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[12]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[6]
                , (View) bindings[2]
                , (View) bindings[9]
                , (View) bindings[11]
                , (ImageButton) bindings[10]
                , (LinearLayout) bindings[8]
        );
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root, so it can be found from the view later.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy is read and the field cleared under one lock, so an invalidateAll from another
        // thread is not lost between the read and the reset.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
