/*
 * Maps a room-service rubric node from JSON through Gson: its title, description, image, blocks,
 * activity category, resort and the room-type ids it allows.
 */
package app.client.android.data.remote.cms.order.roomservice

import app.cms.model.CmsImage
import app.cms.block.CmsBlock
import app.cms.model2.CmsTaxoRef
import com.google.gson.annotations.SerializedName

/**
 * Only status is non-nullable, so a missing status key decodes as false; nid and field_resort stay
 * text, unlike the Int ids in the order classes.
 */
data class CmsRubricRoomService(
    @SerializedName("changed")
    val changed: String?,
    @SerializedName("field_activity_category")
    val fieldActivityCategory: CmsTaxoRef?,
    @SerializedName("field_allowed_room_types_tids")
    val fieldAllowedRoomTypesTids: List<Int>?,
    @SerializedName("field_blocks")
    val fieldBlocks: List<CmsBlock>?,
    @SerializedName("field_description")
    val fieldDescription: String?,
    @SerializedName("field_image")
    val fieldImage: CmsImage?,
    @SerializedName("field_resort")
    val fieldResort: String?,
    @SerializedName("field_title_slug")
    val fieldTitleSlug: String?,
    @SerializedName("langcode")
    val langcode: String?,
    @SerializedName("nid")
    val nid: String?,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?
)
