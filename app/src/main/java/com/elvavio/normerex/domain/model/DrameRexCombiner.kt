/*
 * Takes a loaded DrameRex resource and a list of resort services, and returns the resource with
 * its resort service paragraphs enriched. It walks each paragraph and rebuilds only the service
 * paragraphs, matching each item's taxoRef.tid against each service's taxonomyId. It does this
 * through data copies rather than by changing fields in place.
 */
package com.elvavio.normerex.domain.model

import app.network.client.Resource
import com.elvavio.normerex.domain.model.content.DrameRex
import com.elvavio.normerex.domain.model.paragraph.Paragraph
import com.elvavio.normerex.domain.model.paragraph.ParagraphType
import com.elvavio.normerex.domain.model.paragraph.ResortServiceItem
import com.elvavio.normerex.domain.model.taxonomy.ResortService
import io.reactivex.functions.BiFunction

/**
 * Fills the icon and text id of each resort service item from the matching resort service.
 */
class DrameRexCombiner<T1, T2, R> : BiFunction<Resource<DrameRex>, List<ResortService>, Resource<DrameRex?>> {
    override fun apply(t1: Resource<DrameRex>, t2: List<ResortService>): Resource<DrameRex?> {
        // Errors pass through retyped; every other resource becomes Success, and null data gives
        // Success(null).
        return when (t1) {
            is Resource.Error -> t1.retype()
            else -> {
                Resource.Success(t1.data?.run {
                    // copy keeps every other DrameRex field; inside run, t1.data!! is the same
                    // non-null value as the receiver, so the assertion cannot fail here.
                    copy(
                        paragraphs = t1.data!!.paragraphs.map {
                            // Only RESORT_SERVICES paragraphs are rewritten, and the cast assumes
                            // that type is always Paragraph.ResortServices.
                            if (it.getParagraphType() == ParagraphType.RESORT_SERVICES) {
                                val resortServices = it as Paragraph.ResortServices
                                resortServices.copy(
                                    services = resortServices.services.map { resortServiceItem ->
                                        if (!t2.isEmpty()) {
                                            // The first service with a matching taxonomyId wins,
                                            // and no match leaves the item unchanged. Example: an
                                            // item with tid 7 and services [tid 3, tid 7] takes
                                            // its icon and slug from the tid 7 service.
                                            t2.firstOrNull { resortService -> resortService.taxonomyId == resortServiceItem.taxoRef.tid }
                                                ?.run {
                                                    // fieldTextId goes into contentSlug; all item fields
                                                    // other than icon and contentSlug keep their values.
                                                    resortServiceItem.copy(
                                                        icon = fieldIcon,
                                                        contentSlug = fieldTextId
                                                    )
                                                } ?: resortServiceItem
                                        } else {
                                            // An empty service list skips the search, giving the
                                            // same result as no match.
                                            resortServiceItem
                                        }
                                    }
                                )
                            } else {
                                // Paragraphs of any other type are returned as the same instance.
                                it
                            }
                        })
                })
            }
        }
    }

}
