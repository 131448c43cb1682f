/*
 * Holds one currency's code, title and two symbols; symbolLeft and symbolRight are kept apart
 * because a currency's sign may go before or after the amount.
 */
package lorvilia.opencart.mobikul.model.getHomePage;

import com.google.gson.annotations.SerializedName;

/** A store currency. */
public class Currency {

    @SerializedName("code")
    private String code;

    @SerializedName("title")
    private String title;

    @SerializedName("symbol_left")
    private String symbolLeft;

    @SerializedName("symbol_right")
    private String symbolRight;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getSymbolLeft() {
        return symbolLeft;
    }

    public String getSymbolRight() {
        return symbolRight;
    }
}
