package lorvilia.opencart.mobikul.model.mPSellerListModel;

import java.util.List;

import lorvilia.opencart.mobikul.model.seller.SellerProfile2;

/**
 * One page of the marketplace's sellers and how many there are in all.
 */
public class SellerListResponse {
    private int status;
    private int total;
    private List<SellerProfile2> sellers;

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public List<SellerProfile2> getSellers() {
        return sellers;
    }
}
