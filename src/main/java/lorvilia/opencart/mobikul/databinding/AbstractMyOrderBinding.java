/*
 * Holds final references to the views of an order list screen: an app bar, a heading, a
 * RecyclerView with its containers, an error text, two progress bars and a filter button. A
 * subclass passes them in once through the protected constructor, and callers use the public
 * fields afterwards.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class AbstractMyOrderBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final TextView errorText;
    public final RelativeLayout rootContainer;
    public final ProgressBar requestBar;
    public final RelativeLayout orderContainer;
    public final RelativeLayout orderListContainer;
    /**
     * Stays empty until an adapter is attached to it elsewhere.
     */
    public final RecyclerView  orderList;
    public final TextView orderHeading;
    public final ProgressBar orderProgress;
    public final Button filterButton;
    public final View toolbarView;


    /**
     * root1 is the view the binding is built on and goes to ViewDataBinding. root is a
     * RelativeLayout stored as rootContainer. Two RelativeLayouts and two ProgressBars share a
     * type, so a swap in argument order compiles but swaps the fields.
     */
    protected AbstractMyOrderBinding(DataBindingComponent bindingComponent, View root1, int localFieldCount
            , AppBarLayout appBar
            , TextView errorText
            , RelativeLayout root
            , ProgressBar requestBar
            , RelativeLayout orderContainer
            , RelativeLayout orderListContainer
            , RecyclerView orderList
            , TextView orderHeading
            , ProgressBar orderProgress
            , Button filterButton
            , View toolbarView
    ) {
        super(bindingComponent, root1, localFieldCount);
        this.appBar = appBar;
        this.errorText = errorText;
        this.rootContainer = root;
        this.requestBar = requestBar;
        this.orderContainer = orderContainer;
        this.orderListContainer = orderListContainer;
        this.orderList = orderList;
        this.orderHeading = orderHeading;
        this.orderProgress = orderProgress;
        this.filterButton = filterButton;
        this.toolbarView = toolbarView;
    }
}
