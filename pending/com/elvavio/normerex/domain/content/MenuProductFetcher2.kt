/*
 * Follows the remote pattern for MENU_PRODUCT, but against OrderProductApiClient. A new
 * FetchOrderProductListInlined is created on each call and invoked, and its stream is flatMapped
 * through a FetchStateMapper built from that same instance. The result is typed Any, so callers
 * must cast it.
 */
package com.elvavio.normerex.domain.content

import app.core.main.data.fetch.FetchStateMapper
import com.elvavio.normerex.domain.content.orderproduct.FetchOrderProductListInlined
import com.elvavio.normerex.domain.content.orderproduct.OrderProductApiClient
import com.elvavio.normerex.domain.model.content.ContentType

class MenuProductFetcher2(
    private val receiver: OrderProductApiClient,
) : Function1<String, Any> {
    override fun invoke(id: String): Any {
        val fetch = FetchOrderProductListInlined(receiver, id, ContentType.MENU_PRODUCT, receiver, id)
        return fetch.invoke().flatMap(FetchStateMapper(fetch))
    }
}
