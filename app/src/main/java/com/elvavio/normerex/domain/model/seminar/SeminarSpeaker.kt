/*
 * Immutable value holding a seminar speaker's display text, name parts, optional job and optional
 * image.
 */
package com.elvavio.normerex.domain.model.seminar

import com.elvavio.normerex.domain.model.Image

data class SeminarSpeaker(
    val nid: String?,
    val title: String,
    val description: String,
    val fullName: String,
    val fName: String,
    val lName: String,
    val job: String?,
    val image: Image?
)
