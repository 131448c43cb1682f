package lorvilia.opencart.mobikul.roomdatabase

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

/** An entity of AppDataBase; nothing reads or writes it (the home page is cached by DatabaseHelper). */
@Entity
class HomeResponse {
    @PrimaryKey
    var id: Int = 0
}
