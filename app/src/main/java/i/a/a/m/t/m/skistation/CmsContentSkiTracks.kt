package i.a.a.m.t.m.skistation

import app.cms.model.CmsImage
import app.cms.model2.CmsTaxoRef
import com.google.gson.annotations.SerializedName

/** modèle de donnée envoyé par la CMS pour les pistes de skis */
data class CmsContentSkiTracks(
        @SerializedName("changed")  val changed: String?,
        @SerializedName("field_image") val fieldImage: CmsImage?,
        @SerializedName("field_ref_ski_stations") val skiStations: List<CmsTaxoRef>?,
        @SerializedName("field_resort") val fieldResort: String?,
        @SerializedName("field_title_slug") val fieldTitleSlug: String?,
        @SerializedName("langcode") val langcode: String?,
        @SerializedName("nid") val nid: String?,
        @SerializedName("ski_tracks") val skiTracks: SkiTracks2?,
        @SerializedName("status") val status: Boolean?,
        @SerializedName("title") val title: String?,
        @SerializedName("type")val type: String?
)
