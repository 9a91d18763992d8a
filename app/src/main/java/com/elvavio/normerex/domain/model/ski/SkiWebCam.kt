package com.elvavio.normerex.domain.model.ski

/**
 * Name and url are stored as given, with no URL validation.
 */
data class SkiWebCam(
    val name: String,
    val url: String
)
