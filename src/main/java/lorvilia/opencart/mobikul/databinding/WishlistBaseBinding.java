/*
 * Holds the views of the wishlist screen. The constructor stores the twelve views it receives in
 * public final fields, and WishlistBinding supplies them from the inflated layout.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.button.MaterialButton;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

abstract public class WishlistBaseBinding extends ViewDataBinding {
    // views

    public final AppBarLayout appBar;
    public final LinearLayout contentLayout;
    public final TextView emptyText;
    public final RelativeLayout emptyLayout;
    public final MaterialButton moveToHomeButton;
    public final LinearLayout wishlistContainer;
    public final LinearLayout wishlistLayout;
    public final TextView headingView;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final View divider;
    public final RecyclerView recyclerView;

    /**
     * Arguments are stored by position, and the field types decide where each one lands. The
     * LinearLayout given as emptyLayout becomes contentLayout, the RelativeLayout given as
     * contentLayout becomes emptyLayout, and Toolbar becomes divider.
     */
    protected WishlistBaseBinding(@NonNull DataBindingComponent component, @NonNull View bindingComponent, int localFieldCount
            , @NonNull AppBarLayout AppBar
            , @NonNull LinearLayout emptyLayout
            , @NonNull TextView emptyText
            , @NonNull RelativeLayout contentLayout
            , @NonNull MaterialButton moveToHomePage
            , @NonNull LinearLayout myWishListContainer
            , @NonNull LinearLayout myWishListLayout
            , @NonNull TextView myWishListHeading
            , @NonNull ProgressBar myWishListProgress
            , @NonNull ScrollView scrollView
            , @NonNull View Toolbar
            , @NonNull RecyclerView WishListRecyclerView
    ) {
        super(component, bindingComponent, localFieldCount);
        this.appBar = AppBar;
        this.contentLayout = emptyLayout;
        this.emptyText = emptyText;
        this.emptyLayout = contentLayout;
        this.moveToHomeButton = moveToHomePage;
        this.wishlistContainer = myWishListContainer;
        this.wishlistLayout = myWishListLayout;
        this.headingView = myWishListHeading;
        this.progressBar = myWishListProgress;
        this.scrollView = scrollView;
        this.divider = Toolbar;
        this.recyclerView = WishListRecyclerView;
    }
}
