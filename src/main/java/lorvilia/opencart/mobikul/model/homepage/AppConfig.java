package lorvilia.opencart.mobikul.model.homepage;

import lorvilia.opencart.mobikul.model.getHomePage.HomeDataModel;

/**
 * The home page as the refresh service fetches it: the same answer as HomeDataModel (code 1
 * means the session expired), so the JSON it caches and broadcasts is the whole page.
 */
public class AppConfig extends HomeDataModel {
}
