/*
 * Value in CmsDresscodes.dates: a date string with its IxdatecData entries.
 */
package app.cms.model

import com.google.gson.annotations.SerializedName

data class IxdatecDesc(
    @SerializedName(value = "date")
    val date: String?,
    @SerializedName(value = "dresscodes")
    val dresscodes: List<IxdatecData?>?
)
