package lorvilia.opencart.mobikul.model.account;

/** The answer to a login: error 0 with the session token and the customer, else error 1 and a message. */
public class LoginResponse extends AccountResponse {
    public String wkToken;
    public String customerId;
    public CustomerData customerData;
}
