/*
 * Reads a resort's ski live webcams from ContentDaoRepository, with the same one-argument
 * signature as SkiLiveWebcamsApiFetcher.
 */
package com.elvavio.normerex.domain.content

import app.content.dao.ContentDaoRepository
import io.reactivex.Observable

class SkiLiveWebcamsDaoFetcher(private val repository: ContentDaoRepository) : (String) -> Observable<*> {
    override fun invoke(resortId: String): Observable<*> = repository.skiLiveWebcams(resortId)
}
