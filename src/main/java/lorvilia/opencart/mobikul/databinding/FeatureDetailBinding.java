/*
 * Base binding for the feature detail layout. It exposes the layout's toolbar and a container as
 * typed fields and offers inflate helpers that go through DataBindingUtil.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import lorvilia.opencart.mobikul.R;

public abstract class FeatureDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout recyclerView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * The recyclerView argument is a LinearLayout, not a RecyclerView, so code using that field
     * has LinearLayout methods only.
     */
    protected FeatureDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Fills in DataBindingUtil's default component, which is null unless the app has installed
     * one.
     */
    public static FeatureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FeatureDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_detail_feature, and the cast assumes that layout's binding is
        // a FeatureDetailBinding. With attachToRoot true, the inflated view is added to root.
        return (FeatureDetailBinding) DataBindingUtil.<FeatureDetailBinding>inflate(inflater, R.layout.fragment_detail_feature, root, attachToRoot, bindingComponent);
    }
}
