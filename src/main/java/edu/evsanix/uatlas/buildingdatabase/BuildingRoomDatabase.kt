package edu.evsanix.uatlas.buildingdatabase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import edu.evsanix.uatlas.utility.Converters

/**
 * Creates a database using Room on the device in the data folder called "building-room-db"
 *
 * @see BuildingRoomDao
 * @see BuildingRoom
 */
@Database(entities = [BuildingRoom::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class BuildingRoomDatabase : RoomDatabase() {
    /**
     * BuildingRoomDao is an interface for the database entities and their instructions
     *
     * @see BuildingRoom
     * @see BuildingRoomDao
     **/
    abstract fun buildingRoomDao(): BuildingRoomDao

    /**
     * Builds the room database for the device
     */
    companion object {
        @Synchronized
        fun getInstance(context: Context): BuildingRoomDatabase =
            Room.databaseBuilder(
                context,
                BuildingRoomDatabase::class.java, "building-room-db"
            ).fallbackToDestructiveMigration().build()
    }
}
