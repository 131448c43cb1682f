/*
 * Holds direct references to the wallet screen's views, including its input, balance text and tab
 * pager, so screen code can use them without lookups. The layout binds no variables.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public abstract class WalletBinding extends ViewDataBinding {
    public final Button addBalance;
    public final AppBarLayout appBar;
    public final EditText amountInput;
    public final ViewPager pager;
    public final TabLayout tabLayout;
    public final TextView termsText;
    /**
     * A plain View, so toolbar methods need a cast.
     */
    public final View toolbar;
    public final TextView walletBalance;

    /**
     * The subclass must pass views in this order. The two TextViews share a type, so swapping them
     * compiles but points each field at the other view.
     */
    protected WalletBinding(DataBindingComponent dataBindingComponent, View rootView, int localFieldCount,
                            Button addBalance,
                            AppBarLayout appBar,
                            EditText amountInput,
                            ViewPager pager,
                            TabLayout tabLayout,
                            TextView termsText,
                            View toolbar,
                            TextView walletBalance) {
        super(dataBindingComponent, rootView, localFieldCount);
        this.addBalance = addBalance;
        this.appBar = appBar;
        this.amountInput = amountInput;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.termsText = termsText;
        this.toolbar = toolbar;
        this.walletBalance = walletBalance;
    }

}
