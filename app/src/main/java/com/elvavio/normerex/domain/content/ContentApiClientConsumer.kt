/*
 * Adapts a Kotlin function to an RxJava Consumer that forwards each value.
 */
package com.elvavio.normerex.domain.content

import io.reactivex.functions.Consumer

class ContentApiClientConsumer(
    private val function: Function1<Any?, Unit>
) : Consumer<Any> {

    override fun accept(o: Any) {
        function(o)
    }

}
