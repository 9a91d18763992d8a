/*
 * Builds a request for one content item's details and maps the returned JSON with
 * FetchOneActivityCardContentCallback. That callback reads this object's contentType, the client's
 * gson, and the activity card mapper with mapperResortId.
 */
package com.elvavio.normerex.domain.content.activitycard

import com.elvavio.normerex.domain.content.BaseContentApiClient
import com.elvavio.normerex.domain.model.content.ContentType
import q2.b.h

class FetchOneActivityCardContent(val client: BaseContentApiClient,
                                  val resortId: String,
                                  val contentId: String,
                                  val contentType: ContentType,

                                  val activityCardApiClient: ActivityCardApiClient,
                                  val mapperResortId: String
) : Function0<h<*>> {

    override fun invoke(): h<*> {
        // The language argument comes from the client's networkParameters rather than from the
        // device locale.
        val call = client.resortApi.getContentDetails(
            resortId,
            contentId,
            client.networkParameters.acceptLanguage()
        )
        return client.networkCaller.fetchMapped("cm.content", call,
            FetchOneActivityCardContentCallback(this)) }
}
