/*
 * Turns the cart and form held in the shared WineOrderRepository into a confirmed wine order and
 * keeps the summary screen's MvRx state in step with it. At creation it copies the form into
 * state, starts four async loads and subscribes to their results. The loaded resort sets the
 * bottom bar mode, the loaded cart products set the total price, and a successful send clears the
 * cart counts and records analytics. onConfirmClicked reads the repository again, posts the order
 * through the repository's API, and writes the outcome to sendingResult, which drives the
 * post-send subscription. The repository is mutable state read both at init and at confirm time.
 */
package com.elvavio.normerex.ui.melvotor.order.summary

import app.analytics.EcommercePurchaseItem
import app.analytics.melvotor.EcommerceTransaction
import app.analytics.melvotor.MelvoTorEvent
import app.analytics.melvotor.MelvoTorEventAction
import app.network.client.Resource
import app.network.client.Failure
import app.cms.request.CmsMelvoTorPostParam
import app.analytics.tracking.AnalyticsTracker
import app.cache.prefs.AppPreferences
import app.resort.data.ResortRepository
import app.trip.dates.UserRepository
import app.melvotor.CmsDataMapper
import app.melvotor.CreateWineOrderFlatMapper
import app.melvotor.OrderBodyErrorHandler
import app.melvotor.ProductsInCartMapper
import app.ui.base.BaseViewModel
import app.format.PriceFormatter
import app.util.mapState
import com.airbnb.mvrx.MvRxViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.withState
import com.elvavio.normerex.domain.content.ordermenu.OrderMenuRepository
import com.elvavio.normerex.domain.model.order.melvotor.WineOrderStatus
import com.elvavio.normerex.domain.navigation.BottomBarMode
import com.elvavio.normerex.domain.melvotor.WineOrderRepository
import com.airbnb.mvrx.Loading
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.KoinComponent
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import com.elvavio.normerex.domain.model.content.OrderProduct
import com.elvavio.normerex.domain.model.content.ProductInCart
import okhttp3.ResponseBody
import app.melvotor.OrderIdHolder
import app.client.android.data.remote.cms.order.melvotor.CmsMelvoTorResult

/**
 * The navigator argument is an AnalyticsTracker handed to BaseViewModel; the success handler also
 * calls trackCounter on it directly.
 */
class WineOrderSummaryViewModel(
    initialState: WineOrderSummaryState,
    private val wineOrderRepository: WineOrderRepository,
    private val userRepository: UserRepository,
    private val resortRepository: ResortRepository,
    private val orderMenuRepository: OrderMenuRepository,
    private val preferences: AppPreferences,
    private val priceFormatter: PriceFormatter,
    navigator: AnalyticsTracker
) :
    BaseViewModel<WineOrderSummaryState>(initialState, navigator) {

    /**
     * MvRx calls create with either the initial state or a restored one. KoinComponent is what
     * gives the factory getKoin().
     */
    companion object : MvRxViewModelFactory<WineOrderSummaryViewModel, WineOrderSummaryState>,
        KoinComponent {
        @JvmStatic
        override fun create(
            viewModelContext: ViewModelContext,
            state: WineOrderSummaryState
        ): WineOrderSummaryViewModel {
            // All dependencies are resolved from Koin each time MvRx asks the factory for a view
            // model.
            return WineOrderSummaryViewModel(
                state,
                wineOrderRepository = getKoin().get(),
                userRepository = getKoin().get(),
                resortRepository = getKoin().get(),
                orderMenuRepository = getKoin().get(),
                preferences = getKoin().get(),
                priceFormatter = getKoin().get(),
                navigator = getKoin().get()
            )
        }
    }

    /**
     * Subscriptions here only run for Success values of their Async fields, so Loading and Fail
     * states leave mode, totalPrice and the cart untouched.
     */
    init {
        setState {
            // Snapshot the form fields from the shared repository once, at creation. Later edits
            // to the repository are not reflected here. Cart items become (key, quantity) pairs.
            val repository = wineOrderRepository
            copy(
                tripId = preferences.getCurrentTripId(),
                formData = WineOrderRepository.FormData(
                    repository.roomNumber,
                    repository.phoneNumber,
                    repository.email,
                    repository.timeRange,
                    repository.pickUpDay,
                    repository.cartItems.map { it.key to it.value.quantity }
                )
            )
        }
        // Re-evaluated on every syleNor emission, so the bottom bar mode follows the latest
        // hasStory value.
        asyncSubscribe(WineOrderSummaryState::syleNor) {
            // Here it is the loaded resort value, not the Async wrapper.
            if (it.hasStory) {
                setState { copy(mode = BottomBarMode.CONNECTED_WITH_STORY) }
            } else {
                setState { copy(mode = BottomBarMode.CONNECTED) }
            }
        }
        // Each fetch reads state once at init and is skipped when its field is already an m.
        fetchUserProfile()
        fetchProducts()
        fetchResortDetails()
        fetchMenus()
        // It is the mapped List<ProductInCart> produced by fetchProducts once the request
        // succeeds.
        asyncSubscribe(WineOrderSummaryState::productsInCart) {
            setState {
                // Recomputed on every productsInCart emission: the sum of parsed unit price times
                // count. For example, 12.50 × 2 + 8.00 × 1 = 33.0. An empty cart gives 0.0.
                var totalPrice = 0.0
                for (product in it) {
                    // The price arrives as a formatted string, so it must be parsed before the
                    // multiplication.
                    val orderProductPrice = priceFormatter.parsePrice(product.orderProduct.price)
                    totalPrice += orderProductPrice * product.count
                }
                copy(
                    totalPrice = totalPrice
                )
            }
        }

        // Only the Success variant of WineOrderStatus clears the cart and sends analytics; any
        // other status that succeeds as a request is ignored here.
        asyncSubscribe(
            WineOrderSummaryState::sendingResult
        ) { result ->
            if (result is WineOrderStatus.Success) {
                // The order is made: the next catalogue opens with an empty cart.
                wineOrderRepository.productCounts.clear()
                // Publishing comes after the clear, so what gets published is the emptied counts
                // map.
                wineOrderRepository.publishProductCounts()
                // withState reads the current state so that tracking uses the resortId held at the
                // moment of success.
                withState(this@WineOrderSummaryViewModel) { state: WineOrderSummaryState ->
                    navigator.trackCounter(state.resortId, result.order.orderId)
                    val products = result.order.orderEntries.map {
                        EcommercePurchaseItem(
                            it.product.id,
                            it.product.trackingSlug,
                            "MelvoTor",
                            it.product.price,
                            it.product.currency,
                            it.quantity.toString()
                        )
                    }
                    // The transaction's currency is that of the first entry; an order with no
                    // entries gets an empty string. For example, entries priced in EUR give "EUR".
                    getEventLogger().tracker.trackPurchase(
                        tr = EcommerceTransaction(
                            result.order.orderId.toString(),
                            "MelvoTor",
                            result.order.price.toString(),
                            if (result.order.orderEntries.isNotEmpty()) {
                                result.order.orderEntries[0].product.currency
                            } else {
                                ""
                            },
                            products
                        )
                    )
                }
            }
        }
    }

    /**
     * Loads the menu for the state's resortId and menuId and stores the Async result in menu,
     * moving through Loading to Success or Fail.
     */
    private fun fetchMenus() {
        withState { state ->
            if (state.menu !is Loading) {
                executeDomainState(
                    orderMenuRepository.getOrderMenu(
                        resortId = state.resortId,
                        menuId = state.menuId
                    )
                ) {
                    copy(menu = it)
                }
            }
        }
    }

    /**
     * Requests only the products whose ids are cart keys; an empty cart sends an empty id list.
     * ProductsInCartMapper pairs each returned product with the repository's cart data to build
     * ProductInCart items.
     */
    private fun fetchProducts() {
        withState { state ->
            if (state.productsInCart !is Loading) {
                val repository = wineOrderRepository
                // The mapper is cast to a plain Kotlin function type so mapState can take it.
                executeDomainState(
                    repository.productRepository.getOrderProducts(state.resortId, repository.cartItems.keys.toList())
                        .mapState(ProductsInCartMapper(repository) as (List<OrderProduct>) -> List<ProductInCart>)
                ) {
                    copy(productsInCart = it)
                }
            }
        }
    }

    /**
     * The result is observed on the Android main thread before it reaches executeDomainState.
     */
    private fun fetchResortDetails() {
        withState { state ->
            if (state.syleNor !is Loading) {
                executeDomainState(
                    resortRepository.resort(state.resortId)
                        .observeOn(AndroidSchedulers.mainThread())
                ) {
                    copy(syleNor = it)
                }
            }
        }
    }

    /**
     * Like fetchResortDetails, the profile is delivered on the main thread and stored in
     * userProfile.
     */
    private fun fetchUserProfile() {
        withState { state ->
            if (state.userProfile !is Loading) {
                executeDomainState(
                    userRepository.getUserProfile()
                        .observeOn(AndroidSchedulers.mainThread())
                ) {
                    copy(userProfile = it)
                }
            }
        }
    }

    /**
     * Only logs analytics; it does not navigate. For resortId 42 the label is
     * "42_melvoTor_recapOrder".
     */
    fun onBackClicked() {
        withState {
            getEventLogger().tracker.trackEvent(
                melvotorEvent = MelvoTorEvent(
                    MelvoTorEventAction.BACK_MELVOTOR,
                    "${it.resortId}_melvoTor_recapOrder"
                )
            )
        }
    }

    /**
     * Form values come from the repository at click time, not from the formData copied at init.
     */
    fun onConfirmClicked() {
        withState { state ->
            val tripId = state.tripId ?: return@withState
            val repository = wineOrderRepository
            val resortId = state.resortId
            val menuId = state.menuId
            // deliveryTime is null when pickUpDay, timeRange or its startTime is missing. The zone
            // applied is ZoneId.systemDefault().
            val deliveryTime = repository.pickUpDay?.let { day ->
                // The pick-up day and the start of the time range, in the resort's local time.
                repository.timeRange?.startTime?.let { LocalDateTime.of(day, it).atZone(ZoneId.systemDefault()) }
            }
            val paymentType = repository.paymentType
            val pickUpPlace = repository.pickUpPlace
            // If the delivery time, payment type or pick-up place is missing, no request is made.
            // An Error resource is emitted instead, so sendingResult still receives a failure
            // through the same path as a real call.
            val orderRequest: Observable<Resource<WineOrderStatus>> =
                if (deliveryTime != null && paymentType != null && pickUpPlace != null) {
                    // ISO_OFFSET_DATE_TIME writes the local date and time followed by the zone
                    // offset, with no bracketed zone id.
                    val deliveryTimeString = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(deliveryTime)
                    // api bundles the network caller, the endpoint interface and the parameters
                    // that supply the auth and language headers.
                    val api = repository.api
                    // Quantities are keyed by the same cart keys that fetchProducts uses as
                    // product ids. The place and payment are sent as their ids, not as whole
                    // objects.
                    val body = CmsMelvoTorPostParam(
                        repository.roomNumber,
                        repository.phoneNumber,
                        repository.email,
                        deliveryTimeString,
                        menuId,
                        repository.cartItems.mapValues { it.value.quantity },
                        pickUpPlace.id,
                        paymentType.taxonomyId
                    )
                    // The raw response passes through OrderBodyErrorHandler and CmsDataMapper
                    // first. Only then does CreateWineOrderFlatMapper receive it, along with the
                    // repository, resort and trip ids.
                    api.networkCaller.fetchWithErrorHandler(
                        "cm.melvotor",
                        api.api.createMelvoTor(api.networkParameters.authorizationHeader(), api.networkParameters.acceptLanguage(), tripId, body),
                        OrderBodyErrorHandler(api) as (String, ResponseBody) -> Resource<OrderIdHolder>,
                        CmsDataMapper.INSTANCE as (CmsMelvoTorResult) -> OrderIdHolder
                    ).flatMap(CreateWineOrderFlatMapper<Any, Any>(repository, resortId, tripId) as io.reactivex.functions.Function<Resource<OrderIdHolder>, Observable<Resource<WineOrderStatus>>>)
                } else {
                    // The message includes the raw timeRange, pickUpDay, pickUpPlace and payment
                    // values, so the log shows which input was missing.
                    Observable.just(
                        Resource.Error(
                            Failure.Unknown(
                                "cm.melvotor",
                                "An error has occurred while confirming wine booking." +
                                    "timeRange: ${repository.timeRange}, pickUpDay: ${repository.pickUpDay}," +
                                    " pickUpPlace: $pickUpPlace, payment: $paymentType "
                            )
                        )
                    )
                }
            // Each call starts a new request and writes its Loading and result states into
            // sendingResult; unlike the fetch helpers, there is no check for an in-flight request.
            executeDomainState(orderRequest) { copy(sendingResult = it) }
        }
    }
}
