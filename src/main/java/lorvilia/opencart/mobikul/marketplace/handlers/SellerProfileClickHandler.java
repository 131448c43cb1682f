/*
 * Opens the SellerProfile activity for a tapped seller, passing the seller id as the "id" extra.
 */
package lorvilia.opencart.mobikul.marketplace.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import lorvilia.opencart.mobikul.marketplace.SellerProfile;
import lorvilia.opencart.mobikul.marketplace.model.SellerInfo;

public class SellerProfileClickHandler {

    private Context context;

    public SellerProfileClickHandler(Context context) {
        this.context = context;
    }

    /**
     * The view argument is unused; the context must be able to start activities.
     */
    public void openSellerProfile(View view, SellerInfo sellerInfo) {
        Intent sellerprofile = new Intent(context, SellerProfile.class);
        sellerprofile.putExtra("id", sellerInfo.getSellerId());
        context.startActivity(sellerprofile);
    }
}
