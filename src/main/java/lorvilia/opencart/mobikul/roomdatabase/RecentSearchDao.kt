package lorvilia.opencart.mobikul.roomdatabase

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

/** The search screen's recent searches. */
@Dao
interface RecentSearchDao {
    /** Keeps a search; searching it again moves it to the front instead of adding it twice. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSearch(search: RecentSearch)

    /** Newest first (a replaced row gets the next rowid). */
    @Query("SELECT * FROM RecentSearch ORDER BY rowid DESC")
    fun getRecentSearches(): List<RecentSearch>
}
