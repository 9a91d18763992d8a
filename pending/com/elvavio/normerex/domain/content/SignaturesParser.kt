package com.elvavio.normerex.domain.content

import app.cms.model.Signature2
import app.util.a
import i.f.d.q

class SignaturesParser(
    private val outer: SignaturesFetch
) : Function1<q, Signature> {

    override fun invoke(message: q): Signature {
        // Deserializes the element into the model class of the content type
        val contentClass = a.y(outer.type)
        val content = outer.client.gson.c(message, contentClass)

        // The cast throws unless the content is a Signature2; no cache key is involved.
        return ContentApiClient.toSignature(
            outer.apiClient,
            a.p0(contentClass).cast(content) as Signature2
        )
    }

}
