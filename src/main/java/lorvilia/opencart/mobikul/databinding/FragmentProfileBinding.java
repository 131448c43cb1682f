/*
 * Declares the binding type for the fragment_profile layout. Each view it exposes is held in a
 * public final field, and two bindable variables, a HomeAdapter viewModel and a HomeHandlers
 * handler, drive what the views show and where their clicks go. The static inflate methods hand
 * the layout id to DataBindingUtil, which builds FragmentProfileBindingImpl and casts it back to
 * this type. Callers set the variables through the abstract setters, and the implementation then
 * schedules a rebind that updates visibility and listeners. The getters only return the stored
 * references.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.handlers.HomeHandlers;
import lorvilia.opencart.mobikul.adapter.HomeAdapter;

public abstract class FragmentProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextView addProductText;
    @NonNull
    public final TextView addressBookDashboard;
    @NonNull
    public final TextView changePasswordText;
    @NonNull
    public final TextView dashboardText;
    @NonNull
    public final TextView downloadProductsText;
    @NonNull
    public final TextView editAccountText;
    @NonNull
    public final MaterialButton facebookButton;
    @NonNull
    public final MaterialButton gmailButton;
    @NonNull
    public final TextView logoutText;
    @NonNull
    public final TextView notificationText;
    @NonNull
    public final TextView orderDashboard;
    @NonNull
    public final TextView orderReturnText;
    @NonNull
    public final TextView productListText;
    /**
     * Circular image view that FragmentProfileBindingImpl reaches by id only, so no binding
     * expression or click listener is applied to it.
     */
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final TextView rewardText;
    @NonNull
    public final TextView sellerDashboardText;
    @NonNull
    public final TextView sellerOrderText;
    /**
     * Seller card reached by id only. The showSellerPage visibility switch in
     * FragmentProfileBindingImpl acts on other views, not on this one or on sellerPageLine.
     */
    @NonNull
    public final CardView sellerPage;
    @NonNull
    public final View sellerPageLine;
    @NonNull
    public final TextView sellerProfileText;
    /**
     * Set to View.GONE on every full rebind, whatever the viewModel holds.
     */
    @NonNull
    public final LinearLayout socialLayout;
    @NonNull
    public final TextView transactionText;
    @NonNull
    public final TextView wishlistDashboard;
    /**
     * Written only by setViewModel in the subclass and null until then. While it is null,
     * executeBindings falls back to its default visibility values.
     */
    @Bindable
    protected HomeAdapter viewModel;
    /**
     * Kept apart from the view state: click dispatch reads it at the moment of each click, so it
     * can be set before or after inflation.
     */
    @Bindable
    protected HomeHandlers handler;

    /**
     * localFieldCount is the number of observable slots the base class tracks; the implementation
     * passes 1, the slot used for viewModel. Each view argument arrives already located in the
     * inflated tree and is only stored here.
     */
    protected FragmentProfileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView addProductText
            , TextView addressBookDashboard
            , TextView changePasswordText
            , TextView dashboardText
            , TextView downloadProductsText
            , TextView editAccountText
            , MaterialButton facebookButton
            , MaterialButton gmailButton
            , TextView logoutText
            , TextView notificationText
            , TextView orderDashboard
            , TextView orderReturnText
            , TextView productListText
            , CircleImageView profileImage
            , TextView rewardText
            , TextView sellerDashboardText
            , TextView sellerOrderText
            , CardView sellerPage
            , View sellerPageLine
            , TextView sellerProfileText
            , LinearLayout socialLayout
            , TextView transactionText
            , TextView wishlistDashboard) {
        super(bindingComponent, root, localFieldCount);
        this.addProductText = addProductText;
        this.addressBookDashboard = addressBookDashboard;
        this.changePasswordText = changePasswordText;
        this.dashboardText = dashboardText;
        this.downloadProductsText = downloadProductsText;
        this.editAccountText = editAccountText;
        this.facebookButton = facebookButton;
        this.gmailButton = gmailButton;
        this.logoutText = logoutText;
        this.notificationText = notificationText;
        this.orderDashboard = orderDashboard;
        this.orderReturnText = orderReturnText;
        this.productListText = productListText;
        this.profileImage = profileImage;
        this.rewardText = rewardText;
        this.sellerDashboardText = sellerDashboardText;
        this.sellerOrderText = sellerOrderText;
        this.sellerPage = sellerPage;
        this.sellerPageLine = sellerPageLine;
        this.sellerProfileText = sellerProfileText;
        this.socialLayout = socialLayout;
        this.transactionText = transactionText;
        this.wishlistDashboard = wishlistDashboard;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because DataBindingUtil builds the binding class for
        // R.layout.fragment_profile. attachToRoot means the same as in LayoutInflater.inflate.
        return (FragmentProfileBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_profile, root, attachToRoot, component);
    }

    @Nullable
    public HomeAdapter getViewModel() {
        // Returns the stored reference as is. It is null until setViewModel, directly or through
        // setVariable, has run.
        return viewModel;
    }

    @Nullable
    public HomeHandlers getHandler() {
        return handler;
    }

    /**
     * The implementation also subscribes to the new object's property changes, so later changes to
     * its fields trigger rebinds without another call here.
     */
    public abstract void setViewModel(@Nullable HomeAdapter viewModel);

    /**
     * The implementation stores the handler and requests a rebind, but views read the handler only
     * when clicked.
     */
    public abstract void setHandler(@Nullable HomeHandlers handler);
}
