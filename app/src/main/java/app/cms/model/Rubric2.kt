/*
 * Holds one rubric record decoded by Gson, with each property bound to its snake_case payload key
 * through SerializedName. Only some properties are public; the private ones can be read from
 * outside only through toString and the generated data-class members. Values typed as Any or
 * JsonElement are stored as Gson produced them and are not mapped to model types here.
 */
package app.cms.model

import app.cms.model2.CmsTaxoRef
import com.google.gson.annotations.SerializedName

/**
 * Equality covers every constructor property, private ones included, so two rubrics that differ
 * only in hash are unequal. The non-null Booleans status and hasBeenModified come out false when
 * their keys are absent, because Gson allocates this class without running its constructor. For
 * the same reason, missing keys leave the nullable fields null.
 */
data class Rubric2(

	@SerializedName("nid")
	val nodeId: String?,

	@SerializedName("langcode")
	private val langCode: String?,

	@SerializedName("type")
	private val type: String?,

	@SerializedName("status")
	val status: Boolean,

	@SerializedName("title")
	val title: String?,

	@SerializedName("changed")
	private val changed: String?,

	@SerializedName("field_activity_category")
	val activityCategory: CmsTaxoRef?,

	@SerializedName("field_api_children_ids")
	private val childrenIds: List<Any>?,

	@SerializedName("field_api_description")
	private val apiDescription: String?,

	@SerializedName("field_api_image_links")
	private val apiImageLinks: List<Any>?,

	@SerializedName("field_api_keyword_ids")
	private val apiKeywordIds: List<String>?,

	@SerializedName("field_api_parent_id")
	private val apiParentId: String?,

	@SerializedName("field_api_title")
	private val apiTitle: String?,

	@SerializedName("field_booker_location_id")
	private val bookerLocationId: Any?,

	@SerializedName("field_description")
	val description: String?,

	@SerializedName("field_find_partner_activity")
	val findPartnerActivity: String?,

	@SerializedName("field_has_been_modified")
	private val hasBeenModified: Boolean,

	@SerializedName("field_hash")
	private val hash: String?,

	@SerializedName("field_id_cm")
	private val idCm: String?,

	@SerializedName("field_image")
	val image: CmsImage?,

	@SerializedName("field_resort")
	private val resort: String?,

	@SerializedName("field_subsections")
	val subsections: List<com.google.gson.JsonElement>?,

	@SerializedName("field_title_slug")
	val titleSlug: String?
) {

	// Replaces the generated toString. It uses a CmsRubric prefix and labels that follow the
	// payload keys, such as fieldApiTitle, and includes the private fields.
	override fun toString(): String =
		"CmsRubric(nid=$nodeId, langcode=$langCode, type=$type, status=$status, title=$title, " +
			"changed=$changed, fieldActivityCategory=$activityCategory, fieldApiChildrenIds=$childrenIds, " +
			"fieldApiDescription=$apiDescription, fieldApiImageLinks=$apiImageLinks, " +
			"fieldApiKeywordIds=$apiKeywordIds, fieldApiParentId=$apiParentId, fieldApiTitle=$apiTitle, " +
			"fieldBookerLocationId=$bookerLocationId, fieldDescription=$description, " +
			"fieldFindPartnerActivity=$findPartnerActivity, fieldHasBeenModified=$hasBeenModified, " +
			"fieldHash=$hash, fieldIdCm=$idCm, fieldImage=$image, fieldResort=$resort, " +
			"fieldSubsections=$subsections, fieldTitleSlug=$titleSlug)"
}
