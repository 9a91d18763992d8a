/*
 * Delegates to LocalContentSource.rubricMelvoTor with the id and returns its result as Any,
 * without casting it.
 */
package com.elvavio.normerex.domain.content

import app.core.main.data.content.LocalContentSource

class RubricMelvoTorFetcher1(
    private val receiver: LocalContentSource,
) : Function1<String, Any> {
    override fun invoke(id: String): Any =
        receiver.rubricMelvoTor(id)
}
