package com.elvavio.normerex.domain.content

import app.network.client.Resource
import app.client.core.common.state.config.ConfigurationProvider
import app.client.core.data.content.CacheResortContentDateTimeDao
import app.client.core.data.content.ContentPersister
import app.client.core.data.content.PersistedContentProvider
import app.resort.summary.PersistedCacheResortContentDateTime
import app.client.core.data.goteam.GoTeamNetworkClient
import app.dratelix.DrateLixRepository
import app.cache.prefs.AppPreferences
import app.resort.sync.TaxonomyRepository
import app.client.core.data.time.CurrentTimeProvider
import app.client.core.data.trip.TripRepository
import app.shared.kit.ext.flatMapState
import app.shared.kit.ext.mapState
import app.shared.kit.ext.mapStateList
import app.shared.kit.ext.nullToEmpty
import com.google.gson.Gson
import com.elvavio.normerex.domain.content.activitycard.ActivityCardApiClient
import com.elvavio.normerex.domain.content.activitycard.ActivityCardRepository
import com.elvavio.normerex.domain.content.home.ContentHomeRepository
import com.elvavio.normerex.domain.content.home.HomeApiClient
import com.elvavio.normerex.domain.content.ordermenu.OrderMenuApiClient
import com.elvavio.normerex.domain.content.orderproduct.OrderProductApiClient
import com.elvavio.normerex.domain.model.Go
import com.elvavio.normerex.domain.model.DrateLix
import com.elvavio.normerex.domain.model.MapFilter
import com.elvavio.normerex.domain.model.PoiMapFilter
import com.elvavio.normerex.domain.model.PoiTextFilter
import com.elvavio.normerex.domain.model.PoiTypesMapFilter
import com.elvavio.normerex.domain.model.Signature
import com.elvavio.normerex.domain.model.TaxonomyType
import com.elvavio.normerex.domain.model.content.AccommodationCategory
import com.elvavio.normerex.domain.model.content.ActivityCard
import com.elvavio.normerex.domain.model.content.Bar
import com.elvavio.normerex.domain.model.content.Childcare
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
import v2.d.a.c

/**
 * Content repository
 *
 * Delegates Content management to appropriate services/repositories
 */
class ContentRepository(
    private val configurationProvider: ConfigurationProvider,
    gson: Gson,
    private val contentPersister: ContentPersister,
    private val networkClient: ContentApiClient,
    private val homeApiClient: HomeApiClient,
    private val activityCardApiClient: ActivityCardApiClient,
    private val orderMenuApiClient: OrderMenuApiClient,
    private val drateLixApiClient: GoTeamNetworkClient,
    private val orderProductApiClient: OrderProductApiClient,
    private val persistedContentProvider: PersistedContentProvider,
    private val tripRepository: TripRepository,
    private val currentTimeProvider: CurrentTimeProvider,
    private val cacheResortContentDateTimeDao: CacheResortContentDateTimeDao,
    private val activityCardRepository: ActivityCardRepository,
    private val drateLixRepository: DrateLixRepository,
    private val homeRepository: ContentHomeRepository,
    private val taxonomyRepository: TaxonomyRepository,
    private val preferences: AppPreferences
) : BaseContentRepository(contentPersister) {

    private var syncTimestamp: Long = 0L

    /**
     * Each fetcher pairs a persisted-content reader with its network fetch for the same type.
     * populateContentCache and the public getters share these pairs.
     */
    private val resortInfoFetcher: ContentFetcher<ResortInfo> =
        ContentFetcher(
            persistedContentProvider::getResortInfos, networkClient::fetchResortInfos
        )

    val drameRexFetcher: ContentFetcher<DrameRex> =
        ContentFetcher(
            persistedContentProvider::getPracticalInfos,
            networkClient::fetchPracticalInfos
        )

    private val editorialFetcher: ContentFetcher<Editorial> =
        ContentFetcher(
            persistedContentProvider::getEditorials, networkClient::fetchEditorials
        )

    private val globalEditorialFetcher: ContentFetcher<GlobalEditorial> =
        ContentFetcher(
            persistedContentProvider::getGlobalEditorials,
            networkClient::fetchGlobalEditorials
        )

    private val restaurantFetcher: ContentFetcher<Restaurant> =
        ContentFetcher(
            persistedContentProvider::getRestaurants, networkClient::fetchRestaurants
        )

    private val barFetcher: ContentFetcher<Bar> =
        ContentFetcher(
            persistedContentProvider::getBars, networkClient::fetchBars
        )

    private val childcareFetcher: ContentFetcher<Childcare> =
        ContentFetcher(
            persistedContentProvider::getChildcares,
            networkClient::fetchChildcares
        )

    private val poiFetcher: ContentFetcher<Poi> =
        ContentFetcher(
            persistedContentProvider::getPois, networkClient::fetchPois
        )

    private val accommodationCategoryFetcher: ContentFetcher<AccommodationCategory> =
        ContentFetcher(
            persistedContentProvider::getAccommodationCategories,
            networkClient::fetchAccommodationCategories
        )

    val roomFetcher: ContentFetcher<Room> =
        ContentFetcher(
            persistedContentProvider::getRooms, networkClient::fetchRooms
        )

    private val signaturesFetcher: ContentFetcher<Signature> =
        ContentFetcher(
            persistedContentProvider::getSignatures,
            networkClient::fetchSignatures
        )

    private val rubricRoomServiceFetcher: ContentFetcher<RubricRoomService> =
        ContentFetcher(
            persistedContentProvider::getRubricRoomServices,
            networkClient::fetchRubricRoomServices
        )

    private val rubricMelvoTorFetcher: ContentFetcher<RubricMelvoTor> =
        ContentFetcher(
            persistedContentProvider::getRubricWineBookings,
            networkClient::fetchRubricWineBookings
        )

    private val goFetcher: ContentFetcher<Go> =
        ContentFetcher(persistedContentProvider::getGos, networkClient::fetchGos)

    private val dressCodesFetcher: ContentFetcher<Ixdatec> =
        ContentFetcher(
            persistedContentProvider::getDressCodes, networkClient::fetchDressCodes
        )

    private val drateLixFetcher: ContentFetcher<DrateLix> =
        ContentFetcher(
            persistedContentProvider::getGoTeams, drateLixApiClient::fetchGoTeams
        )

    private val rubricFetcher: ContentFetcher<Rubric> =
        ContentFetcher(
            persistedContentProvider::getRubrics, networkClient::fetchRubrics
        )

    private val belriDorFetcher: ContentFetcher<BelriDor> =
        ContentFetcher(
            persistedContentProvider::getSkiMaps, networkClient::fetchSkiMaps
        )

    private val skiLiftsFetcher: ContentFetcher<SkiLifts> =
        ContentFetcher(
            persistedContentProvider::getSkiLifts, networkClient::fetchSkiLifts
        )

    private val skiLiveWebcamsFetcher: ContentFetcher<SkiLiveWebcams> =
        ContentFetcher(
            persistedContentProvider::getSkiLiveWebcams, networkClient::fetchSkiLiveWebcams
        )

    private val skiTracksFetcher: ContentFetcher<SkiTracks> =
        ContentFetcher(
            persistedContentProvider::getSkiTracks, networkClient::fetchSkiTracks
        )

    private val homeFetcher: ContentFetcher<HomeContent> =
        ContentFetcher(
            persistedContentProvider::getHomes,
            homeApiClient::fetchHomes
        )

    private val activityCardFetcher: ContentFetcher<ActivityCard> =
        ContentFetcher(
            persistedContentProvider::getActivityCards,
            activityCardApiClient::fetchActivityCards
        )

    private val menuFetcher: ContentFetcher<OrderMenuToConsolidate> =
        ContentFetcher(
            persistedContentProvider::getMenus,
            orderMenuApiClient::fetchMenus
        )

    private val menuProductFetcher: ContentFetcher<OrderProduct> =
        ContentFetcher(
            persistedContentProvider::getMenuProducts,
            orderProductApiClient::fetchProducts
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
            fetchContentsFor(resortId, poiFetcher),
            getGoForPopulateContent(resortId),
            getDrateLixForPopulateContent(resortId),
            getEditorialForPopulateContent(resortId),
            getGlobalEditorialForPopulateContent(resortId),
            getBarForPopulateContent(resortId),
            getRestaurantForPopulateContent(resortId),
            fetchContentsFor(resortId, childcareFetcher),
            fetchContentsFor(resortId, accommodationCategoryFetcher),
            fetchContentList(resortId, roomFetcher),
            fetchContentsFor(resortId, rubricFetcher),
            fetchContentsFor(resortId, activityCardFetcher),
            fetchContentList(resortId, signaturesFetcher),
            fetchContentsFor(resortId, menuFetcher),
            fetchContentList(resortId, menuProductFetcher),
            getRubricRoomServicesForPopulateContent(resortId),
            fetchContentList(resortId, rubricMelvoTorFetcher),
            fetchContentsFor(resortId, belriDorFetcher),
            fetchContentsFor(resortId, skiLiftsFetcher),
            fetchContentsFor(resortId, skiTracksFetcher),
            fetchContentsFor(resortId, skiLiveWebcamsFetcher),
            fetchContentList(resortId, dressCodesFetcher)
        ).flatMapCompletable {
            // Every emission is dropped, so the Completable finishes only once all merged sources
            // complete. An error from any one of them ends the whole populate with that error.
            Completable.complete()
        }

    /**
     * The home copies with remapped paragraphs only flow into the merged stream.
     * populateContentCache discards them.
     */
    private fun getHomeForPopulateContent(resortId: String) =
        fetchContentsFor(resortId, homeFetcher).mapState { homes ->
            homes.map { it.copy(paragraphs = mapParagraphs(it.paragraphs, resortId, persistedContentProvider)) }
        }

    private fun getResortInfoForPopulateContent(resortId: String) =
        fetchContentsFor(resortId, resortInfoFetcher).mapState { resortInfos ->
            resortInfos.map { it.copy(paragraphs = mapParagraphs(it.paragraphs, resortId, persistedContentProvider)) }
        }

    /**
     * The taxonomy lookup and the go-team observation do not change the result. The Go list is
     * re-emitted unchanged after each lookup emits. A Go without a job taxonomy ref still adds an
     * entry, so the id list has one id per Go.
     */
    private fun getGoForPopulateContent(resortId: String) =
        fetchContentsFor(resortId, goFetcher)
            .flatMapState { gos ->
                taxonomyRepository.taxonomyProvider.findByIds(gos.map { it.jobTaxoRef?.tid.nullToEmpty() })
                    .map { Resource.Success(gos) }
            }
            .flatMapState { gos ->
                persistedContentProvider.observeGoTeams().map { Resource.Success(gos) }
            }

    /**
     * After the teams, the Go list for the same resort is fetched too. Its result is replaced by
     * the team list, so callers see only teams.
     */
    private fun getDrateLixForPopulateContent(resortId: String) =
        fetchContentsFor(resortId, drateLixFetcher)
            .flatMapState { goTeams ->
                taxonomyRepository.taxonomyProvider.findByIds(goTeams.map { it.teamTaxoRef?.tid.nullToEmpty() })
                    .map { Resource.Success(goTeams) }
            }
            .flatMapState { goTeams ->
                fetchContentList(resortId, goFetcher).mapState { goTeams }
            }

    private fun getEditorialForPopulateContent(resortId: String) =
        fetchContentsFor(resortId, editorialFetcher).mapState { editorials ->
            editorials.map { it.copy(paragraphs = mapParagraphs(it.paragraphs, resortId, persistedContentProvider)) }
        }

    /**
     * Global editorials go through fetchContentList and are mapped item by item, unlike the other
     * paragraph types.
     */
    private fun getGlobalEditorialForPopulateContent(resortId: String) =
        fetchContentList(resortId, globalEditorialFetcher).mapStateList {
            it.copy(paragraphs = mapParagraphs(it.paragraphs, resortId, persistedContentProvider))
        }

    private fun getBarForPopulateContent(resortId: String) =
        fetchContentsFor(resortId, barFetcher).mapState { bars ->
            bars.map { it.copy(paragraphs = mapParagraphs(it.paragraphs, resortId, persistedContentProvider)) }
        }

    private fun getRestaurantForPopulateContent(resortId: String) =
        fetchContentsFor(resortId, restaurantFetcher).mapState { restaurants ->
            restaurants.map { it.copy(paragraphs = mapParagraphs(it.paragraphs, resortId, persistedContentProvider)) }
        }

    /**
     * The taxonomy result is discarded; the room services pass through unchanged once the lookup
     * emits.
     */
    private fun getRubricRoomServicesForPopulateContent(resortId: String) =
        fetchContentList(resortId, rubricRoomServiceFetcher).flatMapState { rubricRoomServices ->
            taxonomyRepository.taxonomyProvider.findByIds(rubricRoomServices.map { it.activityCategory.tid })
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
        sinceDate: c,
        resortId: String?
    ): Completable = resortId?.let { resortIdSafe ->
        networkClient
            .fetchContentUpdate(resortIdSafe, sinceDate)
            .toObservable()
            .flatMapIterable { it }
            .flatMapCompletable { contentUpdate: ContentUpdate ->
                when (contentUpdate.type) {
                    // Each update runs as soon as it is emitted, so fetches for different nodes
                    // overlap. If one fails, the whole sync fails and lastCmsPollTime is not
                    // written, so the next poll repeats the same window.
                    NodeTypeApi.HOME -> homeRepository.updateHome(resortIdSafe, contentUpdate.nid)
                    NodeTypeApi.RESORT_INFORMATION -> fetchAndUpdate(resortIdSafe, contentUpdate.nid, updateResortInformation())
                    NodeTypeApi.PRACTICAL_INFO -> fetchAndUpdate(resortIdSafe, contentUpdate.nid, updateDrameRex())
                    // TEAM ignores the node id and refreshes every team of the resort, whichever
                    // team changed.
                    NodeTypeApi.TEAM -> drateLixRepository.updateAllGoTeamsAndRelatedContents(resortIdSafe)
                    NodeTypeApi.GO -> fetchAndUpdate(resortIdSafe, contentUpdate.nid, updateOneGO())
                    NodeTypeApi.RUBRIC -> fetchAndUpdate(resortIdSafe, contentUpdate.nid, updateRubric())
                    NodeTypeApi.ACTIVITY_CARD -> activityCardRepository.updateActivityCard(
                        resortIdSafe,
                        contentUpdate.nid
                    )
                    NodeTypeApi.POI -> fetchAndUpdate(resortIdSafe, contentUpdate.nid, updatePoi())
                    NodeTypeApi.BAR -> fetchAndUpdate(resortIdSafe, contentUpdate.nid, updateBar())
                    NodeTypeApi.RESTAURANT -> fetchAndUpdate(resortIdSafe, contentUpdate.nid, updateRestaurant())
                    NodeTypeApi.ACCOMMODATION_CATEGORY -> fetchAndUpdate(
                        resortIdSafe,
                        contentUpdate.nid,
                        updateAccommodationCategory()
                    )
                    NodeTypeApi.CHILDCARE -> fetchAndUpdate(resortIdSafe, contentUpdate.nid, updateChildcare())
                    NodeTypeApi.ROOM -> fetchAndUpdate(resortIdSafe, contentUpdate.nid, updateRoom())
                    // HAUTE_SAISON nodes are stored as editorials, through the same fetcher as
                    // getEditorialForPopulateContent.
                    NodeTypeApi.HAUTE_SAISON -> fetchAndUpdate(resortIdSafe, contentUpdate.nid, updateEditorial())
                    NodeTypeApi.GLOBAL_EDITO -> fetchAndUpdate(resortIdSafe, contentUpdate.nid, updateGlobalEdito())
                    NodeTypeApi.SIGNATURE -> fetchAndUpdate(resortIdSafe, contentUpdate.nid, updateSignature())
                    NodeTypeApi.SKI_MAP -> fetchAndUpdate(resortIdSafe, contentUpdate.nid, updateBelriDor())
                    NodeTypeApi.SKI_LIFT -> fetchAndUpdate(resortIdSafe, contentUpdate.nid, updateSkiLift())
                    NodeTypeApi.SKI_TRACK -> fetchAndUpdate(resortIdSafe, contentUpdate.nid, updateSkiTracks())
                    NodeTypeApi.ROOM_SERVICE -> fetchAndUpdate(resortIdSafe, contentUpdate.nid, updateRubricRoomService())
                    NodeTypeApi.SKI_LIVE_WEBCAM -> fetchAndUpdate(resortIdSafe, contentUpdate.nid, updateSkiLiveWebcam())
                    // MENU and PRODUCT fetch through their own API clients, not networkClient.
                    NodeTypeApi.MENU -> fetchAndUpdate(resortIdSafe, contentUpdate.nid, updateMenu())
                    NodeTypeApi.PRODUCT -> fetchAndUpdate(resortIdSafe, contentUpdate.nid, updateMenuProduct())
                    // Unlisted node types complete at once and do not block the sync or the
                    // poll-time update.
                    NodeTypeApi.WINE_BOOKING -> fetchAndUpdate(resortIdSafe, contentUpdate.nid, updateRubricMelvoTor())
                    else -> Completable.complete()
                }
            }.doOnComplete { preferences.lastCmsPollTime = System.currentTimeMillis() }
    } ?: Completable.complete()

    /**
     * These return function references, not results. fetchAndUpdate calls them with the resort and
     * node id.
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

    private fun updateMenu() = orderMenuApiClient::fetchMenuById

    private fun updateMenuProduct() = orderProductApiClient::fetchProductById

    private fun updateRubricMelvoTor() = networkClient::fetchRubricMelvoTorById

    /**
     * A missing row does not produce an error or empty result. It yields Success with a
     * placeholder resort id and a 0 timestamp, so callers always get one value.
     */
    fun getCacheResortContentDateTime(resortId: String): Single<Resource<PersistedCacheResortContentDateTime>> =
        cacheResortContentDateTimeDao.findByResortId(resortId)
            .map<Resource<PersistedCacheResortContentDateTime>> {
                // The explicit type argument on map widens Success to Resource, so switchIfEmpty
                // can accept the fallback of the same type.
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
            taxonomyRepository.taxonomyProvider.observeItems(TaxonomyType.RESORT_SERVICE)
        ) { drameRex, _ -> drameRex }

    /**
     * Two filters apply in turn. Only published services are kept, and then only those whose
     * activity category tid is among the returned taxonomies. For example, 3 published services
     * whose categories match 2 stored taxonomies give 2 items.
     */
    fun getRubricRoomServices(resortId: String): Observable<Resource<List<RubricRoomService>>> =
        fetchContentList(
            resortId, rubricRoomServiceFetcher
        ).mapState { rubricRoomServices -> rubricRoomServices.filter { it.status } }
            .flatMapState { rubricRoomServices ->
                taxonomyRepository.taxonomyProvider.findByIds(rubricRoomServices.map { it.activityCategory.tid })
                    .map { taxonomies ->
                        Resource.Success(rubricRoomServices.filter { rubricRoomService ->
                            taxonomies.any { it.tid == rubricRoomService.activityCategory.tid }
                        })
                    }
            }

    override fun getConfigurationProvider(): ConfigurationProvider = configurationProvider

    /**
     * Any resource whose data is null or whose status is not true is dropped, so the caller
     * receives no emission for it, not even a failure.
     */
    fun getBar(resortId: String, contentId: String): Observable<Resource<Bar>> =
        fetchContent(resortId, contentId, barFetcher)
            .filter { it.data?.status == true }
            .mapState {
                it.copy(paragraphs = mapParagraphs(it.paragraphs, resortId, persistedContentProvider))
            }

    fun getPoi(resortId: String): Observable<Resource<List<Poi>>> =
        fetchContentList(resortId, poiFetcher)
            .flatMapState { pois ->
                val publishedPoi = pois.filter { poi -> poi.status }
                // Only published POIs reach the lookup. Each POI's type is then set to the
                // taxonomy with the same tid. When no taxonomy matches, poiType is null.
                taxonomyRepository.taxonomyProvider.findByIds(publishedPoi.map { poi ->
                    poi.poiTypeTaxoRef?.tid.nullToEmpty()
                })
                    .map { taxonomies ->
                        Resource.Success(publishedPoi.map { poi ->
                            poi.copy(poiType = taxonomies.firstOrNull { it.tid == poi.poiTypeTaxoRef?.tid })
                        })
                    }
            }

    fun getPoi(resortId: String, filter: MapFilter?): Observable<Resource<List<Poi>>> {
        return when (filter) {
            // With no filter, every published POI is returned with its type resolved.
            null -> getPoi(resortId)

            is PoiTypesMapFilter -> getPoi(resortId)
                .mapState {
                    // A POI is kept if its type name matches any POI_TYPE tag or its subtype name
                    // matches any POI_SUBTYPE tag, ignoring case. For example, the tag "beach"
                    // keeps a type named "Beach". A missing tag list counts as no match. A missing
                    // type or subtype is compared as an empty name.
                    it.filter { poi ->
                        filter.showTags[TaxonomyType.POI_TYPE]?.any { tag ->
                            poi.poiType?.termName.nullToEmpty().equals(tag, true)
                        } ?: false ||
                                filter.showTags[TaxonomyType.POI_SUBTYPE]?.any { tag ->
                                    poi.poiSubtype?.termName.nullToEmpty().equals(tag, true)
                                } ?: false
                    }
                }

            is PoiMapFilter -> getPoi(resortId)
                .mapState {
                    // Keeps only the POI whose nid equals the filter's nid.
                    it.filter { poi -> poi.nid == filter.poiNid }
                }

            is PoiTextFilter -> getPoi(resortId)
                .mapState {
                    // The match is case-sensitive: "Pool" matches "Main Pool" but not "main pool".
                    // A null search text or a null title drops the POI.
                    it.filter { poi ->
                        filter.searchText?.let { searchText -> poi.title?.contains(searchText) } ?: false
                    }
                }
        }
    }

    /**
     * Same rule as getBar: only resources carrying a published restaurant are emitted, with
     * paragraphs mapped for this resort.
     */
    fun getRestaurant(resortId: String, contentId: String): Observable<Resource<Restaurant>> =
        fetchContent(resortId, contentId, restaurantFetcher)
            .filter { it.data?.status == true }
            .mapState {
                it.copy(paragraphs = mapParagraphs(it.paragraphs, resortId, persistedContentProvider))
            }

    /**
     * Same rule as getBar, for an editorial page.
     */
    fun getEditorial(resortId: String, contentId: String): Observable<Resource<Editorial>> =
        fetchContent(resortId, contentId, editorialFetcher)
            .filter { it.data?.status == true }
            .mapState {
                it.copy(paragraphs = mapParagraphs(it.paragraphs, resortId, persistedContentProvider))
            }

    /**
     * Same rule as getBar, for a global editorial page.
     */
    fun getGlobalEdito(resortId: String, contentId: String): Observable<Resource<GlobalEditorial>> =
        fetchContent(resortId, contentId, globalEditorialFetcher)
            .filter { it.data?.status == true }
            .mapState {
                it.copy(paragraphs = mapParagraphs(it.paragraphs, resortId, persistedContentProvider))
            }

    /**
     * Same rule as getBar, for the childcare page.
     */
    fun getChildcare(resortId: String, contentId: String): Observable<Resource<Childcare>> =
        fetchContent(resortId, contentId, childcareFetcher)
            .filter { it.data?.status == true }
            .mapState {
                it.copy(paragraphs = mapParagraphs(it.paragraphs, resortId, persistedContentProvider))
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
}
