package lorvilia.opencart.mobikul.model.account;

import java.util.List;

import lorvilia.opencart.mobikul.model.DashBoardOrderAdapterModel;

/** The customer's account: their data, newsletter flag and recent orders (error 0 on success). */
public class AccountInfoResponse extends AccountResponse {
    public CustomerData customerData;
    public List<DashBoardOrderAdapterModel> orders;
}
