/*
 * Loads a trip's wine orders, completes each with its bar or restaurant, its payment type and its
 * products, and keeps the order being made: a product cart and the form fields. fetchWineOrders
 * starts one combined stream per booking whose place type is known and folds them into a single
 * Resource, so one failed booking fails the whole list. fetchWineOrder picks one order from that
 * list. Cart changes reach observers only through publishProductCounts, which setProductCount
 * calls after each change.
 */
package com.elvavio.normerex.domain.melvotor

import app.resort.sync.TaxonomyRepository
import app.melvotor.CmsMelvoTorMapper
import app.melvotor.DiscardResponseMapper
import com.elvavio.normerex.domain.model.NoValue
import com.google.gson.JsonElement
import app.melvotor.ProductCount
import app.melvotor.WineOrderCombiner
import app.melvotor.WineOrderCombinerFirst
import app.melvotor.WineOrderCombinerSecond
import app.melvotor.WineOrderDependencies
import app.melvotor.WineOrderDetails
import app.client.android.data.remote.cms.order.melvotor.CmsMelvoTor
import app.melvotor.WineOrderFilter
import app.network.client.Failure
import app.network.client.Resource
import app.util.firstOrError
import com.elvavio.normerex.domain.content.ContentRepository
import com.elvavio.normerex.domain.content.orderproduct.OrderProductRepository
import com.elvavio.normerex.domain.model.TimeRange
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.content.WinePickUpPlace
import com.elvavio.normerex.domain.model.order.melvotor.WineOrder
import com.elvavio.normerex.domain.model.taxonomy.PaymentType
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.threeten.bp.LocalDate

class WineOrderRepository(
        val api: WineOrderDependencies,
        private val contentRepository: ContentRepository,
        private val orderProductRepository: OrderProductRepository,
        private val taxonomyProvider: TaxonomyRepository
) {

    /**
     * Each result of the booking request becomes a list of per-order Resources, which is then
     * folded into one Resource; it is emitted again whenever any per-order stream emits.
     */
    fun fetchWineOrders(resortId: String, tripId: Long): Observable<Resource<List<WineOrder>>> {
        // Bookings are fetched by trip id with the headers from networkParameters, and each CMS
        // entry is mapped to WineOrderDetails before the branching below.
        return (api.networkCaller.fetchListMapped("cm.melvotor", api.api.getWineBookings(tripId, api.networkParameters.acceptLanguage(), api.networkParameters.authorizationHeader()), CmsMelvoTorMapper.INSTANCE as (CmsMelvoTor) -> WineOrderDetails) as Observable<Resource<List<WineOrderDetails>>>)
                .flatMap { result ->
                    when (result) {
                        is Resource.Success -> {
                            val array = result.data

                            if (array.isEmpty()) {
                                return@flatMap Observable.just(emptyList<Resource<WineOrder>>())
                            }

                            val observables: MutableList<Observable<Resource<WineOrder>>?> = mutableListOf()
                            for (i in array) {
                                when (i.contentType) {
                                    null -> {
                                        // The map below returns the first error it finds, so this
                                        // single booking turns the whole result into an error.
                                        observables.add(Observable.just(Resource.Error<WineOrder>(Failure.CmsDataError("cm.melvotor", "an error occurred while wine ordering; place id is not referencing a place "))))
                                    }
                                    ContentType.RESTAURANT -> {
                                        // combineLatest waits until all three sources have
                                        // emitted; starting the payment lookup with
                                        // EMPTY_PAYMENT_TYPE lets the order be built before the
                                        // taxonomy result arrives, and rebuilt once it does.
                                        observables.add(
                                                Observable.combineLatest(
                                                        contentRepository.getRestaurant(resortId, i.placeId.toString()),
                                                        taxonomyProvider.findTaxonomy(i.paymentId.toInt()).toObservable().startWith(WineOrderCombiner.EMPTY_PAYMENT_TYPE),
                                                        orderProductRepository.getOrderProducts(resortId, i.productIds.map { it.id }),
                                                        WineOrderCombinerSecond(i)
                                                )
                                        )
                                    }
                                    // Same as the restaurant branch, but the place comes from
                                    // getBar and WineOrderCombinerFirst builds the order.
                                    ContentType.BAR -> {
                                        observables.add(
                                                Observable.combineLatest(
                                                        contentRepository.getBar(resortId, i.placeId.toString()),
                                                        taxonomyProvider.findTaxonomy(i.paymentId.toInt()).toObservable().startWith(WineOrderCombiner.EMPTY_PAYMENT_TYPE),
                                                        orderProductRepository.getOrderProducts(resortId, i.productIds.map { it.id }),
                                                        WineOrderCombinerFirst(i)
                                                )
                                        )
                                    }
                                    // Other content types have no source for the order
                                    else -> {
                                        // The null is dropped by filterNotNull below, so these
                                        // bookings are left out of the result without an error.
                                        observables.add(null)
                                    }
                                }
                            }

                            val sources = observables.filterNotNull()
                            if (sources.isEmpty()) {
                                // combineLatest over an empty list would complete without
                                // emitting, so an empty list is emitted here.
                                return@flatMap Observable.just(emptyList<Resource<WineOrder>>())
                            }
                            // WineOrderFilter receives the latest value of every source as an
                            // array, in booking order.
                            return@flatMap Observable.combineLatest(
                                    sources,
                                    WineOrderFilter.INSTANCE as io.reactivex.functions.Function<Array<Any>, List<Resource<WineOrder>>>
                            )
                        }
                        is Resource.Error -> {
                            // The error is wrapped in a one-item list so that the map below finds
                            // it and retypes it to the list type.
                            return@flatMap Observable.just(listOf(result.retype<WineOrder>() as Resource<WineOrder>))
                        }
                        else -> {
                            // Any other non-success response becomes an empty list, which the map below
                            // reports as a successful empty result.
                            return@flatMap Observable.just(emptyList<Resource<WineOrder>>())
                        }
                    }
                }.map { list ->
                    val errors = list.filterIsInstance<Resource.Error<WineOrder>>()
                    // The first error wins and successes are dropped: [Success(a), Error(e1),
                    // Error(e2)] gives Error(e1), [Success(a), Success(b)] gives Success([a, b])
                    // and [] gives Success([]).
                    if (errors.isNotEmpty()) {
                        errors.first().retype<List<WineOrder>>() as Resource<List<WineOrder>>
                    } else return@map Resource.Success(
                            list.filterIsInstance<Resource.Success<WineOrder>>().map { it.data }
                    )
                }
    }

    /**
     * @return Wine order with the given id
     */
    fun fetchWineOrder(resortId: String, tripId: Long, orderId: Int): Observable<Resource<WineOrder>> {
        return fetchWineOrders(resortId, tripId).firstOrError("An error has occurred while fetching wine order. No order was found with id: $orderId") {
            it.orderId == orderId
        }
    }

    //region Product selection for ordering
    @JvmField val productCounts = mutableMapOf<String, ProductCount>()
    /**
     * A BehaviorSubject replays the latest counts to each new subscriber, so a screen that
     * subscribes late still sees the current cart.
     */
    private val productCountsSubject: BehaviorSubject<Map<String, Int>> =
            BehaviorSubject.createDefault(emptyMap())

    // Emits the current count of every selected product
    fun publishProductCounts() {
        // mapValues builds a new map, so later edits to productCounts do not change a value
        // already emitted; direct writes to productCounts reach observers only after this call.
        productCountsSubject.onNext(productCounts.mapValues { it.value.count })
    }

    // The products of the cart by id, as the order summary reads them
    val cartItems: Map<String, ProductCount> get() = productCounts

    val productRepository: OrderProductRepository get() = orderProductRepository

    // Sets the count of one product of the cart (none at zero) and publishes the counts
    fun setProductCount(productId: String, name: String, count: Int) {
        // A count of zero or below removes the product: setting p1 to 2 emits {p1=2}, and then
        // setting it to 0 emits {}.
        if (count > 0) productCounts[productId] = ProductCount(count, name) else productCounts.remove(productId)
        publishProductCounts()
    }

    fun observeProductCounts(): Observable<Map<String, Int>> = productCountsSubject

    //endregion

    /**
     * Cancels the wine order of the trip.
     */
    fun cancelWineOrder(tripId: Long, orderId: Int): Observable<Resource<NoValue>> =
            api.networkCaller.fetchMapped("cm.melvotor", api.api.deleteMelvoTor(tripId, orderId, api.networkParameters.authorizationHeader()), DiscardResponseMapper.INSTANCE as (JsonElement) -> NoValue)

    //region Form data for ordering
    var roomNumber = ""
    var phoneNumber = ""
    var email = ""

    var timeRange: TimeRange? = null
    var deliveryDate: LocalDate? = null
    // The day the wine is picked up, as the order screens name the delivery date
    var pickUpDay: LocalDate?
        get() = deliveryDate
        set(value) {
            // pickUpDay has no field of its own, so it and deliveryDate always hold the same
            // value.
            deliveryDate = value
        }
    var pickUpPlace: WinePickUpPlace? = null
    var paymentType: PaymentType? = null
    //endregion

    data class FormData(
            val roomNumber: String,
            val phoneNumber: String,
            val email: String,
            val deliveryRange: TimeRange?,
            val deliveryDate: LocalDate?,
            val products: List<Pair<String, Int>>
    )
}
