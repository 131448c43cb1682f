/*
 * Exposes the place-search layout's back image, done text, header layout and two
 * AutoCompleteTextViews as public final fields. PlaceSearchBindingImpl locates the views and
 * passes them to the constructor; the binding has no bindable variable.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class PlaceSearchBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView backButton;
    public final android.widget.TextView doneButton;
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.AutoCompleteTextView placeField;
    public final android.widget.AutoCompleteTextView placePinField;
    /**
     * Parameter order fixes which view becomes which field, and placeField and placePinField
     * receive separate views.
     */
    protected PlaceSearchBinding(DataBindingComponent bindingComponent, View root,
          int localFieldCount, android.widget.ImageView backButton,
          android.widget.TextView doneButton, android.widget.LinearLayout headerLayout,
          android.widget.AutoCompleteTextView placeField, android.widget.AutoCompleteTextView placePinField) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.headerLayout = headerLayout;
        this.placeField = placeField;
        this.placePinField = placePinField;
    }
}
