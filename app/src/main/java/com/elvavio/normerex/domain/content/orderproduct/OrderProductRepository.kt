/*
 * Supplies a resort's order products as an observable stream of Resource lists. One
 * ContentFetcherCombiner merges persisted order products, a network fetch of MENU_PRODUCT content
 * and the MENU_PRODUCT_TAG taxonomy, turning each consolidated item into an OrderProduct with
 * those tags through mapResult. The single-argument getOrderProducts runs it through the inherited
 * fetchContentList and keeps only products with a true status. The id-list overload narrows that
 * stream further with ProductIdPredicate.
 */
package com.elvavio.normerex.domain.content.orderproduct

import app.content.dao.ContentRepository3
import app.content.dao.ContentRepository2
import app.content.dao.TaxonomyRepository2
import app.network.client.Resource
import app.net.model.ItemStats
import app.util.filterOrError
import app.util.mapResult
import app.util.mapState
import app.util.toOrderProduct
import com.google.gson.Gson
import com.elvavio.normerex.domain.content.BaseContentRepository
import com.elvavio.normerex.domain.content.OrderProductToConsolidate
import com.elvavio.normerex.domain.model.TaxonomyType
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.content.OrderProduct
import com.elvavio.normerex.domain.model.taxonomy.OrderProductTag
import io.reactivex.Observable

/**
 * The network client and persisted-content provider are captured by the combiner's lambdas instead
 * of being kept as fields, while the persister is handed to BaseContentRepository.
 */
class OrderProductRepository(
    override val configurationProvider: ItemStats,
    gson: Gson,
    networkClient: OrderProductApiClient,
    persister: ContentRepository2,
    persistedContentProvider: ContentRepository3,
    private val taxonomyRepository: TaxonomyRepository2
) : BaseContentRepository(persister) {

    // Merges persisted and fetched products with the menu product tags into OrderProduct instances
    private val contentFetcherCombiner: ContentFetcherCombiner<OrderProduct, OrderProductToConsolidate, OrderProductTag, Any, Any, Any> =
        ContentFetcherCombiner(
            persistedContentProvider::observeOrderProducts,
            { resortId -> networkClient.fetchOrderProducts(resortId, ContentType.MENU_PRODUCT, resortId)() },
            { _ -> taxonomyRepository.observeItems<TaxonomyType, OrderProductTag>(TaxonomyType.MENU_PRODUCT_TAG) },
            combiner = { contentToConsolidateState, orderProductTags, _, _, _ ->
                contentToConsolidateState.mapResult { contentsToConsolidate ->
                    contentsToConsolidate.map { it.toOrderProduct(orderProductTags) }
                }
            }
        )

    /**
     * Because this starts from the active-only stream, an id listed in contentIds whose product
     * has a false status is still dropped; for example, ids [a, b] with b inactive yield at most
     * product a.
     */
    fun getOrderProducts(resortId: String, contentIds: List<String>): Observable<Resource<List<OrderProduct>>> =
        getOrderProducts(resortId)
            .filterOrError(
                "An error occurred while fetching OrderProduct for $resortId with contentIds $contentIds",
                ProductIdPredicate(contentIds)
            )

    /**
     * Every active product of the resort.
     */
    fun getOrderProducts(resortId: String): Observable<Resource<List<OrderProduct>>> =
        fetchContentList(resortId, contentFetcherCombiner)
            .mapState(ActiveOrderProductsFilter)
}
