/*
 * Wraps the countries reply: error and message report the outcome, and countries holds each
 * Country with its zones nested inside.
 */
package lorvilia.opencart.mobikul.model.checkout;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The server's list of countries (with regions) for the address form. */
public class CountryResponse {
    /**
     * A missing error key leaves 0.
     */
    @SerializedName("error")
    private int error;
    @SerializedName("message")
    private String message;
    @SerializedName("countries")
    private List<Country> countries;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public List<Country> getCountries() {
        return countries;
    }
}
