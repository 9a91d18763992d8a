/*
 * Carries four values that Gson writes as a JSON object under the annotated keys. The @field:
 * target puts each annotation on the backing field, which is what Gson reads. Equality, hashing
 * and the string form all use the same four values.
 */
package app.cms.booking.param

import com.google.gson.annotations.SerializedName

class CmsBookPostActivityParam (
    @field:SerializedName("contentId")
    private val contentId: String,
    @field:SerializedName("timeslot_id")
    private val timeslotId: String,
    @field:SerializedName("contentType")
    private val contentType: String,
    @field:SerializedName("force")
    private val force : Boolean
) : BaseItem(){

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is CmsBookPostActivityParam) {
            if (contentId == other.contentId &&
                timeslotId == other.timeslotId &&
                contentType == other.contentType &&
                force  == other.force
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = contentId.hashCode()
        result = 31 * result + timeslotId.hashCode()
        result = 31 * result + contentType.hashCode()
        // Booleans get no hashCode call here. After the running value is multiplied by 31, force
        // adds 1 when true and 0 when false.
        result = 31 * result + (if (force) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "CmsBookPostActivityParam(contentId=$contentId, " +
                "timeslot_id=$timeslotId, " +
                "contentType=$contentType, " +
                "force=$force)"
    }

}
