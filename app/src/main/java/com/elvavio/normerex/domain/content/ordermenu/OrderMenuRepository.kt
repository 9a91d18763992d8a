/*
 * Builds the room-service menus of a resort out of persisted and fetched content and answers
 * whether a trip may order from one of them. Each content kind has a ContentFetcher created once
 * as a field and read through fetchContentList. Only entries whose status is true are used. Active
 * menus, bars and restaurants are combined first so that each menu gets its pick-up places. That
 * result is then joined with the order products to fill in each section's products. getOrderMenu
 * selects one menu from that stream, and isAllowedToBook pairs it with the trip's rooms through
 * MelvoTorPermissionCombiner.
 */
package com.elvavio.normerex.domain.content.ordermenu

import app.booking2.TripBookingService
import app.content.dao.ContentRepository2
import app.content.dao.ContentRepository3
import app.network.client.Failure
import app.network.client.Resource
import app.net.model.ItemStats
import app.util.firstOrError
import app.util.mapResult
import app.util.mapState
import app.util.mapStateList
import com.google.gson.Gson
import com.elvavio.normerex.domain.content.BaseContentRepository
import com.elvavio.normerex.domain.content.ContentApiClient
import com.elvavio.normerex.domain.content.orderproduct.OrderProductRepository
import com.elvavio.normerex.domain.model.content.Bar
import com.elvavio.normerex.domain.model.content.OrderMenu
import com.elvavio.normerex.domain.model.content.OrderMenuToConsolidate
import com.elvavio.normerex.domain.model.content.Restaurant
import com.elvavio.normerex.domain.model.content.RubricMelvoTor
import com.elvavio.normerex.domain.model.TripRoom
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

class OrderMenuRepository(
    override val configurationProvider: ItemStats,
    gson: Gson,
    private val networkClient: OrderMenuApiClient,
    private val contentApiClient: ContentApiClient,
    private val tripRepository: TripBookingService,
    persister: ContentRepository2,
    private val persistedContentProvider: ContentRepository3,
    private val orderProductRepository: OrderProductRepository
) : BaseContentRepository(persister) {

    /**
     * Each fetcher pairs an observer of persisted content with the network call for the same kind
     * of content and is handed to fetchContentList per resort.
     */
    private val menuFetcher =
        ContentFetcher(persistedContentProvider::observeOrderMenus, networkClient::fetchMenu)

    private val rubricMelvoTorFetcher = ContentFetcher(
        persistedContentProvider::observeRubricWineBookings,
        contentApiClient::fetchRubricMelvoTor
    )

    private val barFetcher = ContentFetcher(
        persistedContentProvider::observeBars,
        contentApiClient::fetchBar
    )

    private val restaurantFetcher = ContentFetcher(
        persistedContentProvider::observeRestaurants,
        contentApiClient::fetchRestaurant
    )

    /**
     * combineLatest emits again whenever any source emits, so later updates to menus, bars,
     * restaurants or products rebuild the whole list.
     */
    fun getRoomServiceMenus(resortId: String): Observable<Resource<List<OrderMenu>>> {
        // Builds each menu with the active bars and restaurants listed as its pick-up places
        val consolidatedMenus: Observable<Resource<List<OrderMenu>>> = Observables.combineLatest(
            fetchContentList(resortId, menuFetcher).mapState { it.filter { content: OrderMenuToConsolidate -> content.status } },
            fetchContentList(resortId, barFetcher).mapState { it.filter { content: Bar -> content.status } },
            fetchContentList(resortId, restaurantFetcher).mapState { it.filter { content: Restaurant -> content.status } }
                .mapStateList { restaurant ->
                    restaurant.copy(
                        paragraphs = restaurant.paragraphs.consolidateParagraphs(
                            resortId,
                            persistedContentProvider
                        )
                    )
                }
        ) { menuState, barsState, restaurantsState ->
            when {
                // The menus are rebuilt only when both pick-up lists are Success; the menu state
                // itself is passed through mapResult, so only its success data is transformed.
                barsState is Resource.Success && restaurantsState is Resource.Success -> {
                    menuState.mapResult { menus ->
                        menus.map {

                            // A place is kept when its id is in the menu's pickUpPlaceIds, e.g.
                            // ids [b1, r2] with active bars b1 and b3 yields [b1]; ids that match
                            // no active place are dropped.
                            val pickUpPlaceBars =
                                barsState.data.filter { bar -> it.pickUpPlaceIds.contains(bar.id) }

                            val pickUpPlaceRestaurants =
                                restaurantsState.data.filter { restaurant -> it.pickUpPlaceIds.contains(restaurant.id) }

                            // Sections still carry only product ids here; their products are
                            // filled in by the second combineLatest.
                            OrderMenu(
                                id = it.id,
                                resortId = it.resortId,
                                title = it.title,
                                description = it.description,
                                titleSlug = it.titleSlug,
                                allergens = it.allergens,
                                image = it.image,
                                imageTiny = it.imageTiny,
                                sections = it.sections,
                                openingTime = it.openingTime,
                                closingTime = it.closingTime,
                                pickUpBars = pickUpPlaceBars,
                                pickUpRestaurant = pickUpPlaceRestaurants,
                                allowedRoomTypes = it.allowedRoomTypes
                            )
                        }
                    }
                }
                // A bar error takes precedence over a restaurant error.
                barsState is Resource.Error -> Resource.Error(barsState.error)
                else -> {
                    // require throws IllegalArgumentException, ending the stream, when
                    // restaurantsState is not an Error, e.g. when the bars are in a state that is
                    // neither Success nor Error.
                    require(restaurantsState is Resource.Error)
                    Resource.Error(restaurantsState.error)
                }
            }
        }

        // Resolves the product ids of each section against the loaded order products
        return Observables.combineLatest(
            consolidatedMenus,
            orderProductRepository.getOrderProducts(resortId)
        ) { orderMenus, products ->
            when {
                // A product error wins over any menu error, and a products state that is neither
                // Error nor Success throws, ending the stream.
                products is Resource.Error -> Resource.Error(products.error)
                products !is Resource.Success -> throw NoWhenBranchMatchedException()
                else -> {
                    // A menu error is passed on unchanged.
                    when (orderMenus) {
                        is Resource.Error -> orderMenus
                        is Resource.Success -> Resource.Success(
                            orderMenus.data.map { orderMenu: OrderMenu ->
                                orderMenu.copy(
                                    sections =
                                    orderMenu.sections.map {
                                        // Ids are resolved in their listed order, and an id with
                                        // no loaded product is skipped, e.g. ids [p1, p9] with
                                        // only p1 loaded gives [p1].
                                        it.copy(
                                            products = it._productIds.mapNotNull { id ->
                                                products.data.find { product -> product.id == id }
                                            }
                                        )
                                    }
                                )

                            }
                        )
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

        }
    }

    /**
     * Reuses the full menu pipeline and picks one menu by id, so it updates whenever any of that
     * pipeline's sources do.
     */
    fun getOrderMenu(resortId: String, menuId: String): Observable<Resource<OrderMenu>> {
        return getRoomServiceMenus(resortId)

            .map {
                when (it) {
                    is Resource.Success -> {
                        // An unknown menuId becomes a CmsDataError rather than an empty result.
                        it.data.find { element -> element.id == menuId }?.let { menu ->
                            Resource.Success(menu)
                        }
                            ?: Resource.Error(Failure.CmsDataError("cm.content", "Can't find menu with id: $menuId"))
                    }
                    is Resource.Error -> Resource.Error(it.error)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
    }

    /**
     * Only RubricMelvoTor entries whose status is true are searched; firstOrError receives the
     * error message and the predicate that matches contentId.
     */
    fun getRubricMelvoTor(resortId: String, contentId: String): Observable<Resource<RubricMelvoTor>> {
        return fetchContentList(resortId, rubricMelvoTorFetcher).mapState { rubricWineBookings ->
            rubricWineBookings.filter { it.status }
        }.firstOrError(
            errorMessage = "An error occurred while fetching RubricMelvoTor id $contentId for $resortId"
        ) {
            it.id == contentId
        }

    }


    /**
     * Whether the trip may order from the menu: one of its rooms has a type the menu admits
     * (MelvoTorPermissionCombiner). Without a trip, false.
     */
    fun isAllowedToBook(resortId: String, menuId: String, tripId: Long?): Observable<Resource<Boolean>> {
        // Without a trip, a single Success(false) is emitted and no menu or room data is
        // requested.
        if (tripId == null) return Observable.just(Resource.Success(false))
        // Emits only after both the menu and the rooms have emitted, then again on each new
        // emission of either.
        return Observable.combineLatest(
            getOrderMenu(resortId, menuId),
            tripRepository.fetchRooms(tripId),
            MelvoTorPermissionCombiner<Resource<OrderMenu>, Resource<List<TripRoom>>, Resource<Boolean>>()
        )
    }

}
