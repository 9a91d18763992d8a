/*
 * Ignores its Resource argument and always returns b.a, whatever the input.
 */
package com.elvavio.normerex.domain.content

import app.network.client.Resource
import io.reactivex.functions.Function
import q2.b.w.e.a.b

object PopulateContentCache1 : Function<Resource, Any> {
    override fun apply(t: Resource): Any =
        b.a
}
