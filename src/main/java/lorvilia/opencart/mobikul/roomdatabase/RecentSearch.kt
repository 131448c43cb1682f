package lorvilia.opencart.mobikul.roomdatabase

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/** A query the user searched for. */
@Entity
class RecentSearch {
    @PrimaryKey
    var searchText: String = ""
}
