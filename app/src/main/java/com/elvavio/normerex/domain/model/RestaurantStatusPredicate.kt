/*
 * An RxJava predicate that passes a resource only when it holds a restaurant whose status is true.
 * Null data fails.
 */
package com.elvavio.normerex.domain.model

import app.network.client.Resource
import com.elvavio.normerex.domain.model.content.Restaurant
import io.reactivex.functions.Predicate

object RestaurantStatusPredicate : Predicate<Resource<Restaurant>> {
    override fun test(t: Resource<Restaurant>): Boolean {
        return t.data?.status == true
    }
}
