/*
 * Carries a seller's profile page as one object, the answer type of ApiClient.getSellerProfile.
 * The top level holds the shop text and contact fields, three int flags for social, phone and
 * email details, and two lists built from the nested SellerProductItem and SellerReviewItem types.
 * Gson fills the private fields by name, as no field has a SerializedName, so renaming a field
 * breaks parsing of that value.
 */
package lorvilia.opencart.mobikul.model.sellerprofile;

import java.util.List;

/**
 * A seller's profile: about text, contact and social details, policy, products and reviews.
 */
public class PagerState {
    private String title;
    private String subtitle;
    private String logoUrl;
    private String email;
    private String description;
    private String address;
    private String policy;
    /**
     * An int defaults to 0 when the key is absent, so a missing flag reads the same as a flag sent
     * as 0; the same holds for the two flags below.
     */
    private int socialEnabled;
    private int phoneEnabled;
    private int emailEnabled;
    private String facebookId;
    private String twitterId;
    private String phoneNumber;
    private String emailAddress;
    /**
     * Null, not empty, when the key is absent; iterate this and reviews only after a null check.
     */
    private List<SellerProductItem> products;
    private List<SellerReviewItem> reviews;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getEmail() {
        return email;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress() {
        return address;
    }

    public String getPolicy() {
        return policy;
    }

    public int getSocialEnabled() {
        return socialEnabled;
    }

    public int getPhoneEnabled() {
        return phoneEnabled;
    }

    public int getEmailEnabled() {
        return emailEnabled;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getTwitterId() {
        return twitterId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public List<SellerProductItem> getProducts() {
        return products;
    }

    public List<SellerReviewItem> getReviews() {
        return reviews;
    }

    /** One of the seller's products. */
    public static class SellerProductItem {
        /**
         * Each product's price, rating, review count and special are text as sent; hasOption below
         * is a primitive, so an absent value reads false.
         */
        private String productId;
        private String name;
        private String thumb;
        private String price;
        private String rating;
        private boolean hasOption;
        private String reviewCount;
        private String special;

        public String getProductId() {
            return productId;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getPrice() {
            return price;
        }

        public String getRating() {
            return rating;
        }

        public boolean getHasOption() {
            return hasOption;
        }

        public String getReviewCount() {
            return reviewCount;
        }

        public String getSpecial() {
            return special;
        }
    }

    /** One review of the seller: author and overall rating, and the three ratings. */
    public static class SellerReviewItem {
        /**
         * Every rating here, the overall one and the price, value and quantity ones, is a String,
         * so a star widget has to parse it, and a null or blank value fails parsing.
         */
        private String author;
        private String rating;
        private String name;
        private String comment;
        private String dateAdded;
        private String priceRating;
        private String valueRating;
        private String quantityRating;

        public String getAuthor() {
            return author;
        }

        public String getRating() {
            return rating;
        }

        public String getName() {
            return name;
        }

        public String getComment() {
            return comment;
        }

        public String getDateAdded() {
            return dateAdded;
        }

        public String getPriceRating() {
            return priceRating;
        }

        public String getValueRating() {
            return valueRating;
        }

        public String getQuantityRating() {
            return quantityRating;
        }
    }
}
