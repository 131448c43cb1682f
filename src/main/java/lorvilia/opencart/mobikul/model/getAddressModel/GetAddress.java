/*
 * Gson fills the address reply into an error flag, a message, a list of Address entries and the
 * chosen address id. Each Address holds both the separate form fields and a ready-made one-line
 * text, and toString returns that text so a list of addresses can be shown directly. Every id here
 * is a String, so comparing ids needs equals rather than ==.
 */
package lorvilia.opencart.mobikul.model.getAddressModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The customer's address book (or a guest's addresses): each address with its fields and as one
 * line of text, and the id of the one chosen (default_address).
 */
public class GetAddress {
    @SerializedName("error")
    private int error;
    @SerializedName("message")
    private String message;
    @SerializedName("address")
    private List<Address> address;
    @SerializedName("default_address")
    private String defaultAddress;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public List<Address> getAddress() {
        return address;
    }

    public String getDefaultAddress() {
        return defaultAddress;
    }

    public static class Address {
        @SerializedName("address_id")
        private String addressId;
        /**
         * The whole address as one line of text, which toString returns; the fields below hold the
         * same address split up.
         */
        @SerializedName("value")
        private String value;
        @SerializedName("firstname")
        private String firstname;
        @SerializedName("lastname")
        private String lastname;
        @SerializedName("company")
        private String company;
        @SerializedName("address_1")
        private String address1;
        @SerializedName("address_2")
        private String address2;
        @SerializedName("city")
        private String city;
        @SerializedName("postcode")
        private String postcode;
        /**
         * countryId and zoneId are ids, not names; they carry the same keys (country_id, zone_id)
         * as Country and Country.Zone, so a form can pick the matching entries from the countries
         * list.
         */
        @SerializedName("country_id")
        private String countryId;
        @SerializedName("zone_id")
        private String zoneId;

        public String getAddressId() {
            return addressId;
        }

        public String getValue() {
            return value;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getLastname() {
            return lastname;
        }

        public String getCompany() {
            return company;
        }

        public String getAddress1() {
            return address1;
        }

        public String getAddress2() {
            return address2;
        }

        public String getCity() {
            return city;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getCountryId() {
            return countryId;
        }

        public String getZoneId() {
            return zoneId;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
