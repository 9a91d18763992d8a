/*
 * Gson model of one timeslot record; all fields are nullable, and quantity and created arrive as
 * raw strings that callers must parse themselves.
 */
package app.cms.link

import com.google.gson.annotations.SerializedName

data class WelroLinServiceTimeslot(
    @SerializedName("id")
    val id: String?,
    @SerializedName("langcode")
    val langcode: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("field_time_range")
    val fieldTimeRange: WelroLinServiceTimeRange?,
    @SerializedName("field_quantity")
    val fieldQuantity: String?
)
