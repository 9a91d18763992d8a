/*
 * Gson maps one lift entry from French-named JSON keys to English-named properties; every value,
 * including altitudes, height difference and length, is kept as a nullable string.
 */
package i.a.a.m.t.m.skistation

import com.google.gson.annotations.SerializedName

/**
 * Parse the numeric fields before doing arithmetic on them.
 */
data class CmsSkiLift(
    @SerializedName("__alt_arrivee") val arrivalAltitude: String?,
    @SerializedName("__alt_depart") val departureAltitude: String?,
    @SerializedName("__denivele") val heightDifference: String?,
    @SerializedName("__etat") val state: String?
    , @SerializedName("__longueur") val length: String?,
    @SerializedName("__nom") val name: String?,
    @SerializedName("SECTEUR") val sectorName: String?,
    @SerializedName("STATION") val station: String?,
    @SerializedName("__type") val type: String?
)
