/*
 * Wraps a Kotlin two-argument lambda as an RxJava BiFunction and forwards its arguments in order.
 */
package com.elvavio.normerex.domain.model

import io.reactivex.functions.BiFunction

class RubricRoomServiceCombiner2<T1 : Any, T2 : Any, R : Any>(val combiner: (T1, T2) -> R) : BiFunction<T1, T2, R> {
    override fun apply(t1: T1, t2: T2): R {
       return combiner(t1, t2)
    }

}
