/*
 * Recursive Gson model in which each node may nest child nodes under node_list, forming a tree.
 */
package app.cms.link

import com.google.gson.annotations.SerializedName

/**
 * A missing nid becomes 0, and nodeList is null when the key is absent.
 */
data class CmsNodeSearchMap(
    @SerializedName("nid")
    val nid: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("node_list")
    val nodeList: List<CmsNodeSearchMap>?
)
