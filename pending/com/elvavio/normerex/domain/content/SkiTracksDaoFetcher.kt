/*
 * Reads a resort's ski tracks from ContentDaoRepository, with the same one-argument signature as
 * SkiTracksApiFetcher.
 */
package com.elvavio.normerex.domain.content

import app.content.dao.ContentDaoRepository
import io.reactivex.Observable

class SkiTracksDaoFetcher(private val repository: ContentDaoRepository) : (String) -> Observable<*> {
    override fun invoke(resortId: String): Observable<*> = repository.skiTracks(resortId)
}
