/*
 * Maps one content element to SkiLiveWebcams, taking the content type, client and cache key from
 * the SkiLiveWebcamsFetch that created it.
 */
package com.elvavio.normerex.domain.content

import i.a.a.m.t.m.skistation.CmsContentSkiLiveWebcams
import app.util.a
import i.f.d.q

class SkiLiveWebcamsParser(
    private val outer: SkiLiveWebcamsFetch
) : Function1<q, SkiLiveWebcams> {

    override fun invoke(message: q): SkiLiveWebcams {
        // Deserializes the element into the model class of the content type
        val contentClass = a.y(outer.type)
        val content = outer.client.gson.c(message, contentClass)

        // The cast throws unless the deserialized content is a CmsContentSkiLiveWebcams; the cache
        // key is passed on unchanged.
        return ContentApiClient.toSkiLiveWebcams(
            outer.apiClient,
            a.p0(contentClass).cast(content) as CmsContentSkiLiveWebcams,
            outer.cacheKey
        )
    }
}
