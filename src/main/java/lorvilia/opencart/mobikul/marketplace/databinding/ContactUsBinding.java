/*
 * Exposes the five views of the contact form layout: two EditText fields, two TextInputLayouts and
 * a MaterialButton. Instances are created through the two inflate methods.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.local_shop.android.R;

public abstract class ContactUsBinding extends ViewDataBinding {

        /**
         * Every argument is kept in the final field of the same name; localFieldCount goes to
         * ViewDataBinding unchanged.
         */
        protected ContactUsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , android.widget.EditText ask
            , android.support.design.widget.TextInputLayout askTV
            , android.widget.EditText subject
            , android.support.design.widget.TextInputLayout subjectTV
            , android.support.design.button.MaterialButton submit) {
            super(bindingComponent, root, localFieldCount);
            this.ask = ask;
            this.askTV = askTV;
            this.subject = subject;
            this.subjectTV = subjectTV;
            this.submit = submit;
        }
        public final android.widget.EditText ask;
        public final android.support.design.widget.TextInputLayout askTV;
        public final android.widget.EditText subject;
        public final android.support.design.widget.TextInputLayout subjectTV;
        public final android.support.design.button.MaterialButton submit;

        /**
         * Delegates with the global default DataBindingComponent.
         */
        public static ContactUsBinding inflate(android.view.LayoutInflater inflater) {
            return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
        }
        /**
         * Passes a null parent with attachToRoot false, so the form is returned unattached and the
         * caller must place it in a container.
         */
        public static ContactUsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
            return android.databinding.DataBindingUtil.<ContactUsBinding>inflate(inflater, R.layout.contact_us, null, false, bindingComponent);
        }

}
