package lorvilia.opencart.mobikul.binding.callback;

import android.view.View;

/**
 * A binding's click listener, as the data-binding compiler generates it: it reports each click to
 * its binding with the source id the binding gave it.
 */
public final class ClickListener implements View.OnClickListener {

    final ClickCallback callback;
    final int sourceId;

    public ClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(sourceId, view);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }
}
