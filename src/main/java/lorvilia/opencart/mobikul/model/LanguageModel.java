package lorvilia.opencart.mobikul.model;

/**
 * A language of the store as the language list shows it; the row stands out when its code is the
 * one in use (selectedCode).
 */
public class LanguageModel {

    private final String code;
    private final String title;
    private final String subtitle;
    private final String selectedCode;

    public LanguageModel(String code, String title, String subtitle, String selectedCode) {
        this.code = code;
        this.title = title;
        this.subtitle = subtitle;
        this.selectedCode = selectedCode;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSelectedCode() {
        return selectedCode;
    }
}
