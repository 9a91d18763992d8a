package com.elvavio.normerex.domain.roomservice

import app.roomservice.order2.RoomServiceOrderService
import app.time.DayProvider
import com.elvavio.normerex.domain.content.ordermenu.OrderMenuRepository
import com.elvavio.normerex.domain.model.TimeRange
import io.reactivex.subjects.BehaviorSubject
import app.client.android.data.remote.cms.order.roomservice.WelroLinServiceOrder
import app.network.client.Resource
import app.roomservice.order2.CmsOrderDataMapper
import app.roomservice.order2.NoValueMapper
import app.roomservice.order2.OrderResultCombiner
import app.roomservice.order2.RoomServiceOrderToConsolidate
import com.elvavio.normerex.domain.model.NoValue
import com.elvavio.normerex.domain.model.content.OrderMenu
import com.elvavio.normerex.domain.model.order.roomservice.RoomServiceOrder
import com.google.gson.JsonElement
import io.reactivex.Observable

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

    /**
     * The trip's orders, each with its menu's title and image, by delivery start.
     */
    fun fetchRoomServiceOrders(resortId: String, tripId: Long): Observable<Resource<List<RoomServiceOrder>>> =
        Observable.combineLatest(
            orderMenuRepository.getRoomServiceMenus(resortId),
            api.networkCaller.fetchListMapped(
                "cm.roomservice",
                api.apiService.getRoomServices(tripId.toString(), api.networkParameters.accessToken(), api.networkParameters.authorizationHeader()),
                CmsOrderDataMapper.INSTANCE as (WelroLinServiceOrder) -> RoomServiceOrderToConsolidate
            ),
            OrderResultCombiner<Resource<List<OrderMenu>>, Resource<List<RoomServiceOrderToConsolidate>>, Resource<List<RoomServiceOrder>>>()
        )

    fun cancelRoomServiceOrder(tripId: Long, orderId: String): Observable<Resource<NoValue>> =
        api.networkCaller.fetchMapped(
            "cm.roomservice",
            api.apiService.deleteRoomService(tripId, orderId, api.networkParameters.authorizationHeader()),
            NoValueMapper.INSTANCE as (JsonElement) -> NoValue
        )
}
