/*
 * Maps a ResortInfo to a copy whose paragraphs come from repository.populateParagraphs, using the
 * stored locale and the repository's own persisted content provider. All other fields are kept.
 */
package com.elvavio.normerex.domain.model

import com.elvavio.normerex.domain.model.content.ResortInfo

class ResortInfoForPopulateContentLambda(val repository: ContentRepository, val locale: String) : (ResortInfo) -> ResortInfo {
    override fun invoke(resortInfo: ResortInfo): ResortInfo {
        return resortInfo.copy(
            paragraphs = repository.populateParagraphs(
                paragraphs = resortInfo.paragraphs,
                locale = locale,
                persistedContentProvider = repository.persistedContentProvider
            )
        )
    }
}
