package lorvilia.opencart.mobikul.model.account;

/** The signed-in customer as the store answers a login or registration. */
public class CustomerData {
    public String customerId;
    public String firstname;
    public String lastname;
    public String email;
    public String telephone;
    public String fax;
    public int newsletter;
    public int isSeller;
}
