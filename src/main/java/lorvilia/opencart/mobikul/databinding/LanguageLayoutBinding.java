/*
 * Abstract binding for the language_layout layout, holding its title text, its root linear layout,
 * a bindable LanguageModel and a LanguageHandler. Callers inflate it through DataBindingUtil,
 * which returns the concrete subclass for the layout. They then set the handler and language
 * through the abstract setters, so the subclass can record what changed and rebind only those
 * views.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.handlers.LanguageHandler;
import lorvilia.opencart.mobikul.model.LanguageModel;

public abstract class LanguageLayoutBinding extends ViewDataBinding {
    @Bindable
    protected LanguageModel language;
    @Bindable
    protected LanguageHandler handler;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout rootLayout;

    protected LanguageLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleText, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static LanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default DataBindingComponent set on DataBindingUtil, so custom binding
        // adapters registered there also apply to this layout.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LanguageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with a null parent and not attached, so the caller must add
        // getRoot() to its own container.
        return DataBindingUtil.<LanguageLayoutBinding>inflate(inflater, R.layout.language_layout, null, false, bindingComponent);
    }

    public abstract void setLanguage(@Nullable LanguageModel language);

    public abstract void setHandler(@Nullable LanguageHandler handler);
}
