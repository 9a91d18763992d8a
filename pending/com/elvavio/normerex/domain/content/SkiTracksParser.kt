/*
 * Maps one content element to SkiTracks, taking the content type, client and cache key from the
 * SkiTracksFetch that created it.
 */
package com.elvavio.normerex.domain.content

import i.a.a.m.t.m.skistation.CmsContentSkiTracks
import app.util.a
import i.f.d.q

class SkiTracksParser(
    private val outer: SkiTracksFetch
) : Function1<q, SkiTracks> {

    override fun invoke(message: q): SkiTracks {
        // Deserializes the element into the model class of the content type
        val contentClass = a.y(outer.type)
        val content = outer.client.gson.c(message, contentClass)

        // The cast throws unless the deserialized content is a CmsContentSkiTracks.
        return ContentApiClient.toSkiTracks(
            outer.apiClient,
            a.p0(contentClass).cast(content) as CmsContentSkiTracks,
            outer.cacheKey
        )
    }
}
