package com.elvavio.normerex.domain.model

import q2.b.v.b

class RubricRoomServiceCombiner1<T1, T2, R>(private val combiner: (T1, T2) -> R): b<T1, T2, R> {
    /**
     * Passes arguments straight through in order: rubrics first, populated rubrics second.
     */
    override fun a(rubrics: T1, populatedRubrics: T2): R {
        return combiner(rubrics, populatedRubrics)
    }
}
