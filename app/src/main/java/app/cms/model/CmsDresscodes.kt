package app.cms.model

import com.google.gson.annotations.SerializedName

/**
 * Ixdatec descriptions keyed by the string the CMS sends. Values may be null.
 */
data class CmsDresscodes(
    @SerializedName(value = "dates")
    val dates: Map<String, IxdatecDesc?>?
)
