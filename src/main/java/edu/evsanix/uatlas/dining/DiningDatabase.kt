/*
 * Provides one process-wide Room database, file dining-db, that holds the restaurant table and
 * hands out its DAO.
 */
package edu.evsanix.uatlas.dining

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [Restaurant::class], version = 1)
abstract class DiningDatabase : RoomDatabase() {
    abstract fun diningDao(): DiningDao

    companion object {
        private var instance: DiningDatabase? = null

        /**
         * Synchronized so that two threads calling at once cannot build two databases.
         */
        @Synchronized
        fun getInstance(context: Context): DiningDatabase {
            if (instance == null) {
                // The application context keeps the instance from holding an activity. When the
                // schema version changes, destructive migration drops and recreates the tables,
                // losing stored restaurants.
                instance = Room.databaseBuilder<DiningDatabase>(context.applicationContext,
                        DiningDatabase::class.java, "dining-db")
                        .fallbackToDestructiveMigration()
                        .build()
            }

            return instance!!
        }
    }
}
