/*
 * Builds the loading chain for a resort's GO_TEAM content: it runs a content loader, passes each
 * emission through FallbackOnError built on that same loader, then chains a taxonomy load and a
 * team content load with flatMapState.
 */
package com.elvavio.normerex.domain.content

import app.dratelix.ContentLoader
import app.dratelix.DrateLixRepository
import app.dratelix.TeamContentLoader
import app.dratelix.TeamTaxonomyLoader
import app.trip.sync.FallbackOnError
import app.util.rx.ext.flatMapState
import com.elvavio.normerex.domain.model.content.ContentType
import io.reactivex.Observable

class DrateLixApiFetcher(val receiver: DrateLixRepository): Function1<String, Observable<*>> {
  override fun invoke(resortId: String) = with(receiver) {
    // The same repository and resort id feed every stage, so all steps of the chain share one
    // receiver.
    val loader = ContentLoader(contentApiClient, resortId, ContentType.GO_TEAM, receiver, resortId)
    // The stages run in the order written, each one chained after the previous one.
    loader.invoke()
        .flatMap(FallbackOnError(loader))
        .flatMapState(TeamTaxonomyLoader(receiver))
        .flatMapState(TeamContentLoader(receiver, resortId))
  }
}
