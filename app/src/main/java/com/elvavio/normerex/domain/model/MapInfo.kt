/*
 * Holds map coordinates, four edge values and an optional background Image.
 */
package com.elvavio.normerex.domain.model

data class MapInfo(
    val latitude: Double,
    val longitude: Double,
    val left: Double,
    val top: Double,
    val right: Double,
    val bottom: Double,
    val mapBackground: Image?
)
