/*
 * Holds one seller card's values together with a Context. The Context turns the product count and
 * the profile link into localized text each time they are read.
 */
package lorvilia.opencart.mobikul.marketplace.model;

import android.content.Context;

import com.local_shop.android.R;

/**
 * A seller card on the marketplace home page.
 */
public class SellerInfo {
    private Context context;
    private String sellerId;
    private String thumb;
    private String name;
    private int totalProducts;
    private String banner;

    public SellerInfo(Context context, String sellerId, String thumb, String name, int totalProducts, String banner) {
        this.context = context;
        this.sellerId = sellerId;
        this.thumb = thumb;
        this.name = name;
        this.totalProducts = totalProducts;
        this.banner = banner;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getName() {
        return name;
    }

    /** The seller's product count, e.g. "12 Products". */
    public String getTitle() {
        // The plural resource picks the form for totalProducts and fills the number in, so 1 and
        // 12 may use different wording.
        return context.getResources().getQuantityString(R.plurals.seller_total_products, totalProducts, totalProducts);
    }

    public String getSubtitle() {
        // The same text for every seller.
        return context.getString(R.string.view_profile);
    }

    public String getImage() {
        return thumb;
    }
}
