/*
 * Result of adding a favorite; Success carries the affected photo's id.
 */
package com.elvavio.normerex.domain.model.story

sealed class AddFavoriteStatus {
  data class Success(val photoId: String) : AddFavoriteStatus()
}
