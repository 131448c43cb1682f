/*
 * Base binding of the seller policy layout that exposes its three views. It inflates
 * fragment_policy through DataBindingUtil with the default component, which returns whichever
 * concrete binding is registered for that layout.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.local_shop.android.R;

/**
 * Views of fragment_policy: the policy text, the no-policy message and the policy web view.
 */
public abstract class PolicyFragmentBinding extends ViewDataBinding {
    public final TextView policy;
    public final TextView errorText;
    public final WebView webView;

    /**
     * Views are taken positionally, so the subclass must pass the policy text, the error text and
     * the web view in that order.
     */
    protected PolicyFragmentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView policy, TextView errorText, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.policy = policy;
        this.errorText = errorText;
        this.webView = webView;
    }

    /**
     * Returns the base type, so callers need not know the concrete subclass.
     */
    public static PolicyFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<PolicyFragmentBinding>inflate(inflater, R.layout.fragment_policy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
