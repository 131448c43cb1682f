package lorvilia.opencart.mobikul.utils;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Text checks used by the form handlers and the bindings. Prices come as display text ("$12.50",
 * "12,50 €"); their number is read from the digits in them.
 */
public class StringUtils {

    /** Null, empty or only spaces. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    /** A form value worth showing: something other than spaces. */
    public static boolean validate(String text) {
        return !isBlank(text);
    }

    /** A status text worth showing: something other than spaces. */
    public static boolean isValid(String text) {
        return !isBlank(text);
    }

    /** Equal texts; two nulls are equal. */
    public static boolean isEqual(String first, String second) {
        return TextUtils.equals(first, second);
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /** The price in the text is above zero. */
    public static boolean isPositive(String price) {
        return amount(price) > 0;
    }

    /** A special price is set (a positive price text). */
    public static boolean isDiscounted(String specialPrice) {
        return isNotEmpty(specialPrice) && isPositive(specialPrice);
    }

    /**
     * The badge text of a discounted item: the server's discount text when it sent one, else the
     * percentage the special price takes off the price; empty when there is no discount.
     */
    public static String getDiscountText(String specialPrice, String discount, String price) {
        if (!isDiscounted(specialPrice)) return "";
        if (!isBlank(discount)) return discount;
        double full = amount(price);
        double special = amount(specialPrice);
        if (full <= 0 || special >= full) return "";
        return Math.round((full - special) * 100 / full) + "% off";
    }

    /** A count is shown beside an item that has a status. */
    public static boolean isCountVisible(String status) {
        return !isBlank(status);
    }

    /** The detail line (count, discount) is shown for an item that has a status. */
    public static boolean isDetailVisible(String status) {
        return !isBlank(status);
    }

    /** The count line of an item: its quantity with the status, or the subtitle when there is none. */
    public static String formatCount(String status, String quantity, String subtitle) {
        if (isBlank(quantity)) return isBlank(status) ? subtitle : status;
        return isBlank(status) ? quantity : quantity + " " + status;
    }

    /** The number in a price text, 0 when there is none. */
    private static double amount(String price) {
        if (price == null) return 0;
        StringBuilder digits = new StringBuilder();
        boolean point = false;
        for (int i = price.length() - 1; i >= 0; i--) {
            char c = price.charAt(i);
            if (Character.isDigit(c)) {
                digits.insert(0, c);
            } else if ((c == '.' || c == ',') && !point && digits.length() > 0 && digits.length() <= 2) {
                digits.insert(0, '.');
                point = true;
            }
        }
        if (digits.length() == 0 || digits.toString().equals(".")) return 0;
        try {
            return Double.parseDouble(digits.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
