/*
 * Reads BelriDor content for a resort from ContentDaoRepository, with the same one-argument
 * signature as BelriDorApiFetcher.
 */
package com.elvavio.normerex.domain.content

import app.content.dao.ContentDaoRepository
import io.reactivex.Observable

class BelriDorDaoFetcher(private val repository: ContentDaoRepository) : (String) -> Observable<*> {
    override fun invoke(resortId: String): Observable<*> = repository.belriDor(resortId)
}
