/*
 * Decides whether a trip may order from a menu by combining the menu resource with the trip's
 * room-list resource; when either input is not a Success, the result is Success(false) rather than
 * an error.
 */
package com.elvavio.normerex.domain.content.ordermenu

import app.network.client.Resource
import com.elvavio.normerex.domain.model.TripRoom
import com.elvavio.normerex.domain.model.content.OrderMenu
import io.reactivex.functions.BiFunction

class MelvoTorPermissionCombiner<T1, T2, R> : BiFunction<Resource<OrderMenu>, Resource<List<TripRoom>>, Resource<Boolean>> {

    override fun apply(resourceElement1: Resource<OrderMenu>, resourceElement2: Resource<List<TripRoom>>): Resource<Boolean> {
        val defaultValue = false
        return when {
            resourceElement1 !is Resource.Success -> Resource.Success(defaultValue)
            resourceElement2 !is Resource.Success -> Resource.Success(defaultValue)
            else -> {
                val orderMenu = resourceElement1.data
                // An empty allowedRoomTypes admits every room type; otherwise one type shared with
                // any room is enough, e.g. allowed {A} with rooms [[B],[A,C]] gives true, yet the
                // final check still returns false when the trip has no rooms.
                val tripRooms = orderMenu.allowedRoomTypes.intersect(
                    resourceElement2.data.flatMap { room -> room.types }
                ).isNotEmpty()
                        || orderMenu.allowedRoomTypes.isEmpty()
                Resource.Success(tripRooms && resourceElement2.data.isNotEmpty())
            }
        }
    }

}
