package com.elvavio.normerex.domain.model

import q2.b.v.b

class RubricRoomServiceCombiner2<T1, T2, R>(val combiner: (T1, T2) -> R) : b<T1, T2, R> {
    /**
     * Delegates to the given function, passing both arguments in the same order.
     */
    override fun a(t1: T1, t2: T2): R {
       return combiner(t1, t2)
    }

}
