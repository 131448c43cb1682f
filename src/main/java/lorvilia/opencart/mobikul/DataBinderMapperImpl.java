package lorvilia.opencart.mobikul;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import java.util.HashMap;

import lorvilia.opencart.mobikul.databinding.ToastBindingImpl;

/**
 * Builds the binding class of each layout of the base module, from the layout id and the root
 * view's tag; null for a layout it does not own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>();

    static {
        LAYOUT_IDS.put("layout/custom_toast_0", R.layout.custom_toast);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null || !Integer.valueOf(layoutId).equals(LAYOUT_IDS.get(tag))) {
            return null;
        }
        if (layoutId == R.layout.custom_toast) {
            return new ToastBindingImpl(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
