/*
 * Yields resort info with the repository's persisted content laid over its paragraphs; other
 * fields stay unchanged.
 */
package com.elvavio.normerex.domain.content

import com.elvavio.normerex.domain.model.content.ResortInfo

/** Overlays persisted content onto the resort info paragraphs. */
class ContentRepositoryApplyPersistedParagraphs2(
    private val repository: ContentRepository,
    private val resortId: String
) : (ResortInfo) -> ResortInfo {
    /**
     * The resort id comes from the constructor rather than the info, so one instance handles one
     * resort.
     */
    override fun invoke(resortInfo: ResortInfo): ResortInfo =
        resortInfo.copy(
            paragraphs = repository.applyPersistedContent(
                paragraphs = resortInfo.paragraphs,
                resortId = resortId,
                persistedContentProvider = repository.persistedContentProvider
            )
        )
}
