/*
 * Binds the address-selection layout to an AddressHandler by routing three view clicks through
 * numbered ClickListener instances into onClick. The constructor maps the layout's views into a
 * 13-slot array and passes the id-found ones to AddressSelectionBinding. It keeps the others
 * privately and calls invalidateAll, so the first executeBindings attaches the listeners. The
 * handler is read at click time, so replacing it needs no rewiring, and dirtyFlags, guarded by
 * synchronized(this), records what changed between passes.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;

public class AddressSelectionBindingImpl extends AddressSelectionBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 3 are not listed and hold
     * the root and the three views that get click listeners. For example, R.id.address goes to
     * slot 6, which the constructor passes as addressLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.main_card, 5);
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(R.id.error_tv, 7);
        sViewsWithIds.put(R.id.default_address, 8);
        sViewsWithIds.put(R.id.countrySpinner, 9);
        sViewsWithIds.put(R.id.edit_change_address, 10);
        sViewsWithIds.put(R.id.ship_to_this_address, 11);
        sViewsWithIds.put(R.id.billing_checkout_continue, 12);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout contentLayout;
    private final android.widget.Button continueButton;
    /**
     * Each listener carries a source id, 1 for edit/change, 2 for new address and 3 for continue,
     * and onClick switches on that id.
     */
    private final android.view.View.OnClickListener editChangeListener;
    private final android.view.View.OnClickListener newAddressListener;
    private final android.view.View.OnClickListener continueListener;

    // bit 0x1: handler changed, bit 0x2: rebind everything
    private long dirtyFlags = -1L;
    public AddressSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 13 slots from the view tree under root, one slot per view
        // index used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at its slot; bindings[2] becomes the inherited cardView,
     * not a private field.
     */
    private AddressSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.CardView) bindings[5]
            , (android.support.v7.widget.CardView) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.CheckBox) bindings[11]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.continueButton = (android.widget.Button) bindings[3];
        this.continueButton.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        this.editChangeListener = new ClickListener(this, 1);
        this.newAddressListener = new ClickListener(this, 2);
        this.continueListener = new ClickListener(this, 3);
        // Marks everything dirty so the first binding pass installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing resets the pending set to a full rebind; a 0x1
                // left by setHandler is covered because executeBindings acts only on 0x2.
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
        if (BR.handler == variableId) {
            setHandler((lorvilia.opencart.mobikul.handlers.AddressHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(lorvilia.opencart.mobikul.handlers.AddressHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Only bit 0x1 is raised, which executeBindings ignores; the new handler still takes
            // effect because onClick reads this.handler on every click.
            dirtyFlags |= 0x1L;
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
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        lorvilia.opencart.mobikul.handlers.AddressHandler handler = this.handler;
        // Listeners are attached only on a full rebind: with flags 0x1 from setHandler alone, 0x1
        // & 0x2 is 0 and no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.contentLayout.setOnClickListener(this.editChangeListener);
            this.continueButton.setOnClickListener(this.continueListener);
            this.cardView.setOnClickListener(this.newAddressListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackView) {
        // Receives the source id of the ClickListener that fired; an id outside 1 to 3 matches no
        // case and does nothing.
        boolean handlerIsNotNull = false;
        android.view.View editChangeView = null;
        android.view.View newAddressView = null;
        android.view.View continueView = null;
        // Reading the handler once into a local keeps the null check and the call on the same
        // object even if setHandler runs in between.
        lorvilia.opencart.mobikul.handlers.AddressHandler handler = this.handler;

        switch(sourceId) {
            case 1: {
                // handler != null
                handlerIsNotNull = (handler) != (null);
                // handler.onClickEditChange(callback)
                editChangeView = callbackView;
                // With no handler set, the click is ignored.
                if (handlerIsNotNull) {
                    handler.onClickEditChange(editChangeView);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerIsNotNull = (handler) != (null);
                // handler.onClickNewAddress(callback)
                newAddressView = callbackView;
                if (handlerIsNotNull) {
                    handler.onClickNewAddress(newAddressView);
                }
                break;
            }
            case 3: {
                // handler != null
                handlerIsNotNull = (handler) != (null);
                // handler.onClickedContinue(callback)
                continueView = callbackView;
                if (handlerIsNotNull) {
                    handler.onClickedContinue(continueView);
                }
                break;
            }
        }
    }
}
