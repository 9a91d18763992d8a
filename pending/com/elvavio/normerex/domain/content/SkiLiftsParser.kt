/*
 * Maps one content element to SkiLifts, reading the content type, client and cache key from the
 * SkiLiftsFetch that created it.
 */
package com.elvavio.normerex.domain.content

import i.a.a.m.t.m.skistation.CmsContentSkiLifts
import app.util.a
import i.f.d.q

class SkiLiftsParser(
    private val outer: SkiLiftsFetch
) : Function1<q, SkiLifts> {

    override fun invoke(message: q): SkiLifts {
        // Deserializes the element into the model class of the content type
        val contentClass = a.y(outer.type)
        val content = outer.client.gson.c(message, contentClass)

        // The cast throws unless the deserialized content is a CmsContentSkiLifts.
        return ContentApiClient.toSkiLifts(
            outer.apiClient,
            a.p0(contentClass).cast(content) as CmsContentSkiLifts,
            outer.cacheKey
        )
    }
}
