package lorvilia.opencart.mobikul.activity

import android.support.v7.app.AppCompatActivity

/** The search screen, which the home menu's search action opens; its content comes with the catalogue (issue 4). */
class SearchDialogActivity : AppCompatActivity()
