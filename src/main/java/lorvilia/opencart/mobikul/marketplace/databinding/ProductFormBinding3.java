/*
 * Declares the view references and the view model slot for a product form. The form has an app
 * bar, a scroll view and container, an action layout, and an auto-complete field with its label.
 * It also has five count or label text views, a frame for categories and a spacer view. A subclass
 * supplies the views through the constructor. It also implements setViewModel to take a
 * LinkHandler, which it stores in mViewModel and reads when the form's clickable views are tapped.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class ProductFormBinding3 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FrameLayout categoriesContainer;
    @NonNull
    public final TextView categoryCount;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView downloadCount;
    @NonNull
    public final TextView filterCount;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final AutoCompleteTextView manufactureAuto;
    @NonNull
    public final TextView manufactureLabel;
    @NonNull
    public final TextView relatedCount;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final View spacer;
    /**
     * Null until setViewModel runs; the subclass calls handler methods only when this is non-null
     * at click time.
     */
    @Bindable
    protected lorvilia.opencart.mobikul.marketplace.addProduct.handler.LinkHandler mViewModel;

    /**
     * Takes twelve views in a fixed order, and the subclass must pass them in that same order.
     * Five are TextViews and two are LinearLayouts, so a swap among them would compile but bind
     * the wrong view.
     */
    protected ProductFormBinding3(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , FrameLayout categoriesContainer
            , TextView categoryCount
            , LinearLayout container
            , TextView downloadCount
            , TextView filterCount
            , LinearLayout actionLayout
            , AutoCompleteTextView manufactureAuto
            , TextView manufactureLabel
            , TextView relatedCount
            , ScrollView scrollView
            , View spacer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.categoriesContainer = categoriesContainer;
        this.categoryCount = categoryCount;
        this.container = container;
        this.downloadCount = downloadCount;
        this.filterCount = filterCount;
        this.actionLayout = actionLayout;
        this.manufactureAuto = manufactureAuto;
        this.manufactureLabel = manufactureLabel;
        this.relatedCount = relatedCount;
        this.scrollView = scrollView;
        this.spacer = spacer;
    }

    public abstract void setViewModel(@Nullable lorvilia.opencart.mobikul.marketplace.addProduct.handler.LinkHandler ViewModel);

}
