/*
 * Provides one shared Room database holding the Stop and Route tables, with Converters handling
 * field types Room cannot store directly.
 */
package edu.evsanix.uatlas.transit

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import edu.evsanix.uatlas.utility.Converters

@Database(entities = [Stop::class, Route::class], version = 1)
@TypeConverters(Converters::class)
abstract class CatTranDatabase : RoomDatabase() {

    abstract fun dao(): CatTranDao

    companion object {

        private var instance: CatTranDatabase? = null

        /**
         * Synchronized so that concurrent first calls build only one instance; the application
         * context keeps the singleton from holding an Activity, and a schema version change drops
         * and recreates the tables.
         */
        @Synchronized
        fun getInstance(context: Context): CatTranDatabase {

            if (instance == null) {
                instance = Room.databaseBuilder(
                    context.applicationContext, CatTranDatabase::class.java,
                    "building.db"
                ).fallbackToDestructiveMigration().build()
            }
            return instance!!
        }
    }

}
