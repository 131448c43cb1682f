/*
 * Gson fills the two private fields from the JSON keys code and name; the getters only read them.
 */
package lorvilia.opencart.mobikul.model.getHomePage;

import com.google.gson.annotations.SerializedName;

/** A store language (code en, ar ...). */
public class Language {

    /**
     * Gson sets these fields by reflection, so there are no setters.
     */
    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
