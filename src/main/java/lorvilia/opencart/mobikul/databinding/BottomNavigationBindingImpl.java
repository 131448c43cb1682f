/*
 * Wires the four tab containers of the bottom bar to one click callback, which forwards each tap
 * to the bound handler. The containers are found by binding tags in slots 1 to 4, and the other
 * views by id in slots 5 to 13. Listeners are attached only during a full rebind. Because onClick
 * reads the handler when the tap happens, setHandler takes effect without rebinding any view.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.binding.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.BottomNavHandler;

public class BottomNavigationBindingImpl extends BottomNavigationBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseIds;
    /**
     * Slot 0, the layout's root; it is kept so its binding tag can be cleared.
     */
    private final LinearLayout rootLayout;
    private final View.OnClickListener homeListener;
    private final View.OnClickListener accountListener;
    private final View.OnClickListener categoryListener;
    private final View.OnClickListener notificationListener;
    /**
     * Bit 0x1 marks the handler, 0x2 a full rebind.
     */
    private long dirtyFlags;

    static {
        includes = null;
        sparseIds = new SparseIntArray();
        // Slots start at 5 because slot 0 is the root and slots 1 to 4 hold the tagged containers.
        sparseIds.put(R.id.bottom_layout, 5);
        sparseIds.put(R.id.bottom_home, 6);
        sparseIds.put(R.id.bottom_home_tv, 7);
        sparseIds.put(R.id.bottom_category, 8);
        sparseIds.put(R.id.bottom_category_tv, 9);
        sparseIds.put(R.id.bottom_notification, 10);
        sparseIds.put(R.id.bottom_notification_tv, 11);
        sparseIds.put(R.id.bottom_account, 12);
        sparseIds.put(R.id.bottom_profile_tv, 13);
    }

    public BottomNavigationBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, final View view) {
        // Fourteen slots: the root, four containers and the nine ids above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, includes, sparseIds));
    }

    private BottomNavigationBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Casts follow the parent's parameter order, not slot order. For example, the account icon
        // comes from slot 12, and the containers come from slots 2, 1, 3 and 4.
        super(dataBindingComponent, view, 0,
                (ImageView) array[12],
                (ImageView) array[8],
                (TextView) array[9],
                (ImageView) array[6],
                (TextView) array[7],
                (LinearLayout) array[5],
                (ImageView) array[10],
                (TextView) array[11],
                (TextView) array[13],
                (LinearLayoutCompat) array[2],
                (LinearLayoutCompat) array[1],
                (LinearLayoutCompat) array[3],
                (LinearLayoutCompat) array[4]);
        this.dirtyFlags = -1L;
        this.categoryContainer.setTag(null);
        this.homeContainer.setTag(null);
        (this.rootLayout = (LinearLayout) array[0]).setTag(null);
        this.notificationContainer.setTag(null);
        this.accountContainer.setTag(null);
        this.setRootTag(view);
        // The numbers match onClick's cases: 1 home, 2 category, 3 notification, 4 account.
        this.homeListener = new ClickListener(this, 1);
        this.accountListener = new ClickListener(this, 4);
        this.categoryListener = new ClickListener(this, 2);
        this.notificationListener = new ClickListener(this, 3);
        this.invalidateAll();
    }

    @Override
    public void setHandler(@Nullable final BottomNavHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // executeBindings never tests this bit, so the pass it triggers clears it without
            // touching any view.
            this.dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BottomNavHandler handler = this.handler;
        // Example: the first pass after construction has flags 0x2, and 0x2 & 0x2 is nonzero, so
        // all four listeners are set. A later setHandler leaves 0x1, and 0x1 & 0x2 is zero, so
        // nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.categoryContainer.setOnClickListener(this.categoryListener);
            this.homeContainer.setOnClickListener(this.homeListener);
            this.notificationContainer.setOnClickListener(this.notificationListener);
            this.accountContainer.setOnClickListener(this.accountListener);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits, which drops any pending handler bit; no view reads that bit.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean setVariable(final int variableId, @Nullable final Object o) {
        boolean variableSet = true;
        // Only BR.handler is accepted. Any other id returns false and stores nothing.
        if (BR.handler == variableId) {
            this.setHandler((BottomNavHandler) o);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(final int n, final View view) {
        switch (n) {
            case 1: {
                final BottomNavHandler handler = this.handler;
                // A tap with no handler set is ignored. Each case reads the field afresh, so the
                // latest handler gets the tap.
                final boolean b = handler != null;
                if (b) {
                    handler.onClickHome(view);
                    break;
                }
                break;
            }
            case 2: {
                final BottomNavHandler handler2 = this.handler;
                final boolean b2 = handler2 != null;
                if (b2) {
                    handler2.onClickCategory(view);
                    break;
                }
                break;
            }
            case 3: {
                final BottomNavHandler handler3 = this.handler;
                final boolean b3 = handler3 != null;
                if (b3) {
                    handler3.onClickNotification(view);
                    break;
                }
                break;
            }
            case 4: {
                final BottomNavHandler handler4 = this.handler;
                final boolean b4 = handler4 != null;
                if (b4) {
                    handler4.onClickAccount(view);
                    break;
                }
                break;
            }
        }
    }
}
