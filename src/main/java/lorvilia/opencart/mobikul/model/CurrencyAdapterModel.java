package lorvilia.opencart.mobikul.model;

/**
 * A currency of the store as the currency list shows it (title and symbol); the row stands out
 * when its code is the one in use (selectedCode).
 */
public class CurrencyAdapterModel {

    private final String code;
    private final String title;
    private final String value;
    private final String selectedCode;

    public CurrencyAdapterModel(String code, String title, String value, String selectedCode) {
        this.code = code;
        this.title = title;
        this.value = value;
        this.selectedCode = selectedCode;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getSelectedCode() {
        return selectedCode;
    }
}
