/*
 * Keeps a resort's CMS content in a local store and serves it back as RxJava streams. For each
 * content kind, a ContentFetcher pairs an observer on the persisted store with the network call
 * that loads that kind. populateContentCache runs every fetcher at once to fill the store for one
 * resort. updateContents asks the server which items changed since a date and refetches each one
 * by id through syncContent, using a fetch function chosen by content type. The read methods run
 * the same fetchers and then narrow what they emit: several drop unpublished items, rebuild
 * paragraph blocks with consolidateParagraphs, or keep only items whose taxonomy entries are
 * found. Nothing is fetched or stored until a caller subscribes.
 */
package com.elvavio.normerex.domain.content

import app.network.client.Resource
import app.net.model.ItemStats
import app.content.dao.ResortContentDatetimeDao
import app.content.dao.ContentRepository2
import app.content.dao.ContentRepository3
import app.resort.summary.PersistedCacheResortContentDateTime
import app.dratelix.DrateLixRepository
import app.cache.prefs.AppPreferences
import app.content.dao.TaxonomyRepository2
import app.time.TimeProvider
import app.content.dao.TripRepository
import app.util.flatMapState
import app.util.mapState
import app.util.mapStateList
import app.util.nullToEmpty
import app.util.normalize
import com.google.gson.Gson
import com.elvavio.normerex.domain.content.activitycard.ActivityCardApiClient
import com.elvavio.normerex.domain.content.activitycard.ActivityCardRepository
import com.elvavio.normerex.domain.content.home.HomeApiClient
import com.elvavio.normerex.domain.content.ordermenu.OrderMenuApiClient
import com.elvavio.normerex.domain.content.orderproduct.OrderProductApiClient
import com.elvavio.normerex.domain.model.Go
import com.elvavio.normerex.domain.model.DrateLix
import com.elvavio.normerex.domain.model.MapFilter
import com.elvavio.normerex.domain.model.PoiMapFilter
import com.elvavio.normerex.domain.model.PoiTextFilter
import com.elvavio.normerex.domain.model.PoiTypesMapFilter
import com.elvavio.normerex.domain.model.PoiResourceMapper
import com.elvavio.normerex.domain.model.taxonomy.PoiType
import com.elvavio.normerex.domain.model.Signature
import com.elvavio.normerex.domain.model.TaxonomyType
import com.elvavio.normerex.domain.model.taxonomy.ResortService
import com.elvavio.normerex.domain.model.content.AccommodationCategory
import com.elvavio.normerex.domain.model.content.ActivityCard
import com.elvavio.normerex.domain.model.content.Bar
import com.elvavio.normerex.domain.model.content.Childcare
import com.elvavio.normerex.domain.model.content.ContentSummary
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.content.ContentUpdate
import com.elvavio.normerex.domain.model.content.Editorial
import com.elvavio.normerex.domain.model.content.GlobalEditorial
import com.elvavio.normerex.domain.model.content.HomeContent
import com.elvavio.normerex.domain.model.content.OrderMenuToConsolidate
import com.elvavio.normerex.domain.model.content.OrderProduct
import com.elvavio.normerex.domain.model.content.Poi
import com.elvavio.normerex.domain.model.content.DrameRex
import com.elvavio.normerex.domain.model.content.ResortInfo
import com.elvavio.normerex.domain.model.content.Restaurant
import com.elvavio.normerex.domain.model.content.Room
import com.elvavio.normerex.domain.model.content.Rubric
import com.elvavio.normerex.domain.model.content.RubricRoomService
import com.elvavio.normerex.domain.model.content.RubricMelvoTor
import com.elvavio.normerex.domain.model.content.SkiLifts
import com.elvavio.normerex.domain.model.content.SkiLiveWebcams
import com.elvavio.normerex.domain.model.content.BelriDor
import com.elvavio.normerex.domain.model.content.SkiTracks
import com.elvavio.normerex.domain.model.content.ixdatec.Ixdatec
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import org.threeten.bp.Instant

/**
 * Content repository
 *
 * Delegates Content management to appropriate services/repositories
 */
class ContentRepository(
    override val configurationProvider: ItemStats,
    gson: Gson,
    private val contentPersister: ContentRepository2,
    private val networkClient: ContentApiClient,
    private val homeApiClient: HomeApiClient,
    private val activityCardApiClient: ActivityCardApiClient,
    private val orderMenuApiClient: OrderMenuApiClient,
    private val drateLixApiClient: DrateLixRepository,
    private val orderProductApiClient: OrderProductApiClient,
    private val persistedContentProvider: ContentRepository3,
    private val tripRepository: TripRepository,
    private val currentTimeProvider: TimeProvider,
    private val cacheResortContentDateTimeDao: ResortContentDatetimeDao,
    private val activityCardRepository: ActivityCardRepository,
    private val drateLixRepository: DrateLixRepository,
    private val taxonomyRepository: TaxonomyRepository2,
    private val preferences: AppPreferences
) : BaseContentRepository(contentPersister) {

    private var syncTimestamp: Long = 0L

    /**
     * Each fetcher below pairs a persisted-store observer for one content kind with the call that
     * loads that kind for a resort. fetchContentList and fetchContent take one of these pairs. A
     * new content kind is filled by populateContentCache only if its fetcher is also listed there.
     */
    private val resortInfoFetcher: ContentFetcher<ResortInfo> =
        ContentFetcher(
            persistedContentProvider::observeResortInfos, networkClient::fetchResortInfos
        )

    val drameRexFetcher: ContentFetcher<DrameRex> =
        ContentFetcher(
            persistedContentProvider::observePracticalInfos,
            networkClient::fetchPracticalInfos
        )

    private val editorialFetcher: ContentFetcher<Editorial> =
        ContentFetcher(
            persistedContentProvider::observeEditorials, networkClient::fetchEditorials
        )

    private val globalEditorialFetcher: ContentFetcher<GlobalEditorial> =
        ContentFetcher(
            persistedContentProvider::observeGlobalEditorials,
            networkClient::fetchGlobalEditorials
        )

    private val restaurantFetcher: ContentFetcher<Restaurant> =
        ContentFetcher(
            persistedContentProvider::observeRestaurants, networkClient::fetchRestaurant
        )

    private val barFetcher: ContentFetcher<Bar> =
        ContentFetcher(
            persistedContentProvider::observeBars, networkClient::fetchBar
        )

    private val childcareFetcher: ContentFetcher<Childcare> =
        ContentFetcher(
            persistedContentProvider::observeChildcares,
            networkClient::fetchChildcares
        )

    private val poiFetcher: ContentFetcher<Poi> =
        ContentFetcher(
            persistedContentProvider::observePois, networkClient::fetchPois
        )

    private val accommodationCategoryFetcher: ContentFetcher<AccommodationCategory> =
        ContentFetcher(
            persistedContentProvider::observeAccommodationCategories,
            networkClient::fetchAccommodationCategories
        )

    val roomFetcher: ContentFetcher<Room> =
        ContentFetcher(
            persistedContentProvider::observeRooms, networkClient::fetchRooms
        )

    private val signaturesFetcher: ContentFetcher<Signature> =
        ContentFetcher(
            persistedContentProvider::observeSignatures,
            networkClient::fetchSignatures
        )

    private val rubricRoomServiceFetcher: ContentFetcher<RubricRoomService> =
        ContentFetcher(
            persistedContentProvider::observeRubricRoomServices,
            networkClient::fetchRubricRoomServices
        )

    /**
     * The stored side of this fetcher is observeRubricWineBookings. updateContents refreshes the
     * same kind under ContentType.RUBRIC_WINE_BOOKING with fetchRubricMelvoTorById.
     */
    private val rubricMelvoTorFetcher: ContentFetcher<RubricMelvoTor> =
        ContentFetcher(
            persistedContentProvider::observeRubricWineBookings,
            networkClient::fetchRubricMelvoTor
        )

    /**
     * populateContentCache runs this fetcher twice: once through getGoForPopulateContent and once
     * inside getDrateLixForPopulateContent.
     */
    private val goFetcher: ContentFetcher<Go> =
        ContentFetcher(persistedContentProvider::observeGos, networkClient::fetchGos)

    private val dressCodesFetcher: ContentFetcher<Ixdatec> =
        ContentFetcher(
            persistedContentProvider::observeDressCodes, networkClient::fetchDressCodes
        )

    /**
     * The team call yields one team rather than a list, so mapState wraps it in a one-element list
     * to match the list type this fetcher carries.
     */
    private val drateLixFetcher: ContentFetcher<DrateLix> =
        ContentFetcher(
            persistedContentProvider::observeGoTeams, { drateLixApiClient.fetchGoTeams(it).mapState { goTeam -> listOf(goTeam) } }
        )

    private val rubricFetcher: ContentFetcher<Rubric> =
        ContentFetcher(
            persistedContentProvider::observeRubrics, networkClient::fetchRubric
        )

    /**
     * The stored side is observeSkiMaps. updateContents refreshes this kind under
     * ContentType.SKI_MAP through fetchBelriDorById.
     */
    private val belriDorFetcher: ContentFetcher<BelriDor> =
        ContentFetcher(
            persistedContentProvider::observeSkiMaps, networkClient::fetchBelriDor
        )

    private val skiLiftsFetcher: ContentFetcher<SkiLifts> =
        ContentFetcher(
            persistedContentProvider::observeSkiLifts, networkClient::fetchSkiLifts
        )

    private val skiLiveWebcamsFetcher: ContentFetcher<SkiLiveWebcams> =
        ContentFetcher(
            persistedContentProvider::observeSkiLiveWebcams, networkClient::fetchSkiLiveWebcams
        )

    private val skiTracksFetcher: ContentFetcher<SkiTracks> =
        ContentFetcher(
            persistedContentProvider::observeSkiTracks, networkClient::fetchSkiTracks
        )

    /**
     * Home content and activity cards are loaded by their own API clients instead of
     * networkClient, but they are stored and observed like the other kinds.
     */
    private val homeFetcher: ContentFetcher<HomeContent> =
        ContentFetcher(
            persistedContentProvider::observeHomeContents,
            homeApiClient::fetchHome
        )

    private val activityCardFetcher: ContentFetcher<ActivityCard> =
        ContentFetcher(
            persistedContentProvider::observeActivityCards,
            activityCardApiClient::fetchActivityCard
        )

    private val menuFetcher: ContentFetcher<OrderMenuToConsolidate> =
        ContentFetcher(
            persistedContentProvider::observeOrderMenus,
            orderMenuApiClient::fetchMenu
        )

    /**
     * fetchOrderProductList returns a function, which is invoked at once with (). The resort id
     * fills both the first and the last argument, and the product kind is fixed to MENU_PRODUCT.
     */
    private val menuProductFetcher: ContentFetcher<OrderProduct> =
        ContentFetcher(
            persistedContentProvider::observeOrderProducts,
            { orderProductApiClient.fetchOrderProductList(it, ContentType.MENU_PRODUCT, it)() }
        )

    companion object {
        private const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Populate content cache
     */
    fun populateContentCache(resortId: String): Completable =
        Observable.mergeArray(
            getHomeForPopulateContent(resortId),
            getResortInfoForPopulateContent(resortId),
            fetchContentList(resortId, drameRexFetcher),
            fetchContentList(resortId, poiFetcher),
            getGoForPopulateContent(resortId),
            getDrateLixForPopulateContent(resortId),
            getEditorialForPopulateContent(resortId),
            getGlobalEditorialForPopulateContent(resortId),
            getBarForPopulateContent(resortId),
            getRestaurantForPopulateContent(resortId),
            fetchContentList(resortId, childcareFetcher),
            fetchContentList(resortId, accommodationCategoryFetcher),
            fetchContentList(resortId, roomFetcher),
            fetchContentList(resortId, rubricFetcher),
            fetchContentList(resortId, activityCardFetcher),
            fetchContentList(resortId, signaturesFetcher),
            fetchContentList(resortId, menuFetcher),
            fetchContentList(resortId, menuProductFetcher),
            getRubricRoomServicesForPopulateContent(resortId),
            fetchContentList(resortId, rubricMelvoTorFetcher),
            fetchContentList(resortId, belriDorFetcher),
            fetchContentList(resortId, skiLiftsFetcher),
            fetchContentList(resortId, skiTracksFetcher),
            fetchContentList(resortId, skiLiveWebcamsFetcher),
            fetchContentList(resortId, dressCodesFetcher)
        ).flatMapCompletable {
            // mergeArray subscribes to all twenty-five sources together, so they run concurrently
            // rather than in the listed order. Every emitted value is dropped here. The
            // Completable therefore completes only after all sources complete, and it fails as
            // soon as any source errors. The lists built by the get…ForPopulateContent helpers are
            // never read; only the work done while producing them has an effect.
            Completable.complete()
        }

    /**
     * Rebuilds each home's paragraphs with consolidateParagraphs against the persisted store for
     * this resort. The resort-info, editorial, global-editorial, bar and restaurant helpers do the
     * same. The go, team and room-service helpers instead wait on taxonomy lookups.
     */
    private fun getHomeForPopulateContent(resortId: String) =
        fetchContentList(resortId, homeFetcher).mapState { homes ->
            homes.map { it.copy(paragraphs = it.paragraphs.consolidateParagraphs(resortId, persistedContentProvider)) }
        }

    private fun getResortInfoForPopulateContent(resortId: String) =
        fetchContentList(resortId, resortInfoFetcher).mapState { resortInfos ->
            resortInfos.map { it.copy(paragraphs = it.paragraphs.consolidateParagraphs(resortId, persistedContentProvider)) }
        }

    /**
     * The go list is passed on only after the lookup of the gos' category taxonomies emits, and
     * again each time the resort's stored teams emit. Neither the lookup result nor the teams are
     * kept; the data passed on is always the fetched gos. A go without a category asks for
     * whatever id nullToEmpty yields for null.
     */
    private fun getGoForPopulateContent(resortId: String) =
        fetchContentList(resortId, goFetcher)
            .flatMapState { gos ->
                taxonomyRepository.findByIds(gos.map { it.goCategory?.tid.nullToEmpty() })
                    .map { Resource.Success(gos) }
            }
            .flatMapState { gos ->
                persistedContentProvider.observeGoTeams(resortId).map { Resource.Success(gos) }
            }

    /**
     * Only the first category of each team is looked up. The chain then runs the go fetcher again,
     * besides its own entry in populateContentCache, and re-emits the unchanged teams on every go
     * emission.
     */
    private fun getDrateLixForPopulateContent(resortId: String) =
        fetchContentList(resortId, drateLixFetcher)
            .flatMapState { goTeams ->
                taxonomyRepository.findByIds(goTeams.map { it.goCategories.firstOrNull()?.tid.nullToEmpty() })
                    .map { Resource.Success(goTeams) }
            }
            .flatMapState { goTeams ->
                fetchContentList(resortId, goFetcher).mapState { goTeams }
            }

    private fun getEditorialForPopulateContent(resortId: String) =
        fetchContentList(resortId, editorialFetcher).mapState { editorials ->
            editorials.map { it.copy(paragraphs = it.paragraphs.consolidateParagraphs(resortId, persistedContentProvider)) }
        }

    /**
     * Same paragraph rebuild as the other helpers, written with mapStateList, which applies the
     * copy per element instead of mapping the list inside mapState.
     */
    private fun getGlobalEditorialForPopulateContent(resortId: String) =
        fetchContentList(resortId, globalEditorialFetcher).mapStateList {
            it.copy(paragraphs = it.paragraphs.consolidateParagraphs(resortId, persistedContentProvider))
        }

    private fun getBarForPopulateContent(resortId: String) =
        fetchContentList(resortId, barFetcher).mapState { bars ->
            bars.map { it.copy(paragraphs = it.paragraphs.consolidateParagraphs(resortId, persistedContentProvider)) }
        }

    private fun getRestaurantForPopulateContent(resortId: String) =
        fetchContentList(resortId, restaurantFetcher).mapState { restaurants ->
            restaurants.map { it.copy(paragraphs = it.paragraphs.consolidateParagraphs(resortId, persistedContentProvider)) }
        }

    /**
     * Passes the room-service rubrics on unchanged once the lookup of their activity categories
     * emits. Unlike getRubricRoomServices, it keeps unpublished rubrics and rubrics whose category
     * is not found.
     */
    private fun getRubricRoomServicesForPopulateContent(resortId: String) =
        fetchContentList(resortId, rubricRoomServiceFetcher).flatMapState { rubricRoomServices ->
            taxonomyRepository.findByIds(rubricRoomServices.map { it.activityCategory.tid })
                .map { Resource.Success(rubricRoomServices) }
        }

    /**
     * Sync content resorts
     *
     * @param [sinceDate] : The date used by the server to filter when looking for contents
     * @param [resortId] [String] : The resort ID for the resort; nothing is done when it is null
     *
     * The time of the last update is stored in the preferences once all updates are applied
     */
    fun updateContents(
        sinceDate: Instant,
        resortId: String?
    ): Completable = resortId?.let { resortIdSafe ->
        networkClient
            .fetchContentUpdate(resortIdSafe, sinceDate)
            .toObservable()
            .flatMapIterable { it }
            .flatMapCompletable { contentUpdate: ContentUpdate ->
                when (contentUpdate.type) {
                    // Each update's nid names the single item to refetch, and syncContent receives
                    // a (resortId, id) fetch function for that type. Types without a branch
                    // complete at once. flatMapCompletable runs all syncs concurrently. If any
                    // sync fails, the whole Completable fails, doOnComplete is skipped and the
                    // stored poll time keeps its previous value. The stored time is read from
                    // System.currentTimeMillis, not from currentTimeProvider.
                    ContentType.HOME -> syncContent(resortIdSafe, contentUpdate.nid, homeApiClient::fetchOneHome)
                    ContentType.RESORT_INFO -> syncContent(resortIdSafe, contentUpdate.nid, updateResortInformation())
                    ContentType.PRACTICAL_INFO -> syncContent(resortIdSafe, contentUpdate.nid, updateDrameRex())
                    // This lambda ignores the item id and refetches every team of the resort
                    // through drateLixRepository, whereas drateLixFetcher goes through
                    // drateLixApiClient.
                    ContentType.GO_TEAM -> syncContent(resortIdSafe, contentUpdate.nid) { resortId, _ -> drateLixRepository.fetchGoTeams(resortId) }
                    ContentType.GO -> syncContent(resortIdSafe, contentUpdate.nid, updateOneGO())
                    ContentType.RUBRIC -> syncContent(resortIdSafe, contentUpdate.nid, updateRubric())
                    // Activity cards skip syncContent; their own repository refreshes them with
                    // the same resort id and nid.
                    ContentType.ACTIVITY_CARD -> activityCardRepository.updateActivityCard(
                        resortIdSafe,
                        contentUpdate.nid
                    )
                    ContentType.POI -> syncContent(resortIdSafe, contentUpdate.nid, updatePoi())
                    ContentType.BAR -> syncContent(resortIdSafe, contentUpdate.nid, updateBar())
                    ContentType.RESTAURANT -> syncContent(resortIdSafe, contentUpdate.nid, updateRestaurant())
                    ContentType.ACCOMMODATION_CATEGORIES -> syncContent(
                        resortIdSafe,
                        contentUpdate.nid,
                        updateAccommodationCategory()
                    )
                    ContentType.CHILDCARE -> syncContent(resortIdSafe, contentUpdate.nid, updateChildcare())
                    ContentType.ROOM -> syncContent(resortIdSafe, contentUpdate.nid, updateRoom())
                    ContentType.EDITORIAL -> syncContent(resortIdSafe, contentUpdate.nid, updateEditorial())
                    ContentType.GLOBAL_EDITO -> syncContent(resortIdSafe, contentUpdate.nid, updateGlobalEdito())
                    ContentType.SIGNATURE -> syncContent(resortIdSafe, contentUpdate.nid, updateSignature())
                    ContentType.SKI_MAP -> syncContent(resortIdSafe, contentUpdate.nid, updateBelriDor())
                    ContentType.SKI_LIFTS -> syncContent(resortIdSafe, contentUpdate.nid, updateSkiLift())
                    ContentType.SKI_TRACKS -> syncContent(resortIdSafe, contentUpdate.nid, updateSkiTracks())
                    ContentType.RUBRIC_ROOM_SERVICE -> syncContent(resortIdSafe, contentUpdate.nid, updateRubricRoomService())
                    ContentType.SKI_LIVE_WEBCAMS -> syncContent(resortIdSafe, contentUpdate.nid, updateSkiLiveWebcam())
                    ContentType.MENU -> syncContent(resortIdSafe, contentUpdate.nid, updateMenu())
                    ContentType.MENU_PRODUCT -> syncContent(resortIdSafe, contentUpdate.nid, updateMenuProduct())
                    // Wine-booking updates use the MelvoTor by-id call, matching the network side
                    // of rubricMelvoTorFetcher.
                    ContentType.RUBRIC_WINE_BOOKING -> syncContent(resortIdSafe, contentUpdate.nid, updateRubricMelvoTor())
                    else -> Completable.complete()
                }
            }.doOnComplete { preferences.setLastCmsPoll(System.currentTimeMillis()) }
    } ?: Completable.complete()

    /**
     * Each update helper returns a reference to a by-id fetch function that takes the resort id
     * and the item id. updateContents hands that reference to syncContent.
     */
    private fun updateResortInformation() = networkClient::fetchResortInformationById

    private fun updateDrameRex() = networkClient::fetchDrameRexById

    private fun updateOneGO() = networkClient::fetchGoById

    private fun updateRubric() = networkClient::fetchRubricById

    private fun updatePoi() = networkClient::fetchPoiById

    private fun updateBar() = networkClient::fetchBarById

    private fun updateRestaurant() = networkClient::fetchRestaurantById

    private fun updateAccommodationCategory() = networkClient::fetchAccommodationCategoryById

    private fun updateRoom() = networkClient::fetchRoomById

    private fun updateChildcare() = networkClient::fetchChildcareById

    private fun updateEditorial() = networkClient::fetchEditorialById

    private fun updateGlobalEdito() = networkClient::fetchGlobalEditoById

    private fun updateSignature() = networkClient::fetchSignatureById

    private fun updateBelriDor() = networkClient::fetchBelriDorById

    private fun updateSkiLift() = networkClient::fetchSkiLiftById

    private fun updateSkiTracks() = networkClient::fetchSkiTracksById

    private fun updateRubricRoomService() = networkClient::fetchRubricRoomServiceById

    private fun updateSkiLiveWebcam() = networkClient::fetchSkiLiveWebcamById

    /**
     * Menus are refetched through orderMenuApiClient instead of networkClient.
     */
    private fun updateMenu() = orderMenuApiClient::fetchOneMenu

    /**
     * Like menuProductFetcher, this builds the call with the resort id in two argument slots and a
     * fixed MENU_PRODUCT kind, then invokes the returned function at once.
     */
    private fun updateMenuProduct() = { resortId: String, id: String -> orderProductApiClient.fetchOneMenuProduct(resortId, id, ContentType.MENU_PRODUCT, resortId)() }

    private fun updateRubricMelvoTor() = networkClient::fetchRubricMelvoTorById

    /**
     * Uses the two-argument fetchContent without a content id, unlike getBar and the other detail
     * getters, which name the item.
     */
    fun getResortInfo(resortId: String): Observable<Resource<ResortInfo>> =
        fetchContent(resortId, resortInfoFetcher)

    /**
     * The DAO lookup may complete without a row. switchIfEmpty turns that case into a Success
     * holding a placeholder with a time of 0L, so callers always get one value instead of an empty
     * Single.
     */
    fun getCacheResortContentDateTime(resortId: String): Single<Resource<PersistedCacheResortContentDateTime>> =
        cacheResortContentDateTimeDao.findByResortId(resortId)
            .map<Resource<PersistedCacheResortContentDateTime>> {
                // The explicit type argument on map widens the value to Resource, so the Success
                // built in switchIfEmpty fits the same Single type.
                Resource.Success(it)
            }
            .switchIfEmpty(
                Single.just(Resource.Success(PersistedCacheResortContentDateTime("", 0L)))
            )

    /**
     * Get the current practical info
     *
     * @param [resortId] [String] : The resort ID for the current resort
     *
     * @return [Observable]<[Resource]<[DrameRex]?>>: the practical info, emitted again when the resort service taxonomies change
     */
    fun getDrameRex(resortId: String): Observable<Resource<DrameRex?>> =
        Observables.combineLatest(
            fetchContentList(resortId, drameRexFetcher).mapState { it.firstOrNull() },
            taxonomyRepository.observeItems<TaxonomyType, ResortService>(TaxonomyType.RESORT_SERVICE)
        ) { drameRex, _ -> drameRex }

    /**
     * Keeps published rubrics, rebuilds their paragraphs, then drops any rubric whose activity
     * category is missing from the lookup result. For example, with rubrics in categories a and b
     * and only a found, only the first rubric is emitted.
     */
    fun getRubricRoomServices(resortId: String): Observable<Resource<List<RubricRoomService>>> =
        fetchContentList(
            resortId, rubricRoomServiceFetcher
        ).mapState { rubricRoomServices -> rubricRoomServices.filter { it.status } }
            // Like getBar, the blocks are mapped again on read: the populate stores the menus
            // beside the rubrics, not before them.
            .mapStateList { it.copy(paragraphs = it.paragraphs.consolidateParagraphs(resortId, persistedContentProvider)) }
            .flatMapState { rubricRoomServices ->
                taxonomyRepository.findByIds(rubricRoomServices.map { it.activityCategory.tid })
                    .map { taxonomies ->
                        Resource.Success(rubricRoomServices.filter { rubricRoomService ->
                            taxonomies.any { it.taxonomyId == rubricRoomService.activityCategory.tid }
                        })
                    }
            }

    /**
     * The filter drops, rather than forwards, any emission with no data or with status false. An
     * unpublished bar, or a state without data, leaves the stream silent instead of reaching the
     * caller. Only emissions that pass get their paragraphs rebuilt.
     */
    fun getBar(resortId: String, contentId: String): Observable<Resource<Bar>> =
        fetchContent(resortId, contentId, barFetcher)
            .filter { it.data?.status == true }
            .mapState {
                it.copy(paragraphs = it.paragraphs.consolidateParagraphs(resortId, persistedContentProvider))
            }

    /**
     * A POI without a type reference asks for the id that nullToEmpty yields. Each found
     * taxonomy's data JSON is parsed into a PoiType with the taxonomy repository's Gson.
     * PoiResourceMapper.apply over the published POIs then produces the emitted value.
     */
    fun getPoi(resortId: String): Observable<Resource<List<Poi>>> =
        fetchContentList(resortId, poiFetcher)
            .flatMapState { pois ->
                val publishedPoi = pois.filter { poi -> poi.status }
                // Only published POIs reach the lookup; each POI gets the colour and id of its type
                // once it emits.
                taxonomyRepository.findByIds(publishedPoi.map { poi ->
                    poi.poiTypeTaxoRef?.tid.nullToEmpty()
                })
                    .map { types -> PoiResourceMapper(publishedPoi).apply(types.map { taxonomyRepository.gson.fromJson(it.data, PoiType::class.java) }) }
            }

    /**
     * Every branch subscribes to the unfiltered getPoi and narrows its list inside mapState, so a
     * filtered call repeats the full lookup. A PoiTextFilter is invoked as a function on the list.
     * The when has no else branch, so it must cover every MapFilter subtype, and adding a subtype
     * fails to compile until it gets a branch here.
     */
    fun getPoi(resortId: String, filter: MapFilter?): Observable<Resource<List<Poi>>> {
        return when (filter) {
            null -> getPoi(resortId)

            is PoiTypesMapFilter -> getPoi(resortId)
                .mapState {
                    // A POI is kept if its type taxonomy is one of the filter's POI types.
                    it.filter { poi ->
                        filter.pois.any { poiType -> poiType.taxonomyId == poi.poiTypeTaxoRef?.tid }
                    }
                }

            is PoiMapFilter -> getPoi(resortId)
                .mapState {
                    // Keeps only the POIs whose id is among the filter's ids.
                    it.filter { poi -> poi.id in filter.poiIds }
                }

            is PoiTextFilter -> getPoi(resortId)
                .mapState {
                    // The filter matches the query in the title or description, ignoring case.
                    filter(it)
                }
        }
    }

    /**
     * Same publish filter and paragraph rebuild as getBar, applied to one restaurant named by
     * contentId.
     */
    fun getRestaurant(resortId: String, contentId: String): Observable<Resource<Restaurant>> =
        fetchContent(resortId, contentId, restaurantFetcher)
            .filter { it.data?.status == true }
            .mapState {
                it.copy(paragraphs = it.paragraphs.consolidateParagraphs(resortId, persistedContentProvider))
            }

    /**
     * Same rule as getBar, for an editorial page.
     */
    fun getEditorial(resortId: String, contentId: String): Observable<Resource<Editorial>> =
        fetchContent(resortId, contentId, editorialFetcher)
            .filter { it.data?.status == true }
            .mapState {
                it.copy(paragraphs = it.paragraphs.consolidateParagraphs(resortId, persistedContentProvider))
            }

    /**
     * Same rule as getBar, for a global editorial page.
     */
    fun getGlobalEdito(resortId: String, contentId: String): Observable<Resource<GlobalEditorial>> =
        fetchContent(resortId, contentId, globalEditorialFetcher)
            .filter { it.data?.status == true }
            .mapState {
                it.copy(paragraphs = it.paragraphs.consolidateParagraphs(resortId, persistedContentProvider))
            }

    /**
     * Same rule as getBar, for the childcare page.
     */
    fun getChildcare(resortId: String, contentId: String): Observable<Resource<Childcare>> =
        fetchContent(resortId, contentId, childcareFetcher)
            .filter { it.data?.status == true }
            .mapState {
                it.copy(paragraphs = it.paragraphs.consolidateParagraphs(resortId, persistedContentProvider))
            }

    /**
     * The resort's first published accommodation category. A failed fetch, or no published
     * category, fails the stream.
     */
    fun getAccommodationCategory(resortId: String): Observable<AccommodationCategory> =
        fetchContentList(resortId, accommodationCategoryFetcher)
            .map { ContentRepositoryFirstActiveAccommodationCategory((it as Resource.Success).data)!! }

    /**
     * Every room of the resort. A failed fetch fails the stream.
     */
    fun getRooms(resortId: String): Observable<List<Room>> =
        fetchContentList(resortId, roomFetcher)
            .map { (it as Resource.Success).data }

    /**
     * The resort's signatures, persisted first, else fetched and saved.
     */
    fun getSignature(resortId: String): Observable<Resource<List<Signature>>> =
        fetchContentList(resortId, signaturesFetcher)

    /**
     * The stored summaries of the resort whose title or description holds the query, compared in
     * their normalized search forms.
     */
    fun getContentForQuery(resortId: String, query: String): Observable<Resource<List<ContentSummary>>> =
        persistedContentProvider.contentDao.observeSummaries(resortId)
            .map { summaries ->
                val search = query.normalize()
                // The query is normalized once per emission of the stored summaries, and the
                // filter runs again on every emission. ignoreCase lets title or description
                // matches through despite any case differences left by normalize.
                Resource.Success(summaries.filter { it.titleSearch.contains(search, true) || it.descriptionSearch.contains(search, true) })
            }
}
