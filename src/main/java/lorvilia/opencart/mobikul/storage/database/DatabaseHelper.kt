package lorvilia.opencart.mobikul.storage.database

import android.content.Context

/** The offline page store under the name the refresh service uses: offline.database.DatabaseHelper. */
class DatabaseHelper(context: Context) : lorvilia.opencart.mobikul.offline.database.DatabaseHelper(context)
