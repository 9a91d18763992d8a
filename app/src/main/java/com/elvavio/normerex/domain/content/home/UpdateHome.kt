/*
 * Wraps the home API client's single-item fetch as a plain function taking a resort id and a
 * content id.
 */
package com.elvavio.normerex.domain.content.home

import app.network.client.Resource
import com.elvavio.normerex.domain.model.content.HomeContent
import io.reactivex.Observable

class UpdateHome(private val client: HomeApiClient) : (String, String) -> Observable<Resource<HomeContent>> {
    override fun invoke(resortId: String, contentId: String): Observable<Resource<HomeContent>> {
        // The ids go through unchanged and in the same order, and the client's observable is
        // returned directly.
        return client.fetchOneHome(resortId, contentId)
    }

}
