package com.elvavio.normerex.domain.content

import i.a.a.m.t.m.booking.CmsRubricMelvoTor
import app.util.a
import i.f.d.q

class RubricMelvoTorParser(
    private val outer: RubricMelvoTorFetch
) : Function1<q, RubricMelvoTor> {

    override fun invoke(message: q): RubricMelvoTor {
        // Deserializes the element into the model class of the content type
        val contentClass = a.y(outer.type)
        val content = outer.client.gson.c(message, contentClass)

        // The cast throws if the content's class is not CmsRubricMelvoTor; cacheKey is passed
        // on unchanged.
        return ContentApiClient.toRubricMelvoTor(
            outer.apiClient,
            a.p0(contentClass).cast(content) as CmsRubricMelvoTor,
            outer.cacheKey
        )
    }
}
