/*
 * Adapts a Kotlin two-argument function to an RxJava BiFunction, passing both values unchanged and
 * in order.
 */
package com.elvavio.normerex.domain.model

import io.reactivex.functions.BiFunction

class RubricRoomServiceCombiner1<T1 : Any, T2 : Any, R : Any>(private val combiner: (T1, T2) -> R): BiFunction<T1, T2, R> {
    override fun apply(rubrics: T1, populatedRubrics: T2): R {
        return combiner(rubrics, populatedRubrics)
    }
}
