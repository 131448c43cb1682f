package lorvilia.opencart.mobikul.roomdatabase

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

/** The recently viewed products. */
@Dao
interface RoomDao {
    /** Stores an opened product; opening it again replaces its row, which moves it to the front. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProduct(product: Product)

    /** Newest first (a replaced row gets the next rowid). */
    @Query("SELECT * FROM recentViewed ORDER BY rowid DESC")
    fun getRecentProducts(): List<Product>
}
