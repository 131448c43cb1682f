/*
 * Adds a notification list to AccountResponse's error and message. Fields are matched by name, and
 * notifications stays null when its key is absent.
 */
package lorvilia.opencart.mobikul.model.account;

import java.util.List;

/** The customer's notifications (error 0 on success). */
public class NotificationResponse extends AccountResponse {
    public List<Notification> notifications;

    public static class Notification {
        public String id;
        public String title;
        public String content;
        public String image;
    }
}
