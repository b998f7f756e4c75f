package edu.evsanix.uatlas.resources

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "resources")
data class ResourceItem(
    @PrimaryKey
    @ColumnInfo(name = "resource_name")
    var resourceName: String,
    var buildingID: String, //empty if not applicable
    var image: ByteArray?, //image shown on the resource tile
    var url: String, //website URL or app package name
    var imageURL: String,
    var layerName: String, //Name of the search layer used to retrieve coordinates
    var buttonLabel: String //string used on the button
    ) {

    override fun toString(): String {
        return "ResourceItem(resourceName=$resourceName, buildingID=$buildingID, image=${image?.contentToString()}, " +
                "url=$url, imageURL=$imageURL, layerName=$layerName, " +
                "buttonLabel=$buttonLabel)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResourceItem

        if (resourceName != other.resourceName) return false

        return true
    }

    override fun hashCode(): Int {
        return resourceName.hashCode()
    }
}
