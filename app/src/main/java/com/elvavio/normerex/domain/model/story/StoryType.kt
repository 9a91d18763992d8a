/*
 * Lists story kinds, each tied to its own string value.
 */
package com.elvavio.normerex.domain.model.story

enum class StoryType(val value: String) {
  FOTO_FOSUN("foto"),
  CMS("cms");

  operator fun invoke() = value

  companion object {
    /**
     * Unknown or mismatched strings return null.
     */
    fun fromString(type: String) = values().associateBy(StoryType::value)[type]
  }
}
