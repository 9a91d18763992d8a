/*
 * Wraps one code string as a JSON body under the key code.
 */
package app.cms.seminar

import com.google.gson.annotations.SerializedName

data class CmsSeminarCodePostParam(
    @field:SerializedName("code") val code: String
)
