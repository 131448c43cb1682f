package lorvilia.opencart.mobikul.roomdatabase

import android.arch.persistence.room.Dao

/** AppDataBase.getAddToCartDao(); no caller queries it. */
@Dao
interface AddToCartDao
