/*
 * Carries five values that Gson writes as a JSON object under the annotated keys. Equality,
 * hashing and a string form are defined over those same five values.
 */
package app.cms.booking.param

import com.google.gson.annotations.SerializedName

class CmsBookTimeslotPostParam(
    @field:SerializedName("contentId")
    private val contentId: String,
    @field:SerializedName("startDate")
    private val startDate: String,
    @field:SerializedName("endDate")
    private val endDate: String,
    @field:SerializedName("contentType")
    private val contentType: String,
    @field:SerializedName("force")
    private val force : Boolean
) : BaseItem(){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is CmsBookTimeslotPostParam) {
            if (contentId == other.contentId &&
                startDate == other.startDate &&
                endDate == other.endDate &&
                contentType == other.contentType &&
                force  == other.force
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Each step multiplies the running value by 31 before adding the next term, so order matters.
     * Swapping the startDate and endDate strings usually changes the hash, even though each string
     * hashes the same on its own.
     */
    override fun hashCode(): Int {
        var result = contentId.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + contentType.hashCode()
        result = 31 * result + (if (force) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "CmsBookTimeslotPostParam(contentId=$contentId, startDate=$startDate, endDate=$endDate, contentType=$contentType, force=$force)"
    }
}
