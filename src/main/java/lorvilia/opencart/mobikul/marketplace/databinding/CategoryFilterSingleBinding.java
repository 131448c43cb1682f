/*
 * Holds the two views of the single category-filter row, an ImageView and a CheckBox, and creates
 * them through its inflate methods.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.local_shop.android.R;

public abstract class CategoryFilterSingleBinding extends ViewDataBinding {

        protected CategoryFilterSingleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.ImageView arrow
            , android.widget.CheckBox title) {
            super(bindingComponent, root, localFieldCount);
            this.arrow = arrow;
            this.title = title;
        }
        public final android.widget.ImageView arrow;
        public final android.widget.CheckBox title;

        /**
         * Uses the global default DataBindingComponent from DataBindingUtil.
         */
        public static CategoryFilterSingleBinding inflate(android.view.LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        /**
         * Inflates with a null parent and attachToRoot false. The row comes back detached and has
         * no parent-derived layout parameters, so the caller must add it to a container.
         */
        public static CategoryFilterSingleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
            return android.databinding.DataBindingUtil.<CategoryFilterSingleBinding>inflate(inflater, R.layout.category_filter_single_layout, null, false, bindingComponent);
        }

}
