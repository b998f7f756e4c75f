package edu.evsanix.uatlas.buildingdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.esri.arcgisruntime.geometry.Envelope

/**
 * This Class is used to store and retrieve all the information about a building or classroom
 * (this class holds the instructions to a Room table in the database)
 *
 * @property id stored number that represents a row
 * @property bldgAlpha String representing the Building as named or numbered in MapViewPoint
 * @property buildingNumber Double representing the Building as named or numbered in MapInfoPoint
 * @property floorID the floor of the building the room is located
 * @property roomID specific ID for a room on that floor
 * @property roomName room name if it has one
 * @property roomUse purpose of the room/type of room
 * @property area area of the room represented by a number
 * @property type type of the map feature
 * @property capacity student capacity of the room
 * @property envelope the location of the room built from the coordinates
 */
@Entity(tableName = "room_data_table")
data class BuildingRoom(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "building_alpha") var bldgAlpha: String,
    @ColumnInfo(name = "building_number") var buildingNumber: Double,
    @ColumnInfo(name = "room_floor") var floorID: String,
    @ColumnInfo(name = "room_id") var roomID: String,
    @ColumnInfo(name = "room_name") var roomName: String,
    @ColumnInfo(name = "room_use") var roomUse: String,
    @ColumnInfo(name = "room_area") var area: String,
    @ColumnInfo(name = "type") var type: String,
    @ColumnInfo(name = "room_capacity") var capacity: String,
    @ColumnInfo(name = "location") val envelope: Envelope,
)
