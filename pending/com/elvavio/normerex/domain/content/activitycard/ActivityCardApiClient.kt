package com.elvavio.normerex.domain.content.activitycard

import app.cms.model3.CmsActivityCard
import app.net.model.ItemStats
import app.network.api.ResortApi
import app.network.client.Resource
import app.paragraph.mapping.BlockMapper
import app.paragraph.mapping.ConfigurationHolder
import app.paragraph.mapping.ParagraphMapper
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.FallbackOnError
import app.trip.sync.NetworkFetcher
import app.util.getCmsModelClass
import app.util.toWrapperClass
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.elvavio.normerex.domain.content.BaseContentApiClient
import com.elvavio.normerex.domain.model.content.ActivityCard
import com.elvavio.normerex.domain.model.content.ContentType
import q2.b.h

class ActivityCardApiClient(
    resortApi: ResortApi,
    networkCaller: NetworkFetcher,
    gson: Gson,
    networkParameters: AuthHeaderProvider,
    paragraphMapper: ParagraphMapper,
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
    fun fetchActivityCard(resortId: String): h<Resource<List<ActivityCard>>> {
        val contentType = ContentType.ACTIVITY_CARD
        // Kept as a lambda so FallbackOnError can rebuild the request; each run reads the access
        // token again and creates a new call.
        val fetch: () -> h<Resource<List<ActivityCard>>> = {
            val call = resortApi.getContentsByType(
                resortId,
                networkParameters.accessToken(),
                null,
                contentType.type
            )
            networkCaller.fetchListMapped(
                "cm.content",
                call
            ) { json: JsonElement? ->
                //get the correct model class according to the content type
                val modelClass = getCmsModelClass(contentType)

                //map from json to the model class
                val any = gson.fromJson(json, modelClass)
                // The cast throws when the parsed object is not a CmsActivityCard, so this works
                // only while getCmsModelClass gives that class for ACTIVITY_CARD.
                val cmcontent = toWrapperClass(modelClass).cast(any) as CmsActivityCard

                //create a domain class out of the model one
                activityCardMapper.toActivityCard(
                    cmcontent,
                    resortId
                )
            }
        }
        // chain the first result through the fallback handler, which can run the fetch again
        return fetch().p(FallbackOnError(fetch))
    }
}
