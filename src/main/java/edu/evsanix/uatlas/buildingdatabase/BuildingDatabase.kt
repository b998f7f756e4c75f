package edu.evsanix.uatlas.buildingdatabase

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import edu.evsanix.uatlas.utility.Converters

/**
 * Room database holding the building table. The database is built via the synchronized
 * getInstance method, which includes a fallback to the destructive migration if database
 * changes happen.
 */
@Database(entities = [Building::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class BuildingDatabase : RoomDatabase() {
    abstract fun buildingDao(): BuildingDao
    companion object {
        @Synchronized
        fun getInstance(context: Context): BuildingDatabase {
            return Room.databaseBuilder(
                context,
                BuildingDatabase::class.java,
                "building-db"
            )
                .fallbackToDestructiveMigration()
                .build()

        }
    }
}
