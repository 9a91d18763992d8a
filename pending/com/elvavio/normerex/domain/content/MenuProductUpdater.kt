/*
 * Fetches one menu product by resort id and content id through OrderProductApiClient rather than
 * ContentApiClient, keeping the updaters' two-argument signature.
 */
package com.elvavio.normerex.domain.content

import com.elvavio.normerex.domain.content.orderproduct.OrderProductApiClient
import io.reactivex.Observable

class MenuProductUpdater(private val client: OrderProductApiClient) : (String, String) -> Observable<*>{
    override fun invoke(resortId: String, contentId: String): Observable<*> = client.fetchOneMenuProduct(resortId, contentId)
}
