/*
 * Keeps one process-wide Room database for tours. It is built lazily on the first request and uses
 * the application context, so it holds no activity.
 */
package edu.evsanix.uatlas.tour

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import edu.evsanix.uatlas.utility.Converters

@Database(entities = [Tour::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class TourDatabase : RoomDatabase() {
    abstract fun tourDao(): TourDao

    companion object {
        private var instance: TourDatabase? = null

        /**
         * This is synchronized so that two threads asking at once cannot build two instances.
         * fallbackToDestructiveMigration means a version change with no migration drops and
         * recreates the tables, which loses the stored tours.
         */
        @Synchronized
        fun getInstance(context: Context): TourDatabase {
            if (instance == null) {
                instance =
                    Room.databaseBuilder(
                        context.applicationContext,
                        TourDatabase::class.java,
                        "tour-db"
                    ).fallbackToDestructiveMigration().build()
            }
            return instance!!
        }
    }
}
