/*
 * Declares typed handles to the circle image, container and title views of the subcategory row
 * layout, plus a bindable handler and item, and inflates that layout through DataBindingUtil. The
 * subclass receives the three views in its constructor and turns setHandler and setItem calls into
 * view updates and click forwarding. Both inflate overloads build the layout without a parent, so
 * the caller attaches the returned root view itself.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.handlers.SearchCategoryHandler;
import lorvilia.opencart.mobikul.model.SearchCategoryModel;

public abstract class SubcategorySingleLayoutBinding extends ViewDataBinding {

    @Bindable
    protected SearchCategoryHandler mHandler;
    @Bindable
    protected SearchCategoryModel mItem;
    public final CircleImageView image;
    public final LinearLayout container;
    public final TextView title;


    protected SubcategorySingleLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , CircleImageView image, LinearLayout container, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
        this.title = title;
    }

    /**
     * Setting the handler redraws nothing; the subclass's click path reads whatever handler is
     * current when a click arrives.
     */
    public abstract void setHandler(SearchCategoryHandler handler);

    public abstract void setItem(SearchCategoryModel item);

    public static SubcategorySingleLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SubcategorySingleLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Null parent with attachToRoot false means no parent layout params are applied, and the
        // cast holds only while this layout resource is bound to this class.
        return (SubcategorySingleLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.subcategory_single_layout, null, false
                , bindingComponent
        );
    }
}
