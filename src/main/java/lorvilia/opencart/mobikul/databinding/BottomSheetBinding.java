/*
 * Gives typed access to the error text, toolbar and web view of the bottom-sheet layout, with
 * static inflate helpers that return the binding ready to use. Both overloads end in
 * DataBindingUtil.inflate for R.layout.fragment_bottom_sheet, and the shorter one supplies the
 * default DataBindingComponent.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import lorvilia.opencart.mobikul.R;

public abstract class BottomSheetBinding extends ViewDataBinding {
    public static BottomSheetBinding inflate(LayoutInflater inflater, android.view.ViewGroup root,
          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BottomSheetBinding inflate(LayoutInflater inflater, android.view.ViewGroup root,
          boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil building a BottomSheetBinding for this layout, such
        // as BottomSheetBindingImpl.
        return (BottomSheetBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_bottom_sheet, root, attachToRoot, bindingComponent);
    }

    // views
    public final android.widget.TextView errorText;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.webkit.WebView webView;
    /**
     * Stores the views the subclass found; this binding has no bindable variables.
     */
    protected BottomSheetBinding(DataBindingComponent bindingComponent, View root,
          int localFieldCount, android.widget.TextView errorText,
          android.support.v7.widget.Toolbar toolbar, android.webkit.WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.errorText = errorText;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
