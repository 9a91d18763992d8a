package com.elvavio.normerex.domain.content.orderproduct

import app.core.domain.content.dao.ContentPersister
import app.core.domain.content.dao.ContentRepository
import app.resort.sync.TaxonomyRepository
import app.network.client.Resource
import app.paragraph.mapping.ConfigurationHolder
import app.core.domain.rx.filterOrError
import app.extensions.kotlin.util.mapResult
import app.extensions.kotlin.util.mapState
import app.extensions.kotlin.util.toOrderProduct
import com.google.gson.Gson
import com.elvavio.normerex.domain.content.BaseContentRepository
import com.elvavio.normerex.domain.content.OrderProductToConsolidate
import com.elvavio.normerex.domain.model.TaxonomyType
import com.elvavio.normerex.domain.model.content.OrderProduct
import com.elvavio.normerex.domain.model.taxonomy.OrderProductTag
import io.reactivex.Observable

/**
 * Builds OrderProduct lists for a resort from persisted and fetched content. Only
 * taxonomyRepository is kept as a field, because the combiner's tag lambda reads it on each fetch.
 */
class OrderProductRepository(
    override val configurationProvider: ConfigurationHolder,
    gson: Gson,
    networkClient: OrderProductApiClient,
    persister: ContentRepository,
    persistedContentProvider: ContentPersister,
    private val taxonomyRepository: TaxonomyRepository
) : BaseContentRepository(persister) {

    // Merges persisted and fetched products with the menu product tags into OrderProduct instances
    private val contentFetcherCombiner: ContentFetcherCombiner<OrderProduct, OrderProductToConsolidate, OrderProductTag, Any, Any, Any> =
        ContentFetcherCombiner(
            persistedContentProvider::orderProduct,
            networkClient::fetchOrderProducts,
            { _ -> taxonomyRepository.taxonomiesOfType(TaxonomyType.MENU_PRODUCT_TAG) },
            sourceTransform = { contentToConsolidateState, orderProductTags, _, _, _ ->
                contentToConsolidateState.mapResult { contentsToConsolidate ->
                    contentsToConsolidate.map { it.toOrderProduct(orderProductTags) }
                }
            }
        )

    /**
     * Fetches every product for the resort, then narrows the result. Inactive products are dropped
     * before the id check, so a listed id whose product is inactive never appears. Ids are matched
     * only after fetching, and an empty contentIds list matches nothing.
     */
    fun getOrderProducts(resortId: String, contentIds: List<String>): Observable<Resource<List<OrderProduct>>> =
        fetchContent(resortId, contentFetcherCombiner)
            .mapState(ActiveOrderProductsFilter)
            .filterOrError(
                "An error occurred while fetching OrderProduct for $resortId with contentIds $contentIds",
                ProductIdPredicate(contentIds)
            )
}
