/*
 * Ties a fixed list position to a click and forwards the position and the tapped view to
 * ItemClickCallback. The position is fixed at construction, so each bound row needs a new
 * listener.
 */
package lorvilia.opencart.mobikul.marketplace.ui.callback;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    final ItemClickCallback callback;
    final int position;

    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ItemClickCallback {
        void onItemClick(int p, View v);
    }
}
