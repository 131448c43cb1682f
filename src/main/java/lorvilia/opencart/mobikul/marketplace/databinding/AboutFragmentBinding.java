/*
 * Gives typed access to the views of R.layout.fragment_about and to two bindable objects, a
 * PagerState and a ReviewDialogPresenter. The protected constructor receives nine views that have
 * already been located and keeps each one in a final public field. Subclasses supply the two
 * abstract setters. Callers get an instance only through the inflate overloads, which end in
 * DataBindingUtil.inflate, so the layout and its binding are built in one step.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.local_shop.android.R;

import lorvilia.opencart.mobikul.marketplace.handlers.ReviewDialogPresenter;

public abstract class AboutFragmentBinding extends ViewDataBinding {

        /**
         * Each view argument is stored as given, so every field refers to a view inside root;
         * localFieldCount is passed unchanged to ViewDataBinding.
         */
        protected AboutFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.TextView descriptionText
            , android.widget.LinearLayout headerLayout
            , android.widget.TextView titleText
            , android.support.design.widget.FloatingActionButton floatingButton
            , android.widget.ScrollView scrollView
            , com.google.android.gms.maps.MapView mapView
            , de.hdodenhof.circleimageview.CircleImageView logoImage
            , android.widget.LinearLayout contentLayout
            , android.webkit.WebView webView) {
            super(bindingComponent, root, localFieldCount);
            this.descriptionText = descriptionText;
            this.headerLayout = headerLayout;
            this.titleText = titleText;
            this.floatingButton = floatingButton;
            this.scrollView = scrollView;
            this.mapView = mapView;
            this.logoImage = logoImage;
            this.contentLayout = contentLayout;
            this.webView = webView;
        }
        public final android.widget.TextView descriptionText;
        public final android.widget.LinearLayout headerLayout;
        public final android.widget.TextView titleText;
        public final android.support.design.widget.FloatingActionButton floatingButton;
        public final android.widget.ScrollView scrollView;
        public final com.google.android.gms.maps.MapView mapView;
        public final de.hdodenhof.circleimageview.CircleImageView logoImage;
        public final android.widget.LinearLayout contentLayout;
        public final android.webkit.WebView webView;
    @Bindable
    protected lorvilia.opencart.mobikul.model.sellerprofile.PagerState storeData;
    @Bindable
    protected ReviewDialogPresenter presenter;

    public abstract void setStoreData(lorvilia.opencart.mobikul.model.sellerprofile.PagerState StoreData);

    /**
     * Takes a ReviewDialogPresenter, the same type as the presenter field, not a model object.
     */
    public abstract void setSellerData(ReviewDialogPresenter SellerData);

    /**
     * Delegates with DataBindingUtil.getDefaultComponent(), the component registered globally for
     * the app.
     */
    public static AboutFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, the inflated views are added to root and bound there. With false,
     * root only supplies layout parameters, and the caller must add the returned root view itself.
     */
    public static AboutFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AboutFragmentBinding>inflate(inflater, R.layout.fragment_about, root, attachToRoot, bindingComponent);
    }
}
