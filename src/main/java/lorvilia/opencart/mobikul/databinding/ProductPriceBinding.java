/*
 * Concrete binding for one row of a selectable list of LanguageModel entries. It shows the model's
 * subtitle and title, colours both in the accent colour when the model's code equals its selected
 * code and grey otherwise, and reports taps on the row layout to the handler. It reuses
 * LanguageLayoutBinding's title text and root layout and adds its own relative layout and a second
 * text view. Bits 1, 2 and 4 mark the handler, the language and a full invalidation.
 * executeBindings reads and clears them under the lock.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.handlers.LanguageHandler;
import lorvilia.opencart.mobikul.model.LanguageModel;
import lorvilia.opencart.mobikul.utils.StringUtils;

public class ProductPriceBinding extends LanguageLayoutBinding implements lorvilia.opencart.mobikul.binding.callback.ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id: slot 0 is the relative layout, 1 the row layout, 2 the second
     * text view and 3 the title text.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout priceLayout;
    @NonNull
    private final TextView salePriceText;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 4 before
     * the first binding pass.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener callback;

    public ProductPriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (LinearLayout) bindings[1]);
        this.titleText.setTag(null);
        this.priceLayout = (RelativeLayout) bindings[0];
        this.priceLayout.setTag(null);
        this.salePriceText = (TextView) bindings[2];
        this.salePriceText.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.callback = new lorvilia.opencart.mobikul.binding.callback.ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View wrapView) {
        LanguageHandler handler = this.handler;
        LanguageModel language = this.language;
        boolean handlerNotNull = (handler != null);
        if (handlerNotNull) {
            handler.onLanguageClick(wrapView, language);
        }

    }

    @Override
    public void setLanguage(@Nullable LanguageModel language) {
        this.language = language;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Announces the change under BR.item, the same id that setVariable routes to setLanguage.
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable LanguageHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Bit 1 does not select any view update, since the handler is read only in onClick.
        this.notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanguageHandler handler = this.handler;
        java.lang.String productPrice = null;
        @ColorInt int productPriceTextColorFromResource = 0;
        java.lang.String priceTitle = null;
        LanguageModel language = this.language;
        java.lang.String productSpecialPrice = null;
        java.lang.String selectedCode = null;
        @ColorInt int priceTitleTextColorFromResource = 0;
        boolean isInternalSeller = false;
        // Mask 6 selects the text and colour updates when the language changed or on full
        // invalidation.
        long dirtyFlagsForLanguage = dirtyFlags & 6L;

        if (dirtyFlagsForLanguage != 0L) {
            if (language != null) {
                selectedCode = language.getSelectedCode();
                // The code and the selected code only decide the colour; below, the subtitle goes
                // to titleText and the title goes to salePriceText.
                productPrice = language.getCode();
                productSpecialPrice = language.getSubtitle();
                priceTitle = language.getTitle();
            }
            // the entry matching the selected one is drawn in the accent colour
            isInternalSeller = StringUtils.isEqual(productPrice, selectedCode);
            if (dirtyFlagsForLanguage != 0) {
                if (isInternalSeller) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                }
            }
            // Colours are resolved from each view's own resources. Example: code "en" with
            // selected code "en" gives accent_color on both views, while code "de" against "en"
            // gives gray on both.
            productPriceTextColorFromResource = getColorFromResource(this.salePriceText, isInternalSeller ? R.color.accent_color : R.color.gray);
            priceTitleTextColorFromResource = getColorFromResource(this.titleText, isInternalSeller ? R.color.accent_color : R.color.gray);

        }
        // This uses the same mask as the branch above, so the colours applied here are the ones
        // just computed. When neither bit is set, the zero defaults are never applied.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, productSpecialPrice);

            this.titleText.setTextColor(priceTitleTextColorFromResource);
            TextViewBindingAdapter.setText(this.salePriceText, priceTitle);

            this.salePriceText.setTextColor(productPriceTextColorFromResource);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // The listener is attached only on full invalidation; later clicks read the current
            // handler and language.
            this.rootLayout.setOnClickListener(this.callback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 already selects every update.
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object resId, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object data) {
        // The language is accepted under BR.item, not under a language id; other ids return false,
        // and data of the wrong type throws ClassCastException.
        switch (variable) {
            case BR.handler:
                this.setHandler((LanguageHandler) data);
                return true;
            case BR.item:
                this.setLanguage((LanguageModel) data);
                return true;
        }
        return false;
    }
}
