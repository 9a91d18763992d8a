/*
 * Holds an image reference and builds its styled URL and its format-tagged id.
 */
package com.elvavio.normerex.domain.model

data class Image(
    val fid: String,
    val format: ImageFormat,
    val _rawUrl: String,
    val _baseUrl: String,
    val lastChanged: String
) {
    /**
     * The base and raw parts are joined first; any non-original format then swaps "files/img" for
     * a style path, so HP_FULL gives "files/styles/hp_full/public/img".
     */
    val url: String
        get() = run {
            val url = "$_baseUrl$_rawUrl"
            when (format) {
                ImageFormat.ORIGINAL -> url
                else -> url.replace("files/img", "files/styles/${format.formatName}/public/img")
            }
        }
    /**
     * format() returns the formatName, so fid "12" in CARD_BIG gives "12-card_big".
     */
    val id: String
        get() = "$fid-${format()}"
}
