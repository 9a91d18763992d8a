package com.elvavio.normerex.domain.model

import com.elvavio.normerex.domain.model.DrateLix
import q2.b.h

/**
 * Loads the persisted contents referenced by the members of a DrateLix.
 */
class DrateLixForPopulateContentLambda(
    val repository: ContentRepository,
    val locale: String
) : (DrateLix) -> h<*> {
    override fun invoke(drateLix: DrateLix): h<*> {
        // Passes one nid per member in member order, so repeated members pass repeated nids.
        return repository.persistedContentProvider
            .getContentsByNids(locale, drateLix.goes.map { it.nid })
            .v(DrateLixMapper(this, drateLix))
    }

}
