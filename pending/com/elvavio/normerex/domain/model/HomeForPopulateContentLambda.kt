/*
 * Returns a copy of the home content with its paragraphs replaced by the repository's populated
 * paragraphs for the stored locale. All other fields keep their values.
 */
package com.elvavio.normerex.domain.model

import com.elvavio.normerex.domain.model.content.HomeContent

class HomeForPopulateContentLambda(
    val repository: ContentRepository,
    val locale: String
) : (HomeContent) -> HomeContent {
    override fun invoke(home: HomeContent): HomeContent {
        return home.copy(
            paragraphs = repository.populateParagraphs(
                paragraphs = home.paragraphs,
                locale = locale,
                persistedContentProvider = repository.persistedContentProvider
            )
        )
    }
}
