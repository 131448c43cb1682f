/*
 * Declares the view references and the view model slot for a screen with an app bar, an image
 * container, a bottom container, an add button, a submit button and a spacer view. A subclass
 * finds the views and passes them to the constructor. It also implements setViewModel to store an
 * ImagesHandler in mViewModel and request a rebind.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public abstract class BottomBarBinding extends ViewDataBinding {
    @NonNull
    public final Button addButton;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final LinearLayout imageContainer;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final View spacer;
    /**
     * Null until the subclass's setViewModel runs; that subclass reads it again each time the
     * submit button is clicked.
     */
    @Bindable
    protected lorvilia.opencart.mobikul.marketplace.addProduct.handler.ImagesHandler mViewModel;

    /**
     * Each view is assigned once and the fields are final, so a binding stays tied to the one
     * inflated view tree it was built from.
     */
    protected BottomBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Button addButton
            , AppBarLayout appBar
            , LinearLayout bottomContainer
            , LinearLayout imageContainer
            , Button submitButton
            , View spacer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.appBar = appBar;
        this.bottomContainer = bottomContainer;
        this.imageContainer = imageContainer;
        this.submitButton = submitButton;
        this.spacer = spacer;
    }

    public abstract void setViewModel(@Nullable lorvilia.opencart.mobikul.marketplace.addProduct.handler.ImagesHandler ViewModel);

}
