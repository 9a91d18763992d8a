/*
 * Groups a face URL wrapper with first name, last name and sub.
 */
package com.elvavio.normerex.domain.model.story

data class FaceModelPhoto(
  val faceUrl: FaceUrl,
  val firstName: String,
  val lastName: String,
  val sub: Long
)
