package com.elvavio.normerex.domain.melvotor

import app.resort.sync.TaxonomyRepository
import app.melvotor.CmsMelvoTorMapper
import app.melvotor.ProductCount
import app.melvotor.WineOrderCombiner
import app.melvotor.WineOrderCombinerFirst
import app.melvotor.WineOrderCombinerSecond
import app.melvotor.WineOrderDependencies
import app.melvotor.WineOrderFilter
import app.network.client.Failure
import app.network.client.Resource
import app.util.rx.observable.firstOrError
import com.elvavio.normerex.domain.content.ContentRepository
import com.elvavio.normerex.domain.content.orderproduct.OrderProductRepository
import com.elvavio.normerex.domain.model.TimeRange
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.content.WinePickUpPlace
import com.elvavio.normerex.domain.model.order.melvotor.WineOrder
import com.elvavio.normerex.domain.model.taxonomy.PaymentType
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import v2.d.a.d

class WineOrderRepository(
        private val api: WineOrderDependencies,
        private val contentRepository: ContentRepository,
        private val orderProductRepository: OrderProductRepository,
        private val taxonomyProvider: TaxonomyRepository
) {

    /**
     * Loads every wine order of the trip and resolves each one's place, payment type and products
     * into a single list result.
     */
    fun fetchWineOrders(resortId: String, tripId: Long): Observable<Resource<List<WineOrder>>> {
        return api.networkCaller.execute("cm.melvotor", api.api.wineOrdersRequest(tripId, api.networkParameters.getLanguage(), api.networkParameters.getCountry()), CmsMelvoTorMapper.getInstance())
                .flatMap { result ->
                    when (result) {
                        is Resource.Success -> {
                            val array = result.data

                            if (array.isEmpty()) {
                                // combineLatest over an empty source list never emits a value, so
                                // an empty result is answered directly.
                                return@flatMap Observable.just(emptyList<Resource<WineOrder>>())
                            }

                            val observables: MutableList<Observable<Resource<WineOrder>>?> = mutableListOf()
                            for (i in array) {
                                when (i.contentType) {
                                    null -> {
                                        // An entry without a content type becomes an error, and
                                        // one error turns the whole list result into that error.
                                        observables.add(Observable.just(Resource.Error<WineOrder>(Failure.CmsDataError("cm.melvotor", "an error occurred while wine ordering; place id is not referencing a place "))))
                                    }
                                    ContentType.MELVOTOR_RESTAURANT -> {
                                        observables.add(
                                                Observable.combineLatest(
                                                        contentRepository.getRestaurant(resortId, i.placeId.toString()),
                                                        taxonomyProvider.findTaxonomy(i.paymentId.toInt()).toObservable().startWith(WineOrderCombiner.EMPTY_PAYMENT_TYPE),
                                                        orderProductRepository.getOrderProducts(resortId, i.productIds.map { it.id }),
                                                        WineOrderCombinerSecond(i)
                                                )
                                        )
                                    }
                                    ContentType.MELVOTOR_BAR -> {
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
                                        observables.add(null)
                                    }
                                }
                            }

                            // Re-emits the whole list whenever any order's place, payment or
                            // products source emits again.
                            return@flatMap Observable.combineLatest(
                                    observables,
                                    WineOrderFilter.getInstance()
                            )
                        }
                        else -> {
                            // A non-success response becomes an empty list, which the map below
                            // reports as a successful empty result.
                            return@flatMap Observable.just(emptyList<Resource<WineOrder>>())
                        }
                    }
                }.map { list ->
                    val errors = list.filterIsInstance<Resource.Error<WineOrder>>()
                    if (errors.isNotEmpty()) {
                        // Only the first error is kept, retyped to the list type; successful
                        // entries are dropped.
                        errors.first().retype<List<WineOrder>>()
                    } else return@map Resource.Success(
                            list.filterIsInstance<Resource.Success<WineOrder>>().map { it.data }
                    )
                }
    }

    /**
     * @return Wine order with the given id
     */
    fun fetchWineOrder(resortId: String, tripId: Long, orderId: Int): Observable<Resource<WineOrder>> {
        // Picks the order whose orderId matches; the message names the id when none does.
        return fetchWineOrders(resortId, tripId).firstOrError("An error has occurred while fetching wine order. No order was found with id: $orderId") {
            it.orderId == orderId
        }
    }

    //region Product selection for ordering
    private val productCounts = mutableMapOf<String, ProductCount>()
    private val productCountsSubject: BehaviorSubject<Map<String, Int>> =
            BehaviorSubject.createDefault(emptyMap())

    // Emits the current count of every selected product
    fun publishProductCounts() {
        // Sends only the counts, as a newly built map keyed like productCounts.
        productCountsSubject.onNext(productCounts.mapValues { it.value.count })
    }

    //endregion

    //region Form data for ordering
    private var roomNumber = ""
    private var phoneNumber = ""
    private var email = ""

    var timeRange: TimeRange? = null
    var deliveryDate: d? = null
    var pickUpPlace: WinePickUpPlace? = null
    var paymentType: PaymentType? = null
    //endregion

    data class FormData(
            val roomNumber: String,
            val phoneNumber: String,
            val email: String,
            val deliveryRange: TimeRange?,
            val deliveryDate: d?,
            val products: List<Pair<String, Int>>
    )
}
