/*
 * Abstract data-binding holder for a layout with an app bar, a toolbar view and a WebView. Each
 * view is exposed as a public final field that is set once at construction.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.webkit.WebView;

public abstract class AbstractWebViewBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final View toolbar;
    public final WebView webView;

    /**
     * Subclasses look up the three views and pass them in, and the base binding keeps the rest.
     */
    protected AbstractWebViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppBarLayout appBar, View toolbar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
