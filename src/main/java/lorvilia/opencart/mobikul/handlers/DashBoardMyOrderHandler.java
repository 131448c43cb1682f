/*
 * Shows one dashboard order's details in a dialog. onClickDetails inflates item_detail_info with
 * no parent, binds the order to it, and shows it in an AlertDialog whose OK button only closes it.
 */
package lorvilia.opencart.mobikul.handlers;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;

import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.databinding.DetailInfoBindingImpl;
import lorvilia.opencart.mobikul.model.DashBoardOrderAdapterModel;

/** A dashboard order row's button (ListItemBinding): shows the order's details (DetailInfoBinding). */
public class DashBoardMyOrderHandler {

    private final Context context;

    public DashBoardMyOrderHandler(Context context) {
        this.context = context;
    }

    public void onClickDetails(DashBoardOrderAdapterModel order) {
        if (order == null) {
            return;
        }
        DetailInfoBindingImpl details = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_detail_info, null, false);
        details.setDetailInfo(order);
        // Applies the binding at once, so the dialog shows the order's values as soon as it is
        // first drawn.
        details.executePendingBindings();
        new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setView(details.getRoot())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
