/*
 * Content with from and to Dates, listed in IxdatecDesc.dresscodes; Gson parses both dates.
 */
package app.cms.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class IxdatecData(
    @SerializedName(value = "content")
    val content: String?,
    @SerializedName(value = "from")
    val from: Date?,
    @SerializedName(value = "to")
    val to: Date?
)
