/*
 * Holds an SVG location whose url joins the base and raw parts.
 */
package com.elvavio.normerex.domain.model

data class ImageSvg(
    private val rawUrl: String,
    private val baseUrl: String
) {
    val url: String
        get() = "$baseUrl$rawUrl"
}
