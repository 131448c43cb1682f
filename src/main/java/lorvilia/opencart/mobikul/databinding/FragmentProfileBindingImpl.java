/*
 * Binds the fragment_profile layout to a HomeAdapter viewModel and a HomeHandlers handler. Setters
 * and property-change callbacks OR bits into mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits, reads the viewModel once, and touches
 * only the view groups whose bits are set: listeners on a full rebind, the pair of customer-info
 * containers, and the seller-only views. Each clickable view gets a ClickListener carrying a
 * numeric id, and onClick turns that id into one call on the current handler, skipping it when no
 * handler is set.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.generated.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.HomeHandlers;
import lorvilia.opencart.mobikul.adapter.HomeAdapter;

/**
 * Implementing ClickListener.Listener lets each ClickListener built with this object and an id
 * call back into onClick with that id and the clicked view.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements ClickListener.Listener {


    /**
     * Null because the layout brings in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array for views that carry an id but no binding
     * expression. They take slots 33 to 38 of the 39 slots, after the views in slots 0 to 32.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must agree with the casts in the private constructor, for example
        // slot 33 is cast to the CircleImageView profileImage and slot 38 to the CardView
        // sellerPage.
        sViewsWithIds.put(R.id.profile_image, 33);
        sViewsWithIds.put(R.id.wishlist_dashboard, 34);
        sViewsWithIds.put(R.id.addressbook_dashboard, 35);
        sViewsWithIds.put(R.id.order_dashboard, 36);
        sViewsWithIds.put(R.id.seller_page_line, 37);
        sViewsWithIds.put(R.id.seller_page, 38);
    }

    /**
     * Root RelativeLayout, slot 0 of the bindings array.
     */
    private final RelativeLayout mboundView0;
    /**
     * Each mCallbackN is a ClickListener built with id N in the constructor. executeBindings
     * attaches it to one view, and onClick uses N to pick the handler method.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback11;
    // views
    @NonNull
    private final ScrollView mboundView1;
    /**
     * mboundView13, 14, 16, 17, 20, 21, 23 and 24 all receive the same showSellerPage visibility
     * in executeBindings.
     */
    @NonNull
    private final View mboundView13;
    @NonNull
    private final CardView mboundView14;
    @NonNull
    private final View mboundView16;
    @NonNull
    private final CardView mboundView17;
    @NonNull
    private final CardView mboundView2;
    @NonNull
    private final View mboundView20;
    @NonNull
    private final CardView mboundView21;
    @NonNull
    private final View mboundView23;
    @NonNull
    private final CardView mboundView24;
    /**
     * Shown only when showCustomerInfoOnScreen is false, the opposite of the ScrollView
     * mboundView1.
     */
    @NonNull
    private final LinearLayout mboundView27;
    /**
     * Clicks go through mCallback18 to onClickLogin.
     */
    @NonNull
    private final MaterialButton mboundView28;
    @NonNull
    private final CardView mboundView3;
    /**
     * Clicks go through mCallback21 to onClickSignUp.
     */
    @NonNull
    private final MaterialButton mboundView32;
    @NonNull
    private final CardView mboundView4;
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this with 0x20.
     * Bits: 0x1 viewModel, 0x2 handler, 0x4 customerInfo changed, 0x8 showSellerPage or
     * presetHeadingText changed, 0x20 full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 39-slot array, placing the views listed in
     * sViewsWithIds at their mapped slots and the rest at slots 0 to 32.
     */
    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 is the count of observable local fields, only viewModel at slot 0. The casts pick
        // each named view out of the array by slot, for example slot 15 becomes addProductText and
        // slot 26 logoutText.
        super(bindingComponent, root, 1
                , (TextView) bindings[15]
                , (TextView) bindings[35]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (MaterialButton) bindings[30]
                , (MaterialButton) bindings[31]
                , (TextView) bindings[26]
                , (TextView) bindings[5]
                , (TextView) bindings[36]
                , (TextView) bindings[12]
                , (TextView) bindings[18]
                , (CircleImageView) bindings[33]
                , (TextView) bindings[10]
                , (TextView) bindings[22]
                , (TextView) bindings[25]
                , (CardView) bindings[38]
                , (View) bindings[37]
                , (TextView) bindings[19]
                , (LinearLayout) bindings[29]
                , (TextView) bindings[11]
                , (TextView) bindings[34]);
        // Clears the tag that mapBindings used to find this view. Each view in slots 0 to 32 gets
        // the same call below.
        this.addProductText.setTag(null);
        this.changePasswordText.setTag(null);
        this.dashboardText.setTag(null);
        this.downloadProductsText.setTag(null);
        this.editAccountText.setTag(null);
        this.facebookButton.setTag(null);
        this.gmailButton.setTag(null);
        this.logoutText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (CardView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (CardView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (CardView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (CardView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView27 = (LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (MaterialButton) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView32 = (MaterialButton) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.notificationText.setTag(null);
        this.orderReturnText.setTag(null);
        this.productListText.setTag(null);
        this.rewardText.setTag(null);
        this.sellerDashboardText.setTag(null);
        this.sellerOrderText.setTag(null);
        this.sellerProfileText.setTag(null);
        this.socialLayout.setTag(null);
        this.transactionText.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding can find the binding
        // from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback15 = new ClickListener(this, 15);
        mCallback11 = new ClickListener(this, 11);
        mCallback16 = new ClickListener(this, 16);
        mCallback4 = new ClickListener(this, 4);
        mCallback12 = new ClickListener(this, 12);
        mCallback9 = new ClickListener(this, 9);
        mCallback21 = new ClickListener(this, 21);
        mCallback13 = new ClickListener(this, 13);
        mCallback10 = new ClickListener(this, 10);
        mCallback14 = new ClickListener(this, 14);
        mCallback7 = new ClickListener(this, 7);
        mCallback19 = new ClickListener(this, 19);
        mCallback2 = new ClickListener(this, 2);
        mCallback20 = new ClickListener(this, 20);
        mCallback8 = new ClickListener(this, 8);
        mCallback5 = new ClickListener(this, 5);
        mCallback17 = new ClickListener(this, 17);
        mCallback18 = new ClickListener(this, 18);
        mCallback6 = new ClickListener(this, 6);
        mCallback1 = new ClickListener(this, 1);
        // Runs last, once every final listener field is assigned. It sets the full-rebind bit
        // 0x20, and the first executeBindings uses that bit to attach those listeners.
        invalidateAll();
    }

    /**
     * Returns true only for BR.viewModel and BR.handler. A value of the wrong type for either id
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeAdapter) variable);
        } else if (BR.handler == variableId) {
            setHandler((HomeHandlers) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeAdapter viewModel) {
        // Moves the change subscription in slot 0 from the previous viewModel to this one, so
        // onFieldChange hears only about the current object. A null argument just leaves slot 0
        // without a subscription.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // This lock pairs with the one in executeBindings, which reads and clears the same
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Unlike setViewModel, nothing subscribes to the handler. Its bit 0x2 is in none of the masks
     * executeBindings tests, so the rebind changes no view. New clicks still reach the new handler
     * because onClick reads the field each time.
     */
    @Override
    public void setHandler(@Nullable HomeHandlers handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A change made while the views are being updated then
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once, so the whole pass works with one pair of values even if a
        // setter runs meanwhile.
        HomeAdapter viewModel = this.viewModel;
        HomeHandlers handler = this.handler;
        // These defaults apply when viewModel is null. Both flags count as false, so mboundView1
        // and the seller views become GONE and mboundView27 becomes VISIBLE.
        boolean viewModelCustomerInfoShowCustomerInfoOnScreenGet = false;
        int viewModelMobikulUrlNotificationIconLoggedInVisibility = 0;
        int viewModelMobikulUrlNotificationIconLogoutVisibility = 0;
        int viewModelShowSellerPageVisibility = 0;
        boolean viewModelShowSellerPage = false;

        if ((dirtyFlags & 0x20L) != 0) {
            if ((dirtyFlags & 0x20L) != 0) {
                dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                // read viewModel.presetHeadingText
                viewModel.getPresetHeadingText();
            }
        }
        // Mask 0x25 covers viewModel replacement (0x1), a customerInfo change (0x4) and a full
        // rebind (0x20). Example: a customerInfo change leaves flags at 0x4, so this block and its
        // view update run, while the seller block with mask 0x29 is skipped because 0x4 & 0x29 is
        // 0.
        if ((dirtyFlags & 0x25L) != 0) {
            if (viewModel != null) {
                // read viewModel.showCustomerInfoOnScreen
                viewModelCustomerInfoShowCustomerInfoOnScreenGet = viewModel.isShowCustomerInfoOnScreen();
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModelCustomerInfoShowCustomerInfoOnScreenGet) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
            }


            // read viewModel.showCustomerInfoOnScreen ? View.GONE : View.VISIBLE
            viewModelMobikulUrlNotificationIconLoggedInVisibility = viewModelCustomerInfoShowCustomerInfoOnScreenGet ? View.GONE : View.VISIBLE;
            // read viewModel.showCustomerInfoOnScreen ? View.VISIBLE : View.GONE
            viewModelMobikulUrlNotificationIconLogoutVisibility = viewModelCustomerInfoShowCustomerInfoOnScreenGet ? View.VISIBLE : View.GONE;
        }
        // Mask 0x29 covers viewModel replacement, a showSellerPage or presetHeadingText change
        // (0x8) and a full rebind. true gives VISIBLE; false or a null viewModel gives GONE.
        if ((dirtyFlags & 0x29L) != 0) {
            if (viewModel != null) {
                // read viewModel.showSellerPage
                viewModelShowSellerPage = viewModel.isShowSellerPage();
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModelShowSellerPage) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read viewModel.showSellerPage ? View.VISIBLE : View.GONE
            viewModelShowSellerPageVisibility = viewModelShowSellerPage ? View.VISIBLE : View.GONE;
        }
        // Only a full rebind reaches here, so listeners are attached after invalidateAll and not
        // on ordinary changes. setViewModel alone leaves flags at 0x1, and 0x1 & 0x20 is 0.
        if ((dirtyFlags & 0x20L) != 0) {
            this.addProductText.setOnClickListener(mCallback12);
            this.changePasswordText.setOnClickListener(mCallback7);
            this.dashboardText.setOnClickListener(mCallback5);
            this.downloadProductsText.setOnClickListener(mCallback8);
            this.editAccountText.setOnClickListener(mCallback6);
            this.facebookButton.setOnClickListener(mCallback19);
            this.gmailButton.setOnClickListener(mCallback20);
            this.logoutText.setOnClickListener(mCallback17);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView28.setOnClickListener(mCallback18);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView32.setOnClickListener(mCallback21);
            this.mboundView4.setOnClickListener(mCallback3);
            this.notificationText.setOnClickListener(mCallback4);
            this.orderReturnText.setOnClickListener(mCallback11);
            this.productListText.setOnClickListener(mCallback13);
            this.rewardText.setOnClickListener(mCallback9);
            this.sellerDashboardText.setOnClickListener(mCallback15);
            this.sellerOrderText.setOnClickListener(mCallback16);
            this.sellerProfileText.setOnClickListener(mCallback14);
            // A fixed value, not read from the viewModel, so every full rebind hides socialLayout
            // again.
            this.socialLayout.setVisibility(View.GONE);
            this.transactionText.setOnClickListener(mCallback10);
        }
        // The two containers always get opposite values: true shows mboundView1 and hides
        // mboundView27, and false does the reverse.
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView1.setVisibility(viewModelMobikulUrlNotificationIconLogoutVisibility);
            this.mboundView27.setVisibility(viewModelMobikulUrlNotificationIconLoggedInVisibility);
        }
        // The same value goes to all eight seller views so they show and hide together.
        if ((dirtyFlags & 0x29L) != 0) {
            this.mboundView13.setVisibility(viewModelShowSellerPageVisibility);
            this.mboundView14.setVisibility(viewModelShowSellerPageVisibility);
            this.mboundView16.setVisibility(viewModelShowSellerPageVisibility);
            this.mboundView17.setVisibility(viewModelShowSellerPageVisibility);
            this.mboundView20.setVisibility(viewModelShowSellerPageVisibility);
            this.mboundView21.setVisibility(viewModelShowSellerPageVisibility);
            this.mboundView23.setVisibility(viewModelShowSellerPageVisibility);
            this.mboundView24.setVisibility(viewModelShowSellerPageVisibility);
        }
    }

    /**
     * sourceId is the id a ClickListener was built with, and callbackArg is the clicked view,
     * passed on to the handler unchanged. For example, mCallback1 sits on mboundView2, so a click
     * there arrives as id 1 and calls onClickWishlist. A click while handler is null does nothing.
     */
    @Override
    public final void onClick(int sourceId, @Nullable View callbackArg) {
        boolean viewModelT;

        // each case reads the handler once into a local for thread safety
        switch (sourceId) {
            case 1: {
                HomeHandlers handler = this.handler;
                viewModelT = (handler) != (null);
                if (viewModelT) {
                    handler.onClickWishlist(callbackArg);
                }
                break;
            }
            // Id 2 comes from the card mboundView3.
            case 2: {
                HomeHandlers handler = this.handler;
                viewModelT = (handler) != (null);
                if (viewModelT) {
                    handler.onClickAddressBook(callbackArg);
                }
                break;
            }
            // Id 3 comes from the card mboundView4.
            case 3: {
                HomeHandlers handler = this.handler;
                viewModelT = (handler) != (null);
                if (viewModelT) {
                    handler.onClickMyOrders(callbackArg);
                }
                break;
            }
            // Id 4 comes from notificationText.
            case 4: {
                HomeHandlers handler = this.handler;
                viewModelT = (handler) != (null);
                if (viewModelT) {
                    handler.onClickNotification(callbackArg);
                }
                break;
            }
            case 5: {
                HomeHandlers handler = this.handler;
                viewModelT = (handler) != (null);
                if (viewModelT) {
                    handler.onClickDashBoard(callbackArg);
                }
                break;
            }
            case 6: {
                HomeHandlers handler = this.handler;
                viewModelT = (handler) != (null);
                if (viewModelT) {
                    handler.onClickEditAccountInformation(callbackArg);
                }
                break;
            }
            case 7: {
                HomeHandlers handler = this.handler;
                viewModelT = (handler) != (null);
                if (viewModelT) {
                    handler.onClickChangePassword(callbackArg);
                }
                break;
            }
            case 8: {
                HomeHandlers handler = this.handler;
                viewModelT = (handler) != (null);
                if (viewModelT) {
                    handler.onClickDownloadProducts(callbackArg);
                }
                break;
            }
            case 9: {
                HomeHandlers handler = this.handler;
                viewModelT = (handler) != (null);
                if (viewModelT) {
                    handler.onClickReward(callbackArg);
                }
                break;
            }
            case 10: {
                HomeHandlers handler = this.handler;
                viewModelT = (handler) != (null);
                if (viewModelT) {
                    handler.onClickTransaction(callbackArg);
                }
                break;
            }
            case 11: {
                HomeHandlers handler = this.handler;
                viewModelT = (handler) != (null);
                if (viewModelT) {
                    handler.onClickOrderReturn(callbackArg);
                }
                break;
            }
            // Id 12 comes from addProductText, one of the seller entries.
            case 12: {
                HomeHandlers handler = this.handler;
                viewModelT = (handler) != (null);
                if (viewModelT) {
                    handler.onClickAddProduct(callbackArg);
                }
                break;
            }
            case 13: {
                HomeHandlers handler = this.handler;
                viewModelT = (handler) != (null);
                if (viewModelT) {
                    handler.onClickProductList(callbackArg);
                }
                break;
            }
            case 14: {
                HomeHandlers handler = this.handler;
                viewModelT = (handler) != (null);
                if (viewModelT) {
                    handler.onClickSellerProfile(callbackArg);
                }
                break;
            }
            case 15: {
                HomeHandlers handler = this.handler;
                viewModelT = (handler) != (null);
                if (viewModelT) {
                    handler.onClickSellerDashboard(callbackArg);
                }
                break;
            }
            case 16: {
                HomeHandlers handler = this.handler;
                viewModelT = (handler) != (null);
                if (viewModelT) {
                    handler.onClickSellerOrder(callbackArg);
                }
                break;
            }
            // Id 17 comes from logoutText.
            case 17: {
                HomeHandlers handler = this.handler;
                viewModelT = (handler) != (null);
                if (viewModelT) {
                    handler.onClickLogout(callbackArg);
                }
                break;
            }
            // Id 18 comes from the button mboundView28.
            case 18: {
                HomeHandlers handler = this.handler;
                viewModelT = (handler) != (null);
                if (viewModelT) {
                    handler.onClickLogin(callbackArg);
                }
                break;
            }
            // Id 19 comes from facebookButton and id 20 from gmailButton.
            case 19: {
                HomeHandlers handler = this.handler;
                viewModelT = (handler) != (null);
                if (viewModelT) {
                    handler.onClickFacebook(callbackArg);
                }
                break;
            }
            case 20: {
                HomeHandlers handler = this.handler;
                viewModelT = (handler) != (null);
                if (viewModelT) {
                    handler.onClickGmail(callbackArg);
                }
                break;
            }
            // Id 21 comes from the button mboundView32.
            case 21: {
                HomeHandlers handler = this.handler;
                viewModelT = (handler) != (null);
                if (viewModelT) {
                    handler.onClickSignUp(callbackArg);
                }
                break;
            }
            // Ids with no case are ignored.
            default:
                break;
        }
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so pending bits are dropped. Nothing is lost, since 0x20
        // alone passes every mask in executeBindings (0x31, 0x25, 0x29 and 0x20).
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, for example right after construction or a setter, until
        // executeBindings clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the viewModel slot registered in setViewModel. No other slots exist, so
        // any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((HomeAdapter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(@Nullable HomeAdapter ViewModel, int fieldId) {
        // Returning true tells the base class the change needs a rebind. A field id not listed
        // here returns false and changes nothing.
        if (fieldId == BR.allFields) {
            synchronized (this) {
                // BR.allFields marks the same bit as replacing the viewModel, so both
                // viewModel-driven blocks in executeBindings run again.
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.customerInfo) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.showSellerPage) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.presetHeadingText) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


}
