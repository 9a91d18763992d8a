/*
 * Posts, lists and cancels a trip's room service orders, and holds the order being made: a product
 * cart, a people count and the contact and time-range fields. postRoomServiceOrder builds its
 * request from this state, so timeRange or selectedTimeslot must be set first. Cart edits reach
 * productCountsSubject only through publishProductCounts or notifyChanged.
 */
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
import app.client.android.data.remote.cms.order.roomservice.WelroLinServiceOrderSuccess
import app.cms.request.WelroLinServicePostParam
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import com.elvavio.normerex.domain.model.booking.InstantInterval
import com.elvavio.normerex.domain.model.order.roomservice.RoomServiceOrderStatus

class RoomServiceOrderRepository(
    private val api: RoomServiceOrderService,
    private val orderMenuRepository: OrderMenuRepository,
    private val dateProvider: DayProvider
) {

    data class FormData(
        val room: String,
        val phone: String,
        val email: String,
        val time: TimeRange?,
        val personCount: Int,
        val options: List<Triple<String, String, Int>>
    )

    data class Product(
        val count: Int,
        val name: String
    )

    /**
     * This map is edited in place through cartItems, so observers see a change only after it is
     * published.
     */
    private val products = mutableMapOf<String, Product>()
    /**
     * The people count starts at 1, and posting also falls back to 1 when the subject holds no
     * value.
     */
    val peopleCountSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(1)
    val productCountsSubject: BehaviorSubject<Map<String, Int>> =
        BehaviorSubject.createDefault(emptyMap())

    var roomNumber = ""
    var phoneNumber = ""
    var email = ""

    var timeRange: TimeRange? = null

    /** The products of the order being made, by product id. */
    val cartItems: MutableMap<String, Product> get() = products

    var selectedTimeslot: TimeRange?
        get() = timeRange
        set(value) {
            timeRange = value
        }

    fun notifyChanged() = publishProductCounts()

    /**
     * Posts the order being made for the trip, delivered tomorrow at the start of its range, in
     * the resort's local time.
     */
    fun postRoomServiceOrder(tripId: Long, menuId: String): Observable<Resource<RoomServiceOrderStatus>> {
        // Posting without a chosen range throws instead of returning an error Resource.
        val range = timeRange ?: throw IllegalStateException("timeRange")
        // The delivery is tomorrow at the start of the range, in the device's default zone, sent
        // as a UTC ISO-8601 instant: a 19:00 start in a UTC+2 zone gives a string ending in
        // T17:00:00Z.
        val delivery = LocalDateTime.of(dateProvider.today().plusDays(1), range.startTime).atZone(ZoneId.systemDefault()).toInstant().toString()
        // Products with a count of zero or below are left out and names are dropped: {a=(2, Tea),
        // b=(0, Juice)} is sent as {a=2}.
        val param = WelroLinServicePostParam(
            roomNumber,
            phoneNumber,
            email,
            delivery,
            menuId,
            peopleCountSubject.value ?: 1,
            products.filter { it.value.count > 0 }.mapValues { it.value.count }
        )
        return api.networkCaller.fetchMapped(
            "cm.roomservice",
            api.apiService.createRoomService(api.networkParameters.authorizationHeader(), api.networkParameters.acceptLanguage(), tripId, param)
        ) { order: WelroLinServiceOrderSuccess ->
            // The delivery window is the returned start plus 30 minutes
            val start = Instant.parse(order.startDate)
            // Instant.parse throws DateTimeParseException unless startDate is an ISO-8601 instant;
            // the id becomes a string, and the other fields are empty or null.
            RoomServiceOrderStatus.Success(RoomServiceOrder(InstantInterval(start, start.plus(Duration.ofMinutes(30))), "", order.id.toString(), null))
        }
    }

    // Emits the current count of every selected product
    fun publishProductCounts() {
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
                api.apiService.getRoomServices(tripId.toString(), api.networkParameters.acceptLanguage(), api.networkParameters.authorizationHeader()),
                CmsOrderDataMapper.INSTANCE as (WelroLinServiceOrder) -> RoomServiceOrderToConsolidate
            ),
            OrderResultCombiner<Resource<List<OrderMenu>>, Resource<List<RoomServiceOrderToConsolidate>>, Resource<List<RoomServiceOrder>>>()
        )

    /**
     * The response body is mapped to NoValue, so the result carries no data.
     */
    fun cancelRoomServiceOrder(tripId: Long, orderId: String): Observable<Resource<NoValue>> =
        api.networkCaller.fetchMapped(
            "cm.roomservice",
            api.apiService.deleteRoomService(tripId, orderId, api.networkParameters.authorizationHeader()),
            NoValueMapper.INSTANCE as (JsonElement) -> NoValue
        )
}
