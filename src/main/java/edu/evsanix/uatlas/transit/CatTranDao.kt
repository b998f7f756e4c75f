/*
 * Declares the Room calls that save, update and read the cached stop and route tables.
 */
package edu.evsanix.uatlas.transit

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface CatTranDao {

    /**
     * REPLACE deletes any row whose primary key conflicts and inserts the new one, so writing the
     * same data again overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllStops(arrivals: ArrayList<Stop>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllRoutes(arrivals: ArrayList<Route>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRoute(route: Route)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStop(arrival: Stop)

    /**
     * Update matches rows by primary key and changes nothing when no row matches.
     */
    @Update
    fun updateRoute(r: Route)

    @Update
    fun updateStop(s: Stop)

    @Query("SELECT * FROM RouteTable")
    fun getAllRoutes(): List<Route>

    @Query("SELECT * FROM StopTable")
    fun getAllStops(): List<Stop>

}
