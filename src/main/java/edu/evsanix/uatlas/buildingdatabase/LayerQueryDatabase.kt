/*
 * Room database holding only LayerQuery rows, reached through one lazily built instance shared by
 * the process.
 */
package edu.evsanix.uatlas.buildingdatabase

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [LayerQuery::class], version = 10)
abstract class LayerQueryDatabase : RoomDatabase() {
    abstract fun layerQueryDao(): LayerQueryDao

    companion object {
        private var INSTANCE: LayerQueryDatabase? = null

        /**
         * Synchronized so that concurrent first calls build a single database. It uses the
         * application context, and a version change drops the stored data instead of migrating it.
         */
        @Synchronized
        fun getInstance(context: Context): LayerQueryDatabase {
            INSTANCE = INSTANCE ?: Room.databaseBuilder(context.applicationContext, LayerQueryDatabase::class.java, "layer-query-db").fallbackToDestructiveMigration().build()
            return INSTANCE as LayerQueryDatabase
        }
    }
}
