package lorvilia.opencart.mobikul.roomdatabase

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/** An entity of AppDataBase; nothing reads or writes it. */
@Entity
class Category {
    @PrimaryKey
    var id: Int = 0
}
