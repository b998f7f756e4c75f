package edu.evsanix.uatlas.buildingdatabase

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * This interface holds the instructions to query a Room Entity in a Room Database
 *
 * @see BuildingRoom
 * @see BuildingRoomDatabase
 */
@Dao
interface BuildingRoomDao {
    /**
     * Get all rooms in the entity
     * @return a list of all rooms stored in the database
     */
    @Query("SELECT * FROM room_data_table")
    fun getAll(): List<BuildingRoom>

    /**
     * Get all rooms for a given building on a given floor
     * @param buildingAlpha a String representing a building, could be a number or a name,
     * must be the same as how MapViewPoint labels the buildings
     * @param floor a String representing a specific floor of the given building
     * @return a list of rooms in the given building located on the given floor
     */
    @Query("SELECT * FROM room_data_table WHERE building_alpha = :buildingAlpha AND room_floor = :floor")
    fun getRoomsForBuildingOnFloor(buildingAlpha: String, floor: String): List<BuildingRoom>

    /**
     * Get a single room from the database based on a classroom reservations input for a given
     * building number and the room's id
     * @param buildingNumber a Double representing a building and is the same as how MapInfoPoint
     * labels the buildings
     * @param roomID a String representing where in the building the classroom is located
     * @return BuildingRoom data class or null
     */
    @Query("SELECT * FROM room_data_table WHERE building_number = :buildingNumber AND room_id = :roomID")
    fun getClassRoomForBuilding(buildingNumber: Double, roomID: String): BuildingRoom?

    /**
     * Get a single room from the database based on a inputs for a given building and room
     * @param buildingAlpha a String representing a building, could be a number or a name,
     * must be the same as how MapViewPoint labels the buildings
     * @param roomID a String representing where in the building the given room is located and the
     * room could be either a name or a number
     * @return BuildingRoom data class or null
     */
    @Query("SELECT * FROM room_data_table WHERE building_alpha = :buildingAlpha AND room_id = :roomID")
    fun getRoomForBuilding(buildingAlpha: String, roomID: String): BuildingRoom?

    /**
     * Insert all given rooms into the entity
     * @param rooms a list of BuildingRoom data classes to be stored into the database
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(rooms: List<BuildingRoom>)

    /**
     * Insert a single room into the entity
     * @param room a single BuildingRoom data class
     */
    @Insert
    fun insert(room: BuildingRoom)

    /**
     * Update a single room in the entity
     * @param room a single BuildingRoom data class
     */
    @Update
    fun update(room: BuildingRoom)

    /**
     * Deletes all data inside the database
     */
    @Query("DELETE FROM room_data_table")
    fun deleteAll()
}
