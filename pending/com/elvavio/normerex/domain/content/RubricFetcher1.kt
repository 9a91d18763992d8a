/*
 * Passes the id to LocalContentSource.rubric and returns the result, uncast, as Any.
 */
package com.elvavio.normerex.domain.content

import app.core.main.data.content.LocalContentSource

class RubricFetcher1(
    private val receiver: LocalContentSource,
) : Function1<String, Any> {
    override fun invoke(id: String): Any =
        receiver.rubric(id)
}
