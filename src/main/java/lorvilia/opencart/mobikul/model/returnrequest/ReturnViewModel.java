package lorvilia.opencart.mobikul.model.returnrequest;

/**
 * What the return request form (ReturnRequestBinding) shows of the ordered item: the order, the
 * product, the ordered quantity, the purchase date and status, the chosen reason and the titles of
 * the reason and comment fields.
 */
public class ReturnViewModel {

    private final String orderId;
    private final String productName;
    private final String returnQty;
    private final String purchaseDate;
    private final String orderStatus;
    private final String reasonComment;
    private final String commentTitle;
    private String reason = "";

    public ReturnViewModel(String orderId, String productName, String returnQty, String purchaseDate,
                           String orderStatus, String reasonComment, String commentTitle) {
        this.orderId = orderId;
        this.productName = productName;
        this.returnQty = returnQty;
        this.purchaseDate = purchaseDate;
        this.orderStatus = orderStatus;
        this.reasonComment = reasonComment;
        this.commentTitle = commentTitle;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductName() {
        return productName;
    }

    public String getReturnQty() {
        return returnQty;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReasonComment() {
        return reasonComment;
    }

    public String getCommentTitle() {
        return commentTitle;
    }
}
