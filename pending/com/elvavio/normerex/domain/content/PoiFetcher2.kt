/*
 * Invokes FetchPoiInlined, flatMaps the result through a FetchStateMapper over the same fetch,
 * then applies flatMapState with FetchPoiFallback. Because of that order, the fallback sees the
 * already state-mapped stream.
 */
package com.elvavio.normerex.domain.content

import app.core.main.data.fetch.FetchStateMapper
import app.util.rx.extensions.flatMapState
import com.elvavio.normerex.domain.model.content.ContentType

class PoiFetcher2(
    private val receiver: ContentApiClient,
) : Function1<String, Any> {
    override fun invoke(id: String): Any {
        val fetch = FetchPoiInlined(receiver, id, ContentType.POI, receiver, id)
        return fetch.invoke()
            .flatMap(FetchStateMapper(fetch))
            .flatMapState(FetchPoiFallback(receiver))
    }
}
