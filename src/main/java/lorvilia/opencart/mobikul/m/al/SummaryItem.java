package lorvilia.opencart.mobikul.m.al;

/** The seller dashboard's orders card: its title, its change in percent and its total. */
public class SummaryItem {
    private String title;
    private String percentage;
    private String total;

    public String getTitle() {
        return title;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getTotal() {
        return total;
    }
}
