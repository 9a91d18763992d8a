/*
 * Fetches one menu for a resort id and content id via OrderMenuApiClient, as a two-argument
 * function returning an Observable.
 */
package com.elvavio.normerex.domain.content

import com.elvavio.normerex.domain.content.ordermenu.OrderMenuApiClient
import io.reactivex.Observable

class MenuUpdater(private val client: OrderMenuApiClient) : (String, String) -> Observable<*>{
    override fun invoke(resortId: String, contentId: String) = client.fetchOneMenu(resortId, contentId)
}
