package lorvilia.opencart.mobikul.model.account;

/** A plain answer of the account routes: error 0 on success, else 1 with a message. */
public class AccountResponse {
    public int error;
    public String message;
}
