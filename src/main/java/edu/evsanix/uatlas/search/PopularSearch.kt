/*
 * Holds a building alpha and layer string, both set once at construction.
 */
package edu.evsanix.uatlas.search

class PopularSearch (buildingAlpha: String, layer: String){
    val buildingAlpha: String
    val layer: String

    init {
        this.buildingAlpha = buildingAlpha
        this.layer = layer
    }
}
