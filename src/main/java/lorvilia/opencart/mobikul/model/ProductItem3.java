package lorvilia.opencart.mobikul.model;

/**
 * A product as a product card (ViewMoreItemLayoutBinding) shows it: title, image, price
 * (subtitle), the special price when there is one (status), a quantity and the wishlist state.
 */
public class ProductItem3 {

    private final String title;
    private final String imageUrl;
    private final String imageFallback;
    private final String subtitle;
    private final String status;
    private final String quantity;
    private final Boolean wishlisted;

    public ProductItem3(String title, String imageUrl, String imageFallback, String subtitle,
            String status, String quantity, Boolean wishlisted) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.imageFallback = imageFallback;
        this.subtitle = subtitle;
        this.status = status;
        this.quantity = quantity;
        this.wishlisted = wishlisted;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageFallback() {
        return imageFallback;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getStatus() {
        return status;
    }

    public String getQuantity() {
        return quantity;
    }

    public Boolean isWishlisted() {
        return wishlisted;
    }
}
