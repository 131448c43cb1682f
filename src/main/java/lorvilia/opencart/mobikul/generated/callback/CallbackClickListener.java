package lorvilia.opencart.mobikul.generated.callback;

import android.view.View;

/**
 * Generated data-binding glue (written by hand, as the data-binding compiler would make it): a
 * click listener that passes its source id on to the binding that owns it.
 */
public final class CallbackClickListener implements View.OnClickListener {

    /**
     * The binding's side.
     */
    public interface ClickCallback {
        void onClick(int sourceId, View callbackArg);
    }

    private final ClickCallback mListener;
    private final int mSourceId;

    public CallbackClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg) {
        mListener.onClick(mSourceId, callbackArg);
    }
}
