/*
 * Passes a rubric response only when its data exists and its status is true; missing data fails.
 */
package com.elvavio.normerex.domain.content.rubric

import app.network.client.Resource
import com.elvavio.normerex.domain.model.content.Rubric
import io.reactivex.functions.Predicate

    object RubricStatusPredicateA : Predicate<Resource<Rubric>> {
        override fun test(it: Resource<Rubric>): Boolean {
            return it.data?.status == true
        }
    }
