/*
 * Binds the add-product form. It shows or hides eight section layouts from the booleans of a
 * FormState and routes taps on nine sections to an AddProductHandler. Setters record what changed
 * as bits in dirtyFlags: 0x1 for the handler, 0x2 for the form state and 0x4 for a full rebind.
 * They then ask for a rebind. executeBindings takes and clears those bits under the object's lock
 * and touches only the views the bits call for. Each click listener carries a position number, and
 * onItemClick turns that number into one handler call, reading the handler at tap time.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.local_shop.android.R;

import lorvilia.opencart.mobikul.marketplace.addProduct.handler.AddProductHandler;
import lorvilia.opencart.mobikul.marketplace.addProduct.model.form.FormState;
import lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener;

public class AddProductBindingImpl extends ProductFormBinding implements PositionClickListener.ItemClickCallback {

    /**
     * There are no included layouts, so mapBindings resolves only the views of this layout.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without binding expressions are found by id: toolbar fills slot 11 and err fills
        // slot 12 of the 13-slot bindings array. Slots 0 to 10 come from the binding tags on the
        // other views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.err, 12);
    }

    // views
    @NonNull
    private final LinearLayout optionsLayout;
    @NonNull
    private final LinearLayout stockLayout;
    @NonNull
    private final LinearLayout weightLayout;
    @NonNull
    private final LinearLayout shippingLayout;
    @NonNull
    private final LinearLayout taxLayout;
    @NonNull
    private final LinearLayout priceLayout;
    @NonNull
    private final LinearLayout productLayout;
    @NonNull
    private final LinearLayout visibilityLayout;
    // listeners
    private final View.OnClickListener onImageClick;
    /**
     * The listener field names don't say what a tap does; only the number given to each
     * PositionClickListener counts. For example, onDeleteClick carries 9 and is put on
     * optionsLayout, so a tap there calls handler.onOptionsClick.
     */
    private final View.OnClickListener onOptionClick;
    private final View.OnClickListener onTitleClick;
    private final View.OnClickListener onBackClick;
    private final View.OnClickListener onSaveClick;
    private final View.OnClickListener onCancelClick;
    private final View.OnClickListener onAddClick;
    private final View.OnClickListener onPreviewClick;
    private final View.OnClickListener onDeleteClick;
    // variables
    private long dirtyFlags = -1L;

    /**
     * Maps the inflated view tree into 13 slots, then hands the array to the private constructor.
     */
    public AddProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, sViewsWithIds));
    }

    private AddProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The base class gets slot 1 as the AppBarLayout, slot 3 as bodyLayout, slot 2 as
        // footerLayout, and slots 12 and 11 as the error text and toolbar views. A view of another
        // type at any slot makes the cast throw ClassCastException.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[2]
                , (View) bindings[11]);
        // Clearing the tags removes the binding markers left by inflation, now that the views have
        // been captured.
        this.appBar.setTag(null);
        this.bodyLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.productLayout = (LinearLayout) bindings[0];
        this.productLayout.setTag(null);
        this.optionsLayout = (LinearLayout) bindings[10];
        this.optionsLayout.setTag(null);
        this.priceLayout = (LinearLayout) bindings[4];
        this.priceLayout.setTag(null);
        this.stockLayout = (LinearLayout) bindings[5];
        this.stockLayout.setTag(null);
        this.weightLayout = (LinearLayout) bindings[6];
        this.weightLayout.setTag(null);
        this.shippingLayout = (LinearLayout) bindings[7];
        this.shippingLayout.setTag(null);
        this.taxLayout = (LinearLayout) bindings[8];
        this.taxLayout.setTag(null);
        this.visibilityLayout = (LinearLayout) bindings[9];
        this.visibilityLayout.setTag(null);
        // Links this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        onDeleteClick = new PositionClickListener(this, 9);
        onSaveClick = new PositionClickListener(this, 7);
        onCancelClick = new PositionClickListener(this, 8);
        onAddClick = new PositionClickListener(this, 5);
        onBackClick = new PositionClickListener(this, 1);
        onPreviewClick = new PositionClickListener(this, 6);
        onImageClick = new PositionClickListener(this, 3);
        onTitleClick = new PositionClickListener(this, 2);
        onOptionClick = new PositionClickListener(this, 4);
        // Sets dirtyFlags to 0x4, so the first executeBindings attaches every listener and applies
        // each section's visibility. With no FormState yet, that pass makes all eight sections
        // GONE.
        invalidateAll();
    }

    /**
     * Stores the handler and marks bit 0x1. No block in executeBindings depends on 0x1 alone,
     * because onItemClick reads the handler field on every tap instead of copying it into the
     * views.
     */
    @Override
    public void setHandler(@Nullable AddProductHandler handler) {
        this.handler = handler;
        // executeBindings reads and clears the flags under this same lock. A bit set here is
        // therefore either seen by a running pass or kept for the next one.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 2 is the id this class uses for the handler, matching case 2 in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Stores the form state and marks bit 0x2, which makes the next pass reread every section
     * flag. Null is allowed and hides every section.
     */
    @Override
    public void setFormState(FormState formState) {
        this.formState = formState;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 4 is the form state's id, matching case 4 in setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Copies and clears dirtyFlags, and works out VISIBLE or GONE per section when bit 0x2 or 0x4
     * is set. It attaches listeners only when 0x4 is set, then applies the visibilities. Example:
     * after setFormState with only price and tax shown, the snapshot is 0x2. priceLayout and
     * taxLayout become VISIBLE, the other six GONE, and the listeners stay as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // section flags: visibility, stock, tax, body, footer, price, shipping, weight
        boolean settings = false, stock = false, tax = false, body = false,
                footer = false, price = false, shipping = false, weight = false;
        int stockVisibility = 0, visibilityVisibility = 0, taxVisibility = 0, bodyVisibility = 0,
                footerVisibility = 0, priceVisibility = 0, shippingVisibility = 0, weightVisibility = 0;
        // Taking a snapshot and zeroing the field under the lock means a setter that runs during
        // this pass marks a new rebind rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // handler | formState
        @Nullable AddProductHandler handler = this.handler;
        // Reading the fields once into locals keeps this pass consistent even if a setter replaces
        // them while it runs.
        @Nullable FormState formState = this.formState;
        if ((dirtyFlags & 0x6L) != 0) {
            // get settings
            if (formState != null) {
                // isVisibilityShown drives visibilityLayout. With a null formState all eight
                // booleans stay false.
                settings = formState.isVisibilityShown();
                stock = formState.isStockShown();
                tax = formState.isTaxShown();
                body = formState.isBodyShown();
                footer = formState.isFooterShown();
                price = formState.isPriceShown();
                shipping = formState.isShippingShown();
                weight = formState.isWeightShown();
            }
            // record which branch each flag took
            if ((dirtyFlags & 0x6L) != 0) {
                if (settings) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (stock) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (tax) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (body) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (footer) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (price) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (shipping) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (weight) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // set visibility
            visibilityVisibility = (settings) ? View.VISIBLE : View.GONE;
            // Each section is either VISIBLE or GONE. GONE also gives up its space in the parent,
            // unlike INVISIBLE.
            stockVisibility = (stock) ? View.VISIBLE : View.GONE;
            taxVisibility = (tax) ? View.VISIBLE : View.GONE;
            bodyVisibility = (body) ? View.VISIBLE : View.GONE;
            footerVisibility = (footer) ? View.VISIBLE : View.GONE;
            priceVisibility = (price) ? View.VISIBLE : View.GONE;
            shippingVisibility = (shipping) ? View.VISIBLE : View.GONE;
            weightVisibility = (weight) ? View.VISIBLE : View.GONE;
        }
        // Listeners are set only on a full rebind, such as the one from invalidateAll. Later
        // handler or form changes skip this block.
        if ((dirtyFlags & 0x4L) != 0) {
            // Wiring by listener number: optionsLayout 9, stockLayout 4, weightLayout 5,
            // shippingLayout 6, priceLayout 3, taxLayout 7, visibilityLayout 8, bodyLayout 2,
            // footerLayout 1.
            this.optionsLayout.setOnClickListener(onDeleteClick);
            this.stockLayout.setOnClickListener(onOptionClick);
            this.weightLayout.setOnClickListener(onAddClick);
            this.shippingLayout.setOnClickListener(onPreviewClick);
            this.priceLayout.setOnClickListener(onImageClick);
            this.taxLayout.setOnClickListener(onSaveClick);
            this.visibilityLayout.setOnClickListener(onCancelClick);
            this.bodyLayout.setOnClickListener(onTitleClick);
            this.footerLayout.setOnClickListener(onBackClick);
        }
        // optionsLayout is not in this list, so its visibility is whatever the layout gives it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.stockLayout.setVisibility(stockVisibility);
            this.taxLayout.setVisibility(taxVisibility);
            this.visibilityLayout.setVisibility(visibilityVisibility);
            this.bodyLayout.setVisibility(bodyVisibility);
            this.footerLayout.setVisibility(footerVisibility);
            this.priceLayout.setVisibility(priceVisibility);
            this.shippingLayout.setVisibility(shippingVisibility);
            this.weightLayout.setVisibility(weightVisibility);
        }
    }

    /**
     * Returns true while any dirty bit waits for executeBindings, including the initial -1 value
     * before invalidateAll narrows it to 0x4.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4 instead of OR-ing, since 0x4 alone makes the next pass
            // redo both the listeners and the visibilities.
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    /**
     * Data binding sets variables by id: 2 is the handler and 4 the form state. Any other id
     * returns false to signal the variable does not belong to this layout. A value of the wrong
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 2:
                setHandler((AddProductHandler) variable);
                break;
            case 4:
                setFormState((FormState) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * The base constructor was given a local field count of 0, so no observable field is watched
     * and there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dispatches clicks from the section layouts to the handler
    @Override
    public final void onItemClick(final int pos, final View v) {
        // Position numbers map to handler calls as follows: 1 footer, 2 body, 3 price, 4 stock, 5
        // weight, 6 shipping, 7 tax, 8 visibility, 9 options. Any other number does nothing.
        switch (pos) {
            case 3:
                // The handler is read at tap time; if none has been set, the tap is ignored.
                @Nullable AddProductHandler handler = this.handler;
                if (handler != null) {
                    handler.onPriceClick();
                }
                break;
            case 4:
                handler = this.handler;
                if (handler != null) {
                    handler.onStockClick();
                }
                break;
            case 2:
                handler = this.handler;
                if (handler != null) {
                    handler.onBodyClick();
                }
                break;
            case 1:
                handler = this.handler;
                if (handler != null) {
                    handler.onFooterClick();
                }
                break;
            case 7:
                handler = this.handler;
                if (handler != null) {
                    handler.onTaxClick();
                }
                break;
            case 8:
                handler = this.handler;
                if (handler != null) {
                    handler.onVisibilityClick();
                }
                break;
            case 5:
                handler = this.handler;
                if (handler != null) {
                    handler.onWeightClick();
                }
                break;
            case 6:
                handler = this.handler;
                if (handler != null) {
                    handler.onShippingClick();
                }
                break;
            case 9:
                handler = this.handler;
                if (handler != null) {
                    handler.onOptionsClick();
                }
                break;
        }
    }
}
