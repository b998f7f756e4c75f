/*
 * Room database holding only the Config table, reached through one lazily built shared instance;
 * callers get it via getInstance, then configDao.
 */
package edu.evsanix.uatlas.config

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [Config::class], version = 1, exportSchema = false)
abstract class ConfigDatabase : RoomDatabase() {
    /*
    ------------ DAOs ------------
     */
    abstract fun configDao(): ConfigDao

    companion object {
        /*
        ------------ Singleton instantiation code ------------
        */
        private var instance: ConfigDatabase? = null

        /**
         * Synchronized so that concurrent first calls cannot each build a separate database.
         */
        @Synchronized
        fun getInstance(context: Context): ConfigDatabase {
            if (instance == null) {
                // The application context keeps the singleton from holding an activity; a schema
                // version change without a migration drops stored rows.
                instance = Room
                    .databaseBuilder(
                        context.applicationContext,
                        ConfigDatabase::class.java,
                        "config-db"
                    )
                    .fallbackToDestructiveMigration()
                    .build()
            }
            return instance!!
        }
    }
}
