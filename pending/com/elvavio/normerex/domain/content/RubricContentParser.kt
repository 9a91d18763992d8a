/*
 * Decodes one JSON element into the class that a.y gives for the content type, then hands it with
 * the fetch's language to the owner's rubric mapper.
 */
package com.elvavio.normerex.domain.content

import app.cms.model.Rubric2
import com.google.gson.JsonElement
import com.elvavio.normerex.domain.model.content.Rubric
import app.util.a

internal class RubricContentParser(outer: RubricContentFetch): Function1<JsonElement, Rubric> {

    val component1: RubricContentFetch = outer

    override fun invoke(json: JsonElement): Rubric {
        // The cast is unchecked because the generic type is erased.
        @Suppress("UNCHECKED_CAST")
        val cmsModelClass = a.y(component1.contentType) as Class<Rubric2>

        return component1.owner.toRubric(
            component1.client.gson.fromJson(json, cmsModelClass), component1.language)
    }
}
