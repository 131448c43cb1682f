package lorvilia.opencart.mobikul

import android.support.v7.app.AppCompatActivity

/** The cart screen, which the home menu's cart action opens; its content comes with the cart and checkout (issue 9). */
class Cart : AppCompatActivity()
