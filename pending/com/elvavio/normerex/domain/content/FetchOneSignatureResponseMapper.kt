/*
 * Creates the dtoMapper that FetchOneSignatureRequest gives fetchMapped, mapping a resort JSON
 * response to a Signature.
 */
package com.elvavio.normerex.domain.content

import app.cms.model.Signature2
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.elvavio.normerex.domain.model.content.ContentType
import app.util.a

/**
 * Unlike the other mappers in this package, it takes no cacheKey: the lambda hands only the
 * Gson-parsed object to toSignature.
 */
inline fun <reified T : Signature2> FetchOneSignatureResponseMapper(
    contentType: ContentType,
    gson: Gson,
    contentApi: ContentApiClient
): (resortResponse: JsonElement) -> Signature? = {
    // model class the content of this type is parsed into
    val lambdaClazz = a.y(contentType) as Class<T>

    contentApi.toSignature(gson.fromJson(it, lambdaClazz))
}
