/*
 * Wraps a face URL string in its own type, apart from plain strings.
 */
package com.elvavio.normerex.domain.model.story

data class FaceUrl(
  val value: String
)
