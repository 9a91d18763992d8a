package com.elvavio.normerex.domain.content.activitycard

import app.cms.model3.CmsActivityCard
import app.util.getCmsModelClass
import app.util.toWrapperClass
import com.google.gson.JsonElement
import com.elvavio.normerex.domain.model.content.ActivityCard

class FetchOneActivityCardContentCallback(private val content: FetchOneActivityCardContent)
    : Function1<JsonElement?, ActivityCard> {

    /**
     * Cards are built with mapperResortId, not the resortId of the request. The cast throws when
     * contentType maps to a class other than CmsActivityCard.
     */
    override fun invoke(jsonObject: JsonElement?): ActivityCard {
        //get the correct model class according to the content type
        val modelClass = getCmsModelClass(content.contentType)

        //map from json to the model class
        val any = content.client.gson.fromJson(jsonObject, modelClass)
        val value = toWrapperClass(modelClass).cast(any) as CmsActivityCard

        //create a domain class out of the model one
        return content.activityCardApiClient.activityCardMapper.toActivityCard(value, content.mapperResortId)
    }

}
