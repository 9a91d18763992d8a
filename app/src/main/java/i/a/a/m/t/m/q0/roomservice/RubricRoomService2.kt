package i.a.a.m.t.m.q0.roomservice

import app.cms.model.CmsImage
import app.cms.model2.CmsTaxoRef
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The CMS form of a room-service rubric (content type rubric_room_service); only the fields its
 * mapper in ContentApiClient reads.
 */
data class RubricRoomService2(
    @SerializedName("nid") val nid: String,
    @SerializedName("title") val title: String?,
    @SerializedName("field_image") val image: CmsImage?,
    @SerializedName("field_description") val description: String?,
    @SerializedName("field_blocks") val blocks: List<JsonElement>?,
    @SerializedName("field_allowed_room_types_tids") val allowedRoomTypesTids: List<Int>?,
    @SerializedName("field_activity_category") val activityCategory: CmsTaxoRef?,
    @SerializedName("status") val status: Boolean
)
