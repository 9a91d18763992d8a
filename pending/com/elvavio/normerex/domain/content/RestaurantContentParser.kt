/*
 * Maps one JSON element from a restaurant content response: Gson decodes it into the class that
 * a.y gives for the content type, and the owner turns that into a Restaurant.
 */
package com.elvavio.normerex.domain.content

import app.cms.model.CmsRestaurant
import com.google.gson.JsonElement
import com.elvavio.normerex.domain.model.content.Restaurant
import app.util.a

internal class RestaurantContentParser(outer: RestaurantContentFetch): Function1<JsonElement, Restaurant> {

    val component1: RestaurantContentFetch = outer

    override fun invoke(json: JsonElement): Restaurant {
        // Only the raw Class is checked at runtime, not whether it is CmsRestaurant.
        @Suppress("UNCHECKED_CAST")
        val cmsModelClass = a.y(component1.contentType) as Class<CmsRestaurant>

        return component1.owner.toRestaurant(
            modelData = component1.client.gson.fromJson(json, cmsModelClass),
            language = component1.language)
    }
}
