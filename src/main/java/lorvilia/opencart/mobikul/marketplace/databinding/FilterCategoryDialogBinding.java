/*
 * Exposes four views of the category filter dialog layout: a LinearLayout named categoryContainer,
 * a bottom LinearLayout, and cancel and apply MaterialButtons. Instances are created through the
 * inflate methods.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.local_shop.android.R;

public abstract class FilterCategoryDialogBinding extends ViewDataBinding {

        /**
         * Stores each view argument in its final field. The arguments come in alphabetical order,
         * which is why the Impl passes slot 4 first.
         */
        protected FilterCategoryDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.support.design.button.MaterialButton apply
            , android.widget.LinearLayout bottomLayout
            , android.support.design.button.MaterialButton cancel
            , android.widget.LinearLayout categoryContainer) {
            super(bindingComponent, root, localFieldCount);
            this.apply = apply;
            this.bottomLayout = bottomLayout;
            this.cancel = cancel;
            this.categoryContainer = categoryContainer;
        }
        public final android.support.design.button.MaterialButton apply;
        public final android.widget.LinearLayout bottomLayout;
        public final android.support.design.button.MaterialButton cancel;
        public final android.widget.LinearLayout categoryContainer;

        /**
         * Uses DataBindingUtil's global default component.
         */
        public static FilterCategoryDialogBinding inflate(android.view.LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        /**
         * Inflates with no parent and attachToRoot false. The returned root is detached, and the
         * caller is responsible for placing it.
         */
        public static FilterCategoryDialogBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
            return android.databinding.DataBindingUtil.<FilterCategoryDialogBinding>inflate(inflater, R.layout.filter_category_dialog_layout, null, false, bindingComponent);
        }

}
