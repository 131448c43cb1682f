/*
 * Holds one information page's id and title as Gson reads them from the information_id and title
 * keys.
 */
package lorvilia.opencart.mobikul.model.getHomePage;

import com.google.gson.annotations.SerializedName;

/** An information (CMS) page the drawer lists. */
public class CmsPage {

    @SerializedName("information_id")
    private String informationId;

    @SerializedName("title")
    private String title;

    public String getInformationId() {
        return informationId;
    }

    public String getTitle() {
        return title;
    }
}
