package edu.evsanix.uatlas.transit

/** Links a transit route to its route layer on the map, its drawables and its name. */
data class RouteLinkage(
    val arcGISRouteID: Int,
    val pointerDrawableID: Int,
    val circleDrawableID: Int,
    val routeName: String
)
