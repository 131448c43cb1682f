package lorvilia.opencart.mobikul.model.account;

/** The answer to registerCustomer: error 0 and the new customer, or error 1 and a message. */
public class CreateAccountResponse extends LoginResponse {
    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getCustomerId() {
        return customerId;
    }

    public CustomerData getCustomerData() {
        return customerData;
    }
}
