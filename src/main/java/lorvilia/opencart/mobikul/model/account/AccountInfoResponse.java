package lorvilia.opencart.mobikul.model.account;

import java.util.List;

import lorvilia.opencart.mobikul.model.DashBoardOrderAdapterModel;

/** The customer's account: their data, newsletter flag, recent orders, reward points and transactions (error 0 on success). */
public class AccountInfoResponse extends AccountResponse {
    public CustomerData customerData;
    public List<DashBoardOrderAdapterModel> orders;
    public int rewardPoints;
    public List<Transaction> transactions;
    public String balance;

    public static class Transaction {
        public String amount;
        public String description;
        public String date;
    }
}
