package com.elvavio.normerex.domain.roomservice

import app.roomservice.order2.RoomServiceOrderService
import app.time.DayProvider
import com.elvavio.normerex.domain.content.ordermenu.OrderMenuRepository
import com.elvavio.normerex.domain.model.TimeRange
import io.reactivex.subjects.BehaviorSubject

class RoomServiceOrderRepository(
    private val api: RoomServiceOrderService,
    private val orderMenuRepository: OrderMenuRepository,
    private val dateProvider: DayProvider
) {

    data class FormData(
        val roomNumber: String,
        val phoneNumber: String,
        val email: String,
        val deliveryRange: TimeRange?,
        val peopleCount: Int,
        val products: List<Triple<String, String, Int>>
    )

    data class Product(
        val count: Int,
        val name: String
    )

    private val products = mutableMapOf<String, Product>()
    /**
     * Starts at one, so subscribers get a party size before the form sets any.
     */
    private val peopleCountSubject = BehaviorSubject.createDefault(1)
    private val productCountsSubject: BehaviorSubject<Map<String, Int>> =
        BehaviorSubject.createDefault(emptyMap())

    private var roomNumber = ""
    private var phoneNumber = ""
    private var email = ""

    var timeRange: TimeRange? = null

    // Emits the current count of every selected product
    fun publishProductCounts() {
        // Only counts are sent, keyed like the product map; a new map is built each call, so later
        // edits reach subscribers only on the next publish.
        productCountsSubject.onNext(products.mapValues { it.value.count })
    }

}
