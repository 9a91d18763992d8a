package com.elvavio.normerex.domain.model

import app.network.client.Resource
import com.elvavio.normerex.domain.model.content.Restaurant
import q2.b.v.i_2

object RestaurantStatusPredicate : i_2<Resource<Restaurant>> {
    override fun a(t: Resource<Restaurant>): Boolean {
        // True only when data exists and its status is true; null data gives false.
        return t.data?.status == true
    }
}
