package lorvilia.opencart.mobikul.generated.callback;

import android.view.View;

/**
 * Generated data-binding glue (written by hand, as the data-binding compiler would make it): a
 * click listener that passes its source id on to the binding that owns it.
 */
public final class ClickListener implements View.OnClickListener {

    /**
     * The binding's side. Bindings implement it with onClick or _internalCallbackOnClick.
     */
    public interface ClickCallback {
        default void onClick(int sourceId, View callbackArg) {
            _internalCallbackOnClick(sourceId, callbackArg);
        }

        default void _internalCallbackOnClick(int sourceId, View callbackArg) {
        }
    }

    public interface Listener extends ClickCallback {
    }

    private final ClickCallback mListener;
    private final int mSourceId;

    public ClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg) {
        mListener.onClick(mSourceId, callbackArg);
    }
}
