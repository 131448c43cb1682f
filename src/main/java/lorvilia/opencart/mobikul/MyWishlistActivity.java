package lorvilia.opencart.mobikul;

import android.support.v7.app.AppCompatActivity;

/** The wishlist screen, which the home menu's wishlist action opens; its content comes with the account (issue 6). */
public class MyWishlistActivity extends AppCompatActivity {
}
