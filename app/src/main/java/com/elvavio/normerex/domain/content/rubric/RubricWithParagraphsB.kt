/*
 * Copies the rubric with its paragraphs replaced by repository.resolveParagraphs, given the stored
 * rubricId and the repository's persistedContentProvider; other fields stay as they are.
 */
package com.elvavio.normerex.domain.content.rubric

import com.elvavio.normerex.domain.model.content.Rubric

    class RubricWithParagraphsB(val repository: ContentRubricRepository, val rubricId: String) :
        Function1<Rubric, Rubric> {
        override fun invoke(rubric: Rubric): Rubric {
            return rubric.copy(
                paragraphs = repository.resolveParagraphs(
                    rubric.paragraphs,
                    rubricId,
                    repository.persistedContentProvider
                )
            )
        }
    }
