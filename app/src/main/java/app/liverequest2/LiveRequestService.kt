/*
 * Each network read goes through networkCaller.fetchListMapped, which gets a string tag, the
 * request Observable and a per-item mapper, and yields a Resource of the mapped list.
 * observeLiveRequests wraps that list in LiveRequests; observeCategories and observeTypes parse
 * each taxonomy JsonElement with the resort repository's Gson before mapping;
 * observeLiveRequestSelector joins those two with combineLatest and LiveRequestSelectorCombiner.
 * LiveRequestModule registers the service as a single, so the mutable interventions map is shared
 * by everything that injects it.
 */
package app.liverequest2

import app.cms.model.CmsLiveRequest
import app.cms.model2.CmsLiveRequestCategory
import app.cms.model2.CmsLiveRequestType
import app.network.api.TripApi
import app.network.client.Resource
import app.resort.map.ResortRepository
import app.taxonomy.TaxonomyMapper
import app.time.TimeProvider
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.NetworkFetcher
import com.elvavio.normerex.domain.model.TaxonomyType
import com.elvavio.normerex.domain.model.taxonomy.LiveRequest
import com.elvavio.normerex.domain.model.taxonomy.LiveRequestCategory
import com.elvavio.normerex.domain.model.taxonomy.LiveRequestSelector
import com.elvavio.normerex.domain.model.taxonomy.LiveRequestSubCategorySelector
import com.elvavio.normerex.domain.model.taxonomy.LiveRequestType
import com.elvavio.normerex.domain.model.taxonomy.LiveRequests
import com.elvavio.normerex.domain.model.taxonomy.RequestStatus
import io.reactivex.Observable
import org.threeten.bp.ZonedDateTime

/**
 * The user's live requests (TripApi) and the live-request taxonomy of a resort (ResortApi), with
 * the interventions chosen on the way to the summary.
 */
class LiveRequestService(
    val tripApi: TripApi,
    val networkParameters: AuthHeaderProvider,
    val networkCaller: NetworkFetcher,
    val networkClient: ResortRepository,
    val taxonomyMapper: TaxonomyMapper,
    val timeProvider: TimeProvider
) {

    /**
     * One chosen intervention: how many, and its name as shown on the summary.
     */
    data class Intervention(val count: Int, val name: String)

    /**
     * Chosen interventions keyed by their type id; the summary sends them all.
     */
    val interventions = mutableMapOf<String, Intervention>()

    /**
     * Success is rewrapped as LiveRequests, while an Error keeps its failure and only changes its
     * type through retype, so callers always get a Resource of LiveRequests.
     */
    fun observeLiveRequests(tripId: Long): Observable<Resource<LiveRequests>> =
        networkCaller.fetchListMapped<CmsLiveRequest, LiveRequest>(
            "cm.liverequest",
            tripApi.getLiveRequests(networkParameters.authorizationHeader(), networkParameters.acceptLanguage(), tripId),
            { toLiveRequest(it) }
        ).map { resource ->
            when (resource) {
                is Resource.Success -> Resource.Success(LiveRequests(resource.data!!))
                is Resource.Error -> resource.retype<LiveRequests>() as Resource<LiveRequests>
            }
        }

    /**
     * The availability is read from the trip's requests (see TooManyRequestsMapper).
     */
    fun observeAvailability(tripId: Long): Observable<Resource<LiveRequests>> = observeLiveRequests(tripId)

    /**
     * Requests the LIVE_REQUEST_CATEGORY taxonomy in the accept language; each element is parsed
     * as a CmsLiveRequestCategory, then mapped by TaxonomyMapper.
     */
    fun observeCategories(): Observable<Resource<List<LiveRequestCategory>>> =
        networkCaller.fetchListMapped<com.google.gson.JsonElement, LiveRequestCategory>(
            "cm.taxonomy",
            networkClient.resortApi.getTaxonomies(networkParameters.acceptLanguage(), TaxonomyType.LIVE_REQUEST_CATEGORY.type).toObservable(),
            { taxonomyMapper.toLiveRequestCategory(networkClient.gson.fromJson(it, CmsLiveRequestCategory::class.java)) }
        )

    /**
     * Same request as observeCategories but for LIVE_REQUEST_TYPE, mapped locally by
     * toLiveRequestType.
     */
    fun observeTypes(): Observable<Resource<List<LiveRequestType>>> =
        networkCaller.fetchListMapped<com.google.gson.JsonElement, LiveRequestType>(
            "cm.taxonomy",
            networkClient.resortApi.getTaxonomies(networkParameters.acceptLanguage(), TaxonomyType.LIVE_REQUEST_TYPE.type).toObservable(),
            { toLiveRequestType(networkClient.gson.fromJson(it, CmsLiveRequestType::class.java)) }
        )

    /**
     * The category whose type is categoryId, each of its subcategories with its intervention types.
     * resortId names the resort of the request; the taxonomy is shared by all resorts.
     */
    fun observeLiveRequestSelector(categoryId: String, resortId: String): Observable<Resource<LiveRequestSelector>> =
        Observable.combineLatest(observeCategories(), observeTypes(), LiveRequestSelectorCombiner(categoryId))

    /**
     * When fromString gives null for the etat, an absent one being passed as an empty string, the
     * status falls back to EA; the timestamp is updatedAt when present, else createdAt.
     */
    private fun toLiveRequest(cms: CmsLiveRequest) = LiveRequest(
        cms.id,
        RequestStatus.fromString(cms.etat.orEmpty()) ?: RequestStatus.EA,
        ZonedDateTime.parse(cms.updatedAt ?: cms.createdAt),
        cms.typeIntervention.orEmpty(),
        cms.comment.orEmpty()
    )

    /**
     * Absent text fields become empty strings; fieldNumberMax is passed through as it is.
     */
    private fun toLiveRequestType(cms: CmsLiveRequestType) = LiveRequestType(
        cms.tid.orEmpty(),
        cms.vid.orEmpty(),
        cms.fieldTextId.orEmpty(),
        cms.name.orEmpty(),
        cms.fieldForm.orEmpty(),
        cms.fieldNumberMax
    )

    /**
     * Builds the selector of one category from the categories and the types.
     */
    class LiveRequestSelectorCombiner(private val categoryId: String) :
        io.reactivex.functions.BiFunction<Resource<List<LiveRequestCategory>>, Resource<List<LiveRequestType>>, Resource<LiveRequestSelector>> {
        // Errors are returned before anything else, categories before types, so a failed
        // categories call hides the state of the types.
        override fun apply(categories: Resource<List<LiveRequestCategory>>, types: Resource<List<LiveRequestType>>): Resource<LiveRequestSelector> {
            if (categories is Resource.Error) return categories.retype<LiveRequestSelector>() as Resource<LiveRequestSelector>
            if (types is Resource.Error) return types.retype<LiveRequestSelector>() as Resource<LiveRequestSelector>
            // categoryId may match either a category's type or its taxonomy id; the first match in
            // list order wins, and no match becomes an internal failure naming the id.
            val category = categories.data!!.firstOrNull { it.type == categoryId || it.taxonomyId == categoryId }
                ?: return Resource.Error(app.network.client.Failure.Internal("cm.liverequest", "Unknown category $categoryId"))
            // Each subcategory keeps only the types whose taxonomyId is in its interventionTypes,
            // in the types list's order: interventionTypes a and c over types a, b, c keeps a and
            // c.
            val subcategories = category.subCategories.map { sub ->
                LiveRequestSubCategorySelector(sub.id, sub.title, types.data!!.filter { it.taxonomyId in sub.interventionTypes })
            }
            // Subcategories keep the order the category lists them in.
            return Resource.Success(LiveRequestSelector(category, subcategories))
        }
    }
}
