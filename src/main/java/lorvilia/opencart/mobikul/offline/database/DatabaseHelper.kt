package lorvilia.opencart.mobikul.offline.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The offline store of server pages: one row per page key (e.g. "getHomepage") holding the
 * page's JSON. The refresh service writes it (as storage.database.DatabaseHelper), MainActivity
 * reads it. A passed database is used instead of this helper's own.
 */
open class DatabaseHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        const val DATABASE_NAME = "offline_data.db"
        const val DATABASE_VERSION = 1
        const val TABLE = "offline_pages"
        const val COLUMN_KEY = "page_key"
        const val COLUMN_DATA = "page_data"
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE $TABLE ($COLUMN_KEY TEXT PRIMARY KEY, $COLUMN_DATA TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $TABLE")
        onCreate(db)
    }

    /** Stores the page under its key, replacing the one stored before. */
    fun saveData(key: String, data: String?, database: SQLiteDatabase?) {
        val db = database ?: writableDatabase
        val values = ContentValues()
        values.put(COLUMN_KEY, key)
        values.put(COLUMN_DATA, data)
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** The page stored under the key: a cursor over one row whose first column is the JSON (no row if none). */
    fun getData(key: String, database: SQLiteDatabase?): Cursor? {
        val db = database ?: readableDatabase
        return db.query(TABLE, arrayOf(COLUMN_DATA), "$COLUMN_KEY = ?", arrayOf(key), null, null, null)
    }
}
