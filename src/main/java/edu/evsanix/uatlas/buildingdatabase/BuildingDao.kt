package edu.evsanix.uatlas.buildingdatabase

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/**
 * DAO for the building database table. The methods here help in organizing the data for display
 * in the map view via the search bar, as well as to run SQL queries on the database.
 */
@Dao
interface BuildingDao {


    //Inserts a single entity object
    @Insert
    fun insert(building: Building)

    //Inserts multiple objects at once
    @Insert
    fun insertAll(buildings: List<Building>)

    //Updates any or all values to a single instance
    @Update
    fun update(building: Building)

    //Deletes a single entity
    @Delete
    fun deleteBuilding(building: Building)

    //Deletes all buildings
    @Query("DELETE FROM Buildings")
    fun deleteAll()


    /* ************* Individual building lookups ****** */

    //Returns a single building object based on the lowercase name
    @Query("SELECT * FROM Buildings WHERE lowerName = :lowerName LIMIT 1")
    fun findBuildingIndividualByName(lowerName: String): Building?

    //Returns a single building object based on the lowercase name within a feature layer
    @Query("SELECT * FROM Buildings WHERE lowerName = :lowerName and featureLayer = :featureLayer LIMIT 1")
    fun findBuildingIndividualByNameForLayer(lowerName: String, featureLayer: String): Building?

    //Returns a single building object based on the primary key
    @Query("SELECT * FROM Buildings WHERE bldgAlpha = :bldgAlpha LIMIT 1")
    fun findBuildingIndividualByAlpha(bldgAlpha: String): Building?

    //Returns a single building object based on the primary key within a feature layer
    @Query("SELECT * FROM Buildings WHERE bldgAlpha = :bldgAlpha and featureLayer = :featureLayer LIMIT 1")
    fun findBuildingIndividualByBuildingAlphaForLayer(bldgAlpha: String, featureLayer: String): Building?

    //Returns a single building object based on the building number
    @Query("SELECT * FROM Buildings WHERE buildingNumber = :num LIMIT 1")
    fun findBuildingIndividualByNumber(num: Double): Building?

    //Returns a single building object based on the building number within a feature layer
    @Query("SELECT * FROM Buildings WHERE buildingNumber = :num AND featureLayer = :featureLayer")
    fun findBuildingIndividualByNumForLayer(num: Double, featureLayer: String): Building?

    //Returns a single building object whose abbreviation matches the alias
    @Query("SELECT * FROM Buildings WHERE abbrev LIKE :alias COLLATE NOCASE LIMIT 1")
    fun findBuildingIndividualByAlias(alias: String): Building?


    /* ************* List building search results ****** */

    //Returns a list of buildings that partially match the building name it is searching for
    @Query("SELECT * FROM Buildings WHERE lowerName LIKE :lowerName COLLATE NOCASE ORDER BY lowerName")
    fun findBuildingsByName(lowerName: String): MutableList<Building>

    // Returns array list for use in multi-selection of layer
    @Query("SELECT bldgAlpha FROM Buildings WHERE featureLayer LIKE :feature")
    fun findBuildingAlphaNumberByLayer(feature: String): MutableList<String>

    // Returns array list for use in multi-selection of layer
    @Query("SELECT buildingName FROM Buildings WHERE featureLayer LIKE :featurez ORDER BY buildingName")
    fun findBuildingNamesByLayer(featurez: String): MutableList<String>

    // Returns all entries from the building table
    @Query("SELECT * FROM Buildings ORDER BY lowerName")
    fun getAll(): MutableList<Building>

    // Returns array list for use in multi-selection of layer
    @Query("SELECT * FROM Buildings WHERE featureLayer LIKE :layer ORDER BY buildingName")
    fun findBuildingsByLayer(layer: String): MutableList<Building>

    //Returns a list of buildings where the search parameters can be found within either of
    //the fields of building name, abbreviation, or buildingNumber
    @Query("SELECT * FROM Buildings WHERE (lowerName LIKE '%' || :searchName || '%' COLLATE NOCASE " +
            "OR buildingNumber LIKE '%' || :searchName || '%' COLLATE NOCASE OR " +
            "bldgAlpha LIKE '%'|| :searchName || '%' COLLATE NOCASE OR abbrev LIKE '%' || :searchName || '%' " +
            "COLLATE NOCASE OR aliasName LIKE '%' || :searchName || '%' COLLATE NOCASE) " +
            "AND locationType = 'Building'")
    fun findBuildingsByMultiField(searchName: String): MutableList<Building>

    //The multiFieldSearch is similar to find buildings by multi field, except the 'Building'
    //only limit is absent - same search parameters return varying results
    //based on the area of the app from which you are doing the search.
    @Query("SELECT * FROM Buildings WHERE (lowerName LIKE :searchName COLLATE NOCASE " +
            "OR buildingNumber LIKE :searchName COLLATE NOCASE OR bldgAlpha LIKE :searchName " +
            "COLLATE NOCASE OR abbrev LIKE :searchName COLLATE NOCASE OR " +
            "aliasName LIKE :searchName COLLATE NOCASE)")
    fun findBuildingsByMultiFieldSearchActivity(searchName: String): MutableList<Building>?

    @Query("SELECT DISTINCT(featureLayer) FROM Buildings ORDER BY featureLayer")
    fun getAllLayers(): MutableList<String>?

    @Query("SELECT COUNT(*) FROM Buildings WHERE featureLayer = :layer AND LENGTH(buildingName) != 0")
    fun hasNonEmptyBuildingsForLayer(layer:String): Int
}
