/*
 * Gson reads the LISTE array as lifts; SECTEUR entries stay untyped.
 */
package i.a.a.m.t.m.skistation

import com.google.gson.annotations.SerializedName

data class CmsSkiLifts(
    @SerializedName("LISTE") val list: List<CmsSkiLift>?,
    @SerializedName("SECTEUR") val skiSectors: List<Any>?
)
