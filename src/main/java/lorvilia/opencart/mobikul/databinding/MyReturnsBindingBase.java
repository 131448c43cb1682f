/*
 * Holds the my-returns screen's views as public final fields, so callers reach them directly after
 * inflation. The subclass resolves each view from the layout and passes it in here, and each field
 * is assigned once. localFieldCount is forwarded to ViewDataBinding for its observed-field
 * tracking.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class MyReturnsBindingBase extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final RelativeLayout rootLayout;
    public final RelativeLayout myReturnContainer;
    public final RelativeLayout myReturnContainerList;
    public final ListView myReturnList;
    public final ProgressBar myReturnRequestBar;
    public final TextView myReturnHeadingText;
    public final ProgressBar myProgress;
    public final View toolbar;

    /**
     * Parameters must arrive in exactly this order. Three parameters are RelativeLayouts and two
     * are ProgressBars, so swapping two of them still compiles but stores the wrong view in a
     * field.
     */
    protected MyReturnsBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar
            , RelativeLayout rootLayout
            , RelativeLayout myReturnContainer
            , RelativeLayout myReturnContainerList
            , ListView myReturnList
            , ProgressBar myReturnRequestBar
            , TextView myReturnHeadingText
            , ProgressBar myProgress
            , View toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.rootLayout = rootLayout;
        this.myReturnContainer = myReturnContainer;
        this.myReturnContainerList = myReturnContainerList;
        this.myReturnList = myReturnList;
        this.myReturnRequestBar = myReturnRequestBar;
        this.myReturnHeadingText = myReturnHeadingText;
        this.myProgress = myProgress;
        this.toolbar = toolbar;
    }

}
