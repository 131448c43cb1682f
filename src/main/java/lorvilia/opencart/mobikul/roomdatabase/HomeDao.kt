package lorvilia.opencart.mobikul.roomdatabase

import android.arch.persistence.room.Dao

/** AppDataBase.getHomeDao(); no caller queries it. */
@Dao
interface HomeDao
