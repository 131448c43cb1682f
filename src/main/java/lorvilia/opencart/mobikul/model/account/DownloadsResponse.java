/*
 * Adds a list of downloads to the error and message of AccountResponse. Public fields match JSON
 * keys by name, and downloads is null when its key is absent.
 */
package lorvilia.opencart.mobikul.model.account;

import java.util.List;

/** The customer's downloadable products (error 0 on success). */
public class DownloadsResponse extends AccountResponse {
    public List<Download> downloads;

    public static class Download {
        public String orderId;
        public String name;
        public String size;
        public String dateAdded;
    }
}
