/*
 * Pairs an activity title with an optional SVG image.
 */
package com.elvavio.normerex.domain.model

data class GoActivity (
    val title: String,
    val image: ImageSvg?
)
