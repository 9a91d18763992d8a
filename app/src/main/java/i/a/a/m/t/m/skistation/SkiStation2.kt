/*
 * Holds one ski station record read by Gson, each property bound to its JSON key; only
 * description, image, name, tid and vid are public, yet all fields count in equals and copy.
 */
package i.a.a.m.t.m.skistation

import app.cms.model.CmsImage
import com.google.gson.annotations.SerializedName

/**
 * No constructor parameter has a default, so Gson creates instances without running the
 * constructor: a missing status key leaves status false, and missing string keys leave null.
 */
data class SkiStation2(
        @SerializedName("changed")
        private val changed: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("field_image")
        val fieldImage: CmsImage?,
        @SerializedName("field_lumiplan_url")
        private val fieldLumiplanUrl: CmsFieldLumiplanUrl?,
        @SerializedName("langcode")
        private val langcode: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("parent")
        private val parent: List<String>?,
        @SerializedName("status")
        private val status: Boolean,
        @SerializedName("tid")
        val tid: String?,
        @SerializedName("vid")
        val vid: String?,
        @SerializedName("weight")
        private val weight: String?
) {
        override fun toString(): String =
                "CmsSkiStation(changed=$changed, description=$description, fieldImage=$fieldImage, " +
                        "cmsFieldLumiplanUrl=$fieldLumiplanUrl, langcode=$langcode, name=$name, parent=$parent, " +
                        "status=$status, tid=$tid, vid=$vid, weight=$weight)"
}
