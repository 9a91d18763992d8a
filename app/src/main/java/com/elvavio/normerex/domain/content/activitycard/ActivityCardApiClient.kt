package com.elvavio.normerex.domain.content.activitycard

import app.cms.model3.CmsActivityCard
import app.net.model.ItemStats
import app.network.api.ResortApi
import app.network.client.Resource
import app.paragraph.mapping.BlockMapper
import app.paragraph.mapping.ConfigurationHolder
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.FallbackOnError
import app.trip.sync.NetworkFetcher
import app.util.getCmsModelClass
import app.util.wrap
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.elvavio.normerex.domain.content.BaseContentApiClient
import com.elvavio.normerex.domain.model.content.ActivityCard
import com.elvavio.normerex.domain.model.content.ContentType
import io.reactivex.Observable
import java.util.Locale

class ActivityCardApiClient(
    resortApi: ResortApi,
    networkCaller: NetworkFetcher,
    gson: Gson,
    networkParameters: AuthHeaderProvider,
    paragraphMapper: BlockMapper,
    override val configurationProvider: @JvmSuppressWildcards ItemStats,

    internal val activityCardMapper: ActivityCardMapper

) :
    BaseContentApiClient(
        resortApi,
        networkCaller,
        gson,
        networkParameters,
        paragraphMapper
    ),
    ConfigurationHolder,
    BlockMapper {

    /**
     * Every card in the list is mapped with the same resortId that was used for the request.
     */
    fun fetchActivityCard(resortId: String): Observable<Resource<List<ActivityCard>>> {
        val contentType = ContentType.ACTIVITY_CARD
        // Kept as a lambda so FallbackOnError can rebuild the request; each run reads the access
        // token again and creates a new call.
        val fetch: () -> Observable<Resource<List<ActivityCard>>> = {
            val call = resortApi.getContentsByType(
                resortId,
                Locale.getDefault().language,
                networkParameters.authorizationHeader(),
                contentType.type
            )
            networkCaller.fetchListMapped(
                "cm.content",
                call
            ) { json: JsonElement? ->
                //get the correct model class according to the content type
                val modelClass = contentType.getCmsModelClass()

                //map from json to the model class
                val any = gson.fromJson(json, modelClass)
                // The cast throws when the parsed object is not a CmsActivityCard, so this works
                // only while getCmsModelClass gives that class for ACTIVITY_CARD.
                val cmcontent = wrap(modelClass).cast(any) as CmsActivityCard

                //create a domain class out of the model one
                with(activityCardMapper) {
                    cmcontent.toActivityCard(resortId)
                }
            }
        }
        // chain the first result through the fallback handler, which can run the fetch again
        return fetch().flatMap(FallbackOnError(fetch))
    }

    /**
     * One activity card of the resort by its id, mapped with the same resortId.
     */
    fun fetchOneActivityCard(resortId: String, contentId: String): Observable<Resource<ActivityCard>> =
        fetchContentById(resortId, contentId, ContentType.ACTIVITY_CARD) { cmcontent: CmsActivityCard ->
            with(activityCardMapper) { cmcontent.toActivityCard(resortId) }
        }()
}
