/*
 * Defines the app's Room database at schema version 10 over four entity tables, with one DAO
 * getter per data area and a lazily built shared instance. Callers obtain the database only
 * through getAppDataBaseInstance, which builds it once and returns the same object on later calls.
 */
package lorvilia.opencart.mobikul.roomdatabase

import android.arch.persistence.db.SupportSQLiteDatabase
import android.arch.persistence.room.Room
import android.arch.persistence.room.RoomDatabase
import android.arch.persistence.room.migration.Migration
import android.content.Context
import lorvilia.opencart.mobikul.roomdatabase.AddToCartDao

/**
 * Database class with a singleton INSTANCE object.
 */
@android.arch.persistence.room.Database(entities =arrayOf(HomeResponse::class,Product::class,Category::class, RecentSearch::class),version = 10)
abstract class AppDataBase : RoomDatabase(){
    abstract fun getHomeDao(): HomeDao
    abstract fun getDao():RoomDao
    abstract fun getAddToCartDao():AddToCartDao
    abstract fun getRecentSearchDao():RecentSearchDao
    companion object {
        @JvmField
        val MIGRATION_1_2: Migration = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE recentViewed ADD domiantColor TEXT")

            }
        }
        private var mINSTANCE:AppDataBase?=null

        fun getAppDataBaseInstance(mContext:Context):AppDataBase{
            if (mINSTANCE==null){
                synchronized (AppDataBase::class)
                {
                    // The application context keeps the instance from holding an Activity.
                    // Upgrades from any version other than 9 drop and recreate the tables, because
                    // only the 9→10 migration is registered. DAO calls may run on the main thread.
                    mINSTANCE=Room.databaseBuilder(mContext.applicationContext,
                            AppDataBase::class.java,"roomDataBase").fallbackToDestructiveMigration().addMigrations(MIGRATION_1_2).allowMainThreadQueries().build()
                }
            }
            // The build above has just run on a first call, so the value is non-null here.
            return mINSTANCE!!
        }

    }
}
