/*
 * Holds one process-wide Room database for ResourceItem rows, built lazily on the first
 * getInstance call and reused after.
 */
package edu.evsanix.uatlas.resources

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [ResourceItem::class], version = 8)
abstract class ResourceDatabase : RoomDatabase() {
    abstract fun resourceDao(): ResourceDao

    companion object {
        private var instance: ResourceDatabase? = null
        /**
         * Synchronized so that two threads calling first cannot each build a database.
         */
        @Synchronized
        fun getInstance(context: Context): ResourceDatabase {
            if (instance == null) {
                // The application context keeps the database from holding an activity; a schema
                // version change with no migration drops all stored resources.
                instance = Room.databaseBuilder(context.applicationContext,
                    ResourceDatabase::class.java, "resource-db")
                    .fallbackToDestructiveMigration()
                    .build()
            }
            return instance!!
        }
    }
}
