/*
 * The public constructor has mapBindings walk the view tree into a 41-slot array, with the root at
 * slot 0 and the forty listed ids at slots 1 to 40. The private constructor casts slots 1 to 40,
 * in order, into FormBinding's constructor. The one variable, a CartHandler2, is set through
 * setHandler or setVariable, which marks bit 0x1 and schedules a rebind; invalidateAll sets 0x2.
 * executeBindings takes and clears the flags, and hasPendingBindings reports whether any are left.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.handlers.CartHandler2;

/**
 * Binding of the form layout: its forty views and the CartHandler2 handler, which no view takes
 * a value from, so executing bindings updates no views.
 */
public class FormBindingImpl extends FormBinding {

    /**
     * Null: no other binding layout is included here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each slot number must equal the index the private constructor casts for that view; a
     * mismatch gives a field the wrong view or fails with ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root LinearLayout.
        sViewsWithIds.put(R.id.submit_button, 1);
        sViewsWithIds.put(R.id.logo_image, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.search_input, 8);
        sViewsWithIds.put(R.id.continue_button, 9);
        sViewsWithIds.put(R.id.cancel_button, 10);
        sViewsWithIds.put(R.id.name_input, 11);
        sViewsWithIds.put(R.id.message_text, 12);
        sViewsWithIds.put(R.id.error_text, 13);
        sViewsWithIds.put(R.id.login_button, 14);
        sViewsWithIds.put(R.id.hint_text, 15);
        sViewsWithIds.put(R.id.label_text, 16);
        sViewsWithIds.put(R.id.content_layout, 17);
        sViewsWithIds.put(R.id.footer_layout, 18);
        sViewsWithIds.put(R.id.header_layout, 19);
        sViewsWithIds.put(R.id.body_layout, 20);
        sViewsWithIds.put(R.id.actions_layout, 21);
        sViewsWithIds.put(R.id.section_layout, 22);
        sViewsWithIds.put(R.id.row_layout, 23);
        sViewsWithIds.put(R.id.progress_bar, 24);
        sViewsWithIds.put(R.id.overlay_layout, 25);
        sViewsWithIds.put(R.id.counter_text, 26);
        // primary_button is cast to MaterialButton at slot 27, while the other buttons are cast to
        // Button.
        sViewsWithIds.put(R.id.primary_button, 27);
        sViewsWithIds.put(R.id.secondary_button, 28);
        sViewsWithIds.put(R.id.info_card, 29);
        sViewsWithIds.put(R.id.details_layout, 30);
        sViewsWithIds.put(R.id.email_input, 31);
        sViewsWithIds.put(R.id.price_text, 32);
        sViewsWithIds.put(R.id.total_text, 33);
        sViewsWithIds.put(R.id.scroll_view, 34);
        sViewsWithIds.put(R.id.list_layout, 35);
        sViewsWithIds.put(R.id.toolbar_layout, 36);
        sViewsWithIds.put(R.id.divider, 37);
        sViewsWithIds.put(R.id.caption_text, 38);
        sViewsWithIds.put(R.id.summary_card, 39);
        // The highest slot is 40, which makes the array size 41.
        sViewsWithIds.put(R.id.note_input, 40);
    }

    // views
    private final LinearLayout mboundView0;
    // -1 marks everything dirty until the first bind
    private long mDirtyFlags = -1L;

    public FormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is registered, so onFieldChange never has a change to
        // report. Each cast must match the view's real type in the layout, or inflation fails
        // here.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (AppBarLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (CardView) bindings[7]
            , (EditText) bindings[8]
            , (Button) bindings[9]
            , (Button) bindings[10]
            , (EditText) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (Button) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[23]
            , (ProgressBar) bindings[24]
            , (RelativeLayout) bindings[25]
            , (TextView) bindings[26]
            , (MaterialButton) bindings[27]
            , (Button) bindings[28]
            , (CardView) bindings[29]
            , (LinearLayout) bindings[30]
            , (EditText) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (ScrollView) bindings[34]
            , (LinearLayout) bindings[35]
            , (RelativeLayout) bindings[36]
            , (View) bindings[37]
            , (TextView) bindings[38]
            , (CardView) bindings[39]
            , (EditText) bindings[40]
        );
        // The root is kept privately and its tag cleared; setRootTag then stores this binding on
        // it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the first bind as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1 with 0x2, which changes nothing since executeBindings
            // treats all bits alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.handler is accepted; any other id returns false and leaves the handler as it
        // was.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((CartHandler2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is stored as is; the handler feeds no view, but the flag and notification still fire.
     */
    public void setHandler(@Nullable CartHandler2 handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        // Flags are read and reset under the same lock the setters use, so a concurrent setter
        // either lands before the reset or leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // no view takes a value from the variables
    }
}
