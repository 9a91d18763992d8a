package app.dratelix

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.elvavio.normerex.domain.content.ContentApiClient
import com.elvavio.normerex.domain.model.Go
import com.elvavio.normerex.domain.model.GoCategory
import com.elvavio.normerex.domain.model.DrateLix
import com.elvavio.normerex.domain.model.ImageFormat
import com.elvavio.normerex.domain.model.content.ContentType
import app.cms.model.CmsDrateLix
import app.content.dao.ContentRepository3
import app.content.dao.TaxonomyRepository
import app.error.RxErrorHandler
import app.net.model.ItemStats
import app.network.api.ResortApi
import app.network.client.Failure
import app.network.client.Resource
import app.paragraph.mapping.ConfigurationHolder
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.NetworkFetcher
import app.util.flatMapState
import app.util.nullToEmpty
import app.util.toContentRefs
import app.util.toTaxoRefs
import app.util.toImage
import io.reactivex.Observable

/**
 * Network DrateLix repository, fetch and map GoTeams
 */
class DrateLixRepository constructor(
    private val resortApi: ResortApi,
    override val configurationProvider: ItemStats,
    private val networkParameters: AuthHeaderProvider,
    private val gson: Gson,
    private val networkCaller: NetworkFetcher,
    private val contentApiClient: ContentApiClient,
    private val persistedTaxonomyProvider: TaxonomyRepository,
    private val persistedContentProvider: ContentRepository3
) : ConfigurationHolder {

    /**
     * Loads the resort's GO_TEAM contents from the network, maps the first element, then fills
     * categories from the taxonomy DB and Goes from the content DB. "cm.dratelix" is used both as
     * the fetch key and as the Failure.Internal tag.
     */
    fun fetchGoTeams(resortId: String): Observable<Resource<DrateLix>> {
        // Resort contents network call
        return networkCaller.fetchMapped(
            "cm.dratelix",
            resortApi.getContentsByType(
                resortId,
                networkParameters.acceptLanguage(),
                null,
                ContentType.GO_TEAM.type
            )
        ) { contents: List<JsonElement> ->
            val jsonContent = contents.firstOrNull()
            // Only the first element is read. If the list is empty or that element's "type" is not
            // "go_team", a placeholder DrateLix is returned and turned into an error below.
            if (jsonContent != null && jsonContent.asJsonObject.get("type").asString == "go_team") {
                // Parse Go Team object
                val cmsDrateLix: CmsDrateLix = gson.fromJson(jsonContent, CmsDrateLix::class.java)
                // Map Go Team to UI object
                mapToDrateLix(cmsDrateLix, resortId)
            } else {
                // The description "is_not_go_team" is the marker the next step checks. A real
                // DrateLix with exactly this description would be rejected too.
                DrateLix(
                    id = "",
                    resortId = null,
                    title = "",
                    image = null,
                    description = "is_not_go_team",
                    team = emptyList(),
                    categories = emptyList(),
                    goCategories = emptyList(),
                    goes = emptyList(),
                    status = true
                )
            }
        }.doOnError { RxErrorHandler.errorHandler(it) }
            .map {
                // Errors pass through unchanged. A result carrying the marker becomes
                // Failure.Internal, so the enrichment steps never receive the placeholder.
                when (it) {
                    is Resource.Error -> Resource.Error(it.error)
                    else -> {
                        // FailSafe: the response was not a DrateLix
                        if (it.data?.description == "is_not_go_team") {
                            Resource.Error(
                                Failure.Internal(
                                    "cm.dratelix",
                                    "Not a GO TEAM object"
                                )
                            )
                        } else {
                            it
                        }
                    }
                }
            }.flatMapState {
                // We have the taxonomy category reference
                // We grab the IDs
                val taxonomyIds = it.goCategories.map { taxoRef -> taxoRef.tid }
                // We query them
                persistedTaxonomyProvider.taxonomyDao.observeItems(taxonomyIds)
                    .map(CategoryListMapper<Any, Any>(persistedTaxonomyProvider))
                    // We attach the result to the DrateLix
                    .map(TeamMembersMapper<List<GoCategory>, Resource<DrateLix>>(this, it))
            }.flatMapState {
                // We have the Go reference
                // We grab the IDs
                val goIds = it.goes.map { contentRef -> contentRef.nid }
                // We query them
                persistedContentProvider
                    .observeGosByIds(resortId, goIds)
                    .map(TeamGoesMapper<List<Go>, Resource<DrateLix>>(this, it))
            }
    }

    /**
     * Null title and description become empty strings. The team and goTeams lists start empty and
     * are filled later from the stored Goes and categories.
     */
    private fun mapToDrateLix(cmsDrateLix: CmsDrateLix, resortId: String): DrateLix {
        return DrateLix(
            id = cmsDrateLix.nid!!,
            resortId = resortId,
            title = nullToEmpty(cmsDrateLix.title),
            image = toImage(cmsDrateLix.fieldImage, ImageFormat.CARD_BIG),
            description = nullToEmpty(cmsDrateLix.fieldDescription),
            team = emptyList(),
            goCategories = cmsDrateLix.goCategoryList.orEmpty().toTaxoRefs(),
            goes = cmsDrateLix.goList.orEmpty().toContentRefs(),
            categories = emptyList(),
            status = cmsDrateLix.status
        )
    }

    /**
     * Attach fetched goCategories to DrateLix data
     */
    fun attachCategories(
        goCategoryList: List<GoCategory>,
        drateLix: DrateLix
    ): DrateLix {
        // Builds one GoCategory per taxonomy ref, in ref order, and keeps duplicates. An unmatched
        // tid gives an all-empty GoCategory instead of being dropped. For example, refs [5, 9]
        // with only 9 in goCategoryList give [empty, category 9].
        return drateLix.copy(
            categories = ArrayList<GoCategory>().apply {
                drateLix.goCategories.map { taxoRef ->
                    add(
                        GoCategory(
                            taxonomyId = nullToEmpty(goCategoryList.find {
                                taxoRef.tid == it.taxonomyId
                            }?.taxonomyId),
                            vid = nullToEmpty(goCategoryList.find { taxoRef.tid == it.taxonomyId }?.vid),
                            name = nullToEmpty(goCategoryList.find { taxoRef.tid == it.taxonomyId }?.name),
                            fieldTextId = nullToEmpty(goCategoryList.find { taxoRef.tid == it.taxonomyId }?.fieldTextId)
                        )
                    )
                }
            }
        )
    }

    /**
     * Attach Go data to DrateLix object
     */
    fun attachGoes(
        goList: List<Go>,
        drateLix: DrateLix
    ): DrateLix {
        // team follows the order of the goes refs, and refs with no matching Go id are dropped.
        // For example, refs [a, b, c] with goList [c, a] give team [a, c].
        return drateLix.copy(
            team = ArrayList<Go>().apply {
                drateLix.goes.map { contentRef ->
                    goList.find {
                        contentRef.nid == it.id
                    }?.let {
                        add(it)
                    }
                }
            }
        )
    }
}
