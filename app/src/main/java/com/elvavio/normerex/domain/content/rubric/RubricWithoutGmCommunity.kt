/*
 * Copies the rubric without its GM_COMMUNITY ContentListBlock paragraphs, keeping every other
 * paragraph in its order, including other block types and other paragraph kinds.
 */
package com.elvavio.normerex.domain.content.rubric

import com.elvavio.normerex.domain.model.content.Rubric
import com.elvavio.normerex.domain.model.paragraph.BlockTypes
import com.elvavio.normerex.domain.model.paragraph.Paragraph

    object RubricWithoutGmCommunity : Function1<Rubric, Rubric> {
        override fun invoke(rubric: Rubric): Rubric {
            return rubric.copy(paragraphs = rubric.paragraphs.filterNot {
                it is Paragraph.ContentListBlock && it.blockType == BlockTypes.GM_COMMUNITY
            })
        }
    }
