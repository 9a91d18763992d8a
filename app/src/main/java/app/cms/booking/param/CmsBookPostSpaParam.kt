/*
 * Carries eleven request values that Gson turns into JSON under the annotated keys; the phone
 * value goes out under the key contact. Equality, hashing and a string form are defined over every
 * one of those values, so two requests holding the same values compare and hash alike.
 */
package app.cms.booking.param

import com.google.gson.annotations.SerializedName

class CmsBookPostSpaParam (
    @field:SerializedName("contentId")
    private val contentId: String,
    @field:SerializedName("startDate")
    private val startDate: String,
    @field:SerializedName("endDate")
    private val endDate: String,
    @field:SerializedName("contentType")
    private val contentType: String,
    @field:SerializedName("force")
    private val force : Boolean,
    @field:SerializedName("room")
    private val room: String,
    @field:SerializedName("email")
    private val email: String,
    @field:SerializedName("contact")
    private val phone : String,
    @field:SerializedName("genderId")
    private val genderId : String,
    @field:SerializedName("upsell")
    private val upsell : Boolean,
    @field:SerializedName("employeeId")
    private val employeeId : Int?,
) : BaseItem(){

    /**
     * Equal only to another instance of this class whose eleven values all match. With ==, two
     * null employeeIds count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is CmsBookPostSpaParam) {
            if (contentId == other.contentId &&
                startDate == other.startDate &&
                endDate == other.endDate &&
                contentType == other.contentType &&
                force == other.force &&
                room == other.room &&
                email == other.email &&
                phone == other.phone &&
                genderId == other.genderId &&
                upsell == other.upsell &&
                employeeId == other.employeeId
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = contentId.hashCode()
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        result = 31 * result + contentType.hashCode()
        result = 31 * result + (if (force) 1 else 0)
        result = 31 * result + room.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + genderId.hashCode()
        result = 31 * result + (if (upsell) 1 else 0)
        // employeeId is the only nullable value, so null adds 0. With every other term the same, a
        // null id and an id of 0 give the same hash, but equals still tells them apart.
        result = 31 * result + (employeeId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The value sent under the key contact is labelled phone here. The email and phone values
        // appear in full in this output.
        return "CmsBookPostSpaParam(contentId=$contentId, " +
                "startDate=$startDate, " +
                "endDate=$endDate, " +
                "contentType=$contentType, " +
                "force=$force, " +
                "room=$room, " +
                "email=$email, " +
                "phone=$phone, " +
                "genderId=$genderId, " +
                "upsell=$upsell, " +
                "employeeId=$employeeId)"
    }
}
