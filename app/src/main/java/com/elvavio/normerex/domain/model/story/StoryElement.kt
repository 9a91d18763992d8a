/*
 * Models items a story can show: a photo with a favorite flag, or a CMS image that may link to
 * other content.
 */
package com.elvavio.normerex.domain.model.story

import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.ImageSvg
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.content.TaxoRef

sealed class StoryElement {
  data class PhotoFosun(
    val id: String,
    val image: String,
    val isFavorite: Boolean
  ) : StoryElement()

  /**
   * Image, picto and link target may be null; imageUrl, title and taxoRef are always required.
   */
  data class StoryCmsImage(
    val id: String,
    val image: Image?,
    val picto: ImageSvg?,
    val targetContentId: String?,
    val targetContentType: ContentType?,
    val imageUrl: String,
    val title: String,
    val taxoRef: TaxoRef,
  ) : StoryElement()
}
