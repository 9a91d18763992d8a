/*
 * Holds one activity level as Gson reads it from CMS JSON, each property left null when its key is
 * missing. equals and hashCode cover all six properties in the same order, so they stay consistent
 * as long as both are edited together.
 */
package app.cms.model3

import com.google.gson.annotations.SerializedName

/**
 * Scheme for an activity level delivered by the CMS.
 */
public class CmsActivityLevel {

    @SerializedName("tid")
    public var tid: String? = null

    @SerializedName("langcode")
    public var langcode: String? = null

    @SerializedName("vid")
    public var vid: String? = null

    @SerializedName("name")
    public var name: String? = null

    /**
     * Any?, so the runtime value is whatever Gson built from the JSON, and equality depends on
     * that shape.
     */
    @SerializedName("description")
    public var description: kotlin.Any? = null

    @SerializedName("field_text_id")
    public var textId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CmsActivityLevel) return false

        return tid == other.tid &&
                langcode == other.langcode &&
                vid == other.vid &&
                name == other.name &&
                description == other.description &&
                textId == other.textId
    }

    /**
     * Same 31-multiplier fold as equals' field order, with null contributing 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (tid?.hashCode() ?: 0)
        result = 31 * result + (langcode?.hashCode() ?: 0)
        result = 31 * result + (vid?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (textId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CmsActivityLevel(" +
                "tid=$tid, " +
                "langcode=$langcode, " +
                "vid=$vid, " +
                "name=$name, " +
                "description=$description, " +
                "fieldTextId=$textId)"
    }


}
