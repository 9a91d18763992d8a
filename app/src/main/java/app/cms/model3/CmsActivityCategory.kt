/*
 * Holds one activity category as Gson reads it from CMS JSON, each property filled from its
 * annotated key and left at null or false when the key is missing. equals and hashCode cover the
 * same thirteen properties in the same order, so equal categories hash equal, and toString lists
 * them all with labels shaped like the JSON keys.
 */
package app.cms.model3

import app.cms.model.Color2
import com.google.gson.annotations.SerializedName

/**
 * Scheme for an activity category delivered by the CMS.
 */
public class CmsActivityCategory {

    /**
     * Any?, so Gson fills it with whatever JSON shape arrives, such as a string, map or list, and
     * equality follows that shape's own equals.
     */
    @SerializedName("description")
    public var description: kotlin.Any? = null

    /**
     * An absent key and an explicit false both leave false here.
     */
    @SerializedName("field_has_rubric")
    public var hasRubric: Boolean = false

    @SerializedName("field_id_cm")
    public var idCm: String? = null

    @SerializedName("field_media_icon")
    public var mediaIcon: String? = null

    @SerializedName("field_trait_val_discovery")
    public var traitValDiscovery: kotlin.Any? = null

    @SerializedName("field_trait_val_family")
    public var traitValFamily: kotlin.Any? = null

    @SerializedName("field_trait_val_thrill")
    public var traitValThrill: kotlin.Any? = null

    @SerializedName("field_trait_val_wellness")
    public var traitValWellness: kotlin.Any? = null

    @SerializedName("langcode")
    public var langcode: String? = null

    @SerializedName("name")
    public var name: String? = null

    @SerializedName("tid")
    public var tid: String? = null

    @SerializedName("vid")
    public var vid: String? = null

    /**
     * Compared and hashed through Color2's own equals and hashCode.
     */
    @SerializedName("field_color")
    public var color: Color2? = null




    /**
     * Every property must match; the order matches hashCode so that any field added here must also
     * be added there.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CmsActivityCategory) return false

        return description == other.description &&
                hasRubric == other.hasRubric &&
                idCm == other.idCm &&
                mediaIcon == other.mediaIcon &&
                traitValDiscovery == other.traitValDiscovery &&
                traitValFamily == other.traitValFamily &&
                traitValThrill == other.traitValThrill &&
                traitValWellness == other.traitValWellness &&
                langcode == other.langcode &&
                name == other.name &&
                tid == other.tid &&
                vid == other.vid &&
                color == other.color
    }

    /**
     * Folds each field as 31 times the running value plus the field's hash, nulls as 0 and
     * booleans as 1 or 0; Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (if (hasRubric) 1 else 0)
        result = 31 * result + (idCm?.hashCode() ?: 0)
        result = 31 * result + (mediaIcon?.hashCode() ?: 0)
        result = 31 * result + (traitValDiscovery?.hashCode() ?: 0)
        result = 31 * result + (traitValFamily?.hashCode() ?: 0)
        result = 31 * result + (traitValThrill?.hashCode() ?: 0)
        result = 31 * result + (traitValWellness?.hashCode() ?: 0)
        result = 31 * result + (langcode?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (tid?.hashCode() ?: 0)
        result = 31 * result + (vid?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels use "field" plus camel case for keys that start with field_ and the bare name for the
     * rest.
     */
    override fun toString(): String {
        return "CmsActivityCategory(" +
                "description=$description, " +
                "fieldHasRubric=$hasRubric, " +
                "fieldIdCm=$idCm, " +
                "fieldMediaIcon=$mediaIcon, " +
                "fieldTraitValDiscovery=$traitValDiscovery, " +
                "fieldTraitValFamily=$traitValFamily, " +
                "fieldTraitValThrill=$traitValThrill, " +
                "fieldTraitValWellness=$traitValWellness, " +
                "langcode=$langcode, " +
                "name=$name, " +
                "tid=$tid, " +
                "vid=$vid, " +
                "fieldColor=$color)"
    }



}
