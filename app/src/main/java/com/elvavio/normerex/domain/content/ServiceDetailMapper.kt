/*
 * Maps a content resource to the one resort service whose id equals serviceId, as an RxJava
 * Function; an error passes through with its cause, and a success lacking that service becomes an
 * internal failure.
 */
package com.elvavio.normerex.domain.content

import app.network.client.Failure
import app.network.client.Resource
import com.elvavio.normerex.domain.model.content.DrameRex
import com.elvavio.normerex.domain.model.paragraph.Paragraph
import com.elvavio.normerex.domain.model.paragraph.ParagraphType
import com.elvavio.normerex.domain.model.paragraph.ResortServiceItem
import io.reactivex.functions.Function

/**
 * Each apply call searches the services of every RESORT_SERVICES paragraph in order and keeps the
 * first id match, so a duplicate id resolves to the earliest service.
 */
class ServiceDetailMapper(val serviceId: String) : Function<Resource<DrameRex?>, Resource<ResortServiceItem>> {
  override fun apply(state: Resource<DrameRex?>): Resource<ResortServiceItem> = when (val resourcePreview = state) {
    // If error, retype it.
    is Resource.Error -> Resource.Error(resourcePreview.error)
    is Resource.Success -> {
      // Null data, no RESORT_SERVICES paragraph and no matching id all end in the same
      // unknown-service error below.
      val service = resourcePreview.data?.paragraphs
        ?.filter { it.getParagraphType() == ParagraphType.RESORT_SERVICES }
        ?.flatMap { (it as Paragraph.ResortServices).services }
        ?.find { it.id == serviceId }
      if (service == null) {
        Resource.Error(Failure.Internal("cm.content", "Unknown service ID: $serviceId"))
      } else {
        Resource.Success(service)
      }
    }
  }
}
