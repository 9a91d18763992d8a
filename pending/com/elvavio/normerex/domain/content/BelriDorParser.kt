package com.elvavio.normerex.domain.content

import i.a.a.m.t.m.skistation.CmsBelriDor
import app.util.a
import i.f.d.q

class BelriDorParser(
    private val outer: BelriDorFetch
) : Function1<q, BelriDor> {

    override fun invoke(message: q): BelriDor {
        // Deserializes the element into the model class of the content type
        val contentClass = a.y(outer.type)
        val content = outer.client.gson.c(message, contentClass)

        // The cast throws unless the content is a CmsBelriDor; cacheKey is forwarded unchanged.
        return ContentApiClient.toBelriDor(
            outer.apiClient,
            a.p0(contentClass).cast(content) as CmsBelriDor,
            outer.cacheKey
        )
    }
}
