/*
 * Holds one signature node read from JSON by Gson: a call-to-action label and link, an image, and
 * a signature number kept as a string. Language, type, title, change time and slug are private, so
 * outside code sees them only through toString.
 */
package app.cms.model

import com.google.gson.annotations.SerializedName

data class Signature2(

	@SerializedName("nid")
	val nodeId: String?,

	@SerializedName("langcode")
	private val langCode: String?,

	@SerializedName("type")
	private val type: String?,

	@SerializedName("status")
	val status: Boolean,

	@SerializedName("title")
	private val title: String?,

	@SerializedName("changed")
	private val changed: String?,

	@SerializedName("field_cta")
	val cta: String?,

	@SerializedName("field_cta_link")
	val ctaLink: String?,

	@SerializedName("field_image")
	val image: CmsImage?,

	@SerializedName("field_signature_number")
	val signatureNumber: String?,

	@SerializedName("field_title_slug")
	private val titleSlug: String?
) {

	/**
	 * Labels the output CmsSignature and prints JSON-style field names rather than the property
	 * names.
	 */
	override fun toString(): String =
		"CmsSignature(nid=$nodeId, langcode=$langCode, type=$type, status=$status, title=$title, " +
			"changed=$changed, fieldCta=$cta, fieldCtaLink=$ctaLink, fieldImage=$image, " +
			"fieldSignatureNumber=$signatureNumber, fieldTitleSlug=$titleSlug)"
}
