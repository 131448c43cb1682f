/*
 * Defines the views shared by the downloads screen binding. The constructor stores each view it
 * receives in a public final field, so code using the binding reaches views through these fields.
 * DownloadsBinding supplies the views from the inflated layout.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

abstract public class DownloadsBaseBinding extends ViewDataBinding {
    // views
    public final AppBarLayout appBar;
    public final TextView titleView;
    public final RelativeLayout headerContainer;
    public final RelativeLayout contentContainer;
    public final ProgressBar progressBar;
    public final LinearLayout listFooter;
    public final ListView listView;
    public final ProgressBar loadingBar;
    public final View divider;

    /**
     * Arguments are stored by position, and several land under different names. Toolbar becomes
     * divider, myDownloadableProductRequestBar becomes progressBar, mydownloadsProgress becomes
     * loadingBar and listContainer becomes listFooter. Keep the argument order in step with the
     * cast order in DownloadsBinding, or views will end up in the wrong fields.
     */
    protected DownloadsBaseBinding(@NonNull DataBindingComponent component, @NonNull View bindingComponent, int localFieldCount
            , @NonNull AppBarLayout AppBar
            , @NonNull TextView Title
            , @NonNull RelativeLayout HeaderContainer
            , @NonNull RelativeLayout contentContainer
            , @NonNull ProgressBar myDownloadableProductRequestBar
            , @NonNull LinearLayout listContainer
            , @NonNull ListView mydownloadsLayout
            , @NonNull ProgressBar mydownloadsProgress
            , @NonNull View Toolbar
    ) {
        super(component, bindingComponent, localFieldCount);
        this.appBar = AppBar;
        this.titleView = Title;
        this.headerContainer = HeaderContainer;
        this.contentContainer = contentContainer;
        this.progressBar = myDownloadableProductRequestBar;
        this.listFooter = listContainer;
        this.listView = mydownloadsLayout;
        this.loadingBar = mydownloadsProgress;
        this.divider = Toolbar;
    }
}
