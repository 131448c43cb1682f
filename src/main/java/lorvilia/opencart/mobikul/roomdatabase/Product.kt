package lorvilia.opencart.mobikul.roomdatabase

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/**
 * A product the user opened, as the recently viewed row shows it (table "recentViewed"; the
 * database's 9 -> 10 migration adds its column "domiantColor").
 */
@Entity(tableName = "recentViewed")
class Product {
    @PrimaryKey
    var productId: String = ""
    var name: String? = null
    var image: String? = null
    var price: String? = null
    var domiantColor: String? = null
}
