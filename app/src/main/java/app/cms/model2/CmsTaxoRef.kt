/*
 * References a term by its tid, langcode and vid.
 */
package app.cms.model2

import com.google.gson.annotations.SerializedName

/**
 * The JSON key vid fills the property named type.
 */
data class CmsTaxoRef(@SerializedName("tid") val tid: String?,
                      @SerializedName("langcode") val langcode: String?,
                      @SerializedName("vid") val type: String?)
