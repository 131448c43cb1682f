package lorvilia.opencart.mobikul.handlers;

import android.view.View;

/**
 * What the bottom navigation's four tabs do (BottomNavigationBinding's handler).
 */
public interface BottomNavHandler {

    void onClickHome(View view);

    void onClickCategory(View view);

    void onClickNotification(View view);

    void onClickAccount(View view);
}
