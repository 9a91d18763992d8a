/*
 * Fetches menu products of a resort from the content API, deserializes each JSON element into the
 * model class of the given content type, and maps it to an order-product record tagged with the
 * calling resort. The list and single-item calls then resolve tag ids against the menu product
 * tags already stored by the content client. Each fetch method returns a function, so nothing is
 * requested until that function is invoked.
 */
package com.elvavio.normerex.domain.content.orderproduct

import app.cms.menu.MenuProduct
import app.network.api.ResortApi
import app.net.model.ItemStats
import app.paragraph.mapping.BlockMapper
import app.paragraph.mapping.ConfigurationHolder
import java.util.Locale
import com.elvavio.normerex.domain.model.taxonomy.OrderProductTag
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.NetworkFetcher
import app.util.getCmsModelClass
import app.util.nullToEmpty
import app.util.toOrderProduct
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.elvavio.normerex.domain.content.BaseContentApiClient
import com.elvavio.normerex.domain.content.ContentApiClient
import com.elvavio.normerex.domain.content.OrderProductToConsolidate
import com.elvavio.normerex.domain.model.ImageFormat
import com.elvavio.normerex.domain.model.TaxonomyType
import com.elvavio.normerex.domain.model.content.ContentType

/**
 * Request plumbing comes from the base client; the content client is used here only for its stored
 * taxonomy.
 */
class OrderProductApiClient(
    resortApi: ResortApi,
    networkCaller: NetworkFetcher,
    gson: Gson,
    networkParameters: AuthHeaderProvider,
    paragraphMapper: BlockMapper,
    private val contentApi: ContentApiClient,
    override val configurationProvider: ItemStats
) : BaseContentApiClient(resortApi, networkCaller, gson, networkParameters, paragraphMapper), BlockMapper, ConfigurationHolder {

    /**
     * Yields records without tag resolution; the request uses the device's current language, the
     * auth header, and the type string of contentType to choose which contents are listed.
     */
    fun fetchOrderProducts(
        resortId: String,
        contentType: ContentType,
        fromResort: String
    ) = {
        networkCaller.fetchListMapped(
            "cm.content",
            resortApi.getContentsByType(resortId, Locale.getDefault().language, networkParameters.authorizationHeader(), contentType.type)
        ) { json: JsonElement ->
            val menuProduct = gson.fromJson(json, contentType.getCmsModelClass()) as MenuProduct
            menuProduct.toOrderProductToConsolidate(fromResort)
        }
    }

    fun fetchOrderProductList(
        resortId: String,
        contentType: ContentType,
        fromResort: String
    ) = {
        networkCaller.fetchListMapped(
            "cm.content",
            resortApi.getContentsByType(resortId, Locale.getDefault().language, networkParameters.authorizationHeader(), contentType.type)
        ) { json: JsonElement ->
            val menuProduct = gson.fromJson(json, contentType.getCmsModelClass()) as MenuProduct
            // Stored menu product tags are loaded again for every mapped element and passed to
            // toOrderProduct.
            menuProduct.toOrderProductToConsolidate(fromResort)
                .toOrderProduct(contentApi.persistedTaxonomyProvider.loadItems<TaxonomyType, OrderProductTag>(TaxonomyType.MENU_PRODUCT_TAG))
        }
    }

    /**
     * Fetches a single node by id in the device language; unlike the list calls, no auth header is
     * passed to this request.
     */
    fun fetchOneMenuProduct(
        resortId: String,
        nodeId: String,
        contentType: ContentType,
        fromResort: String
    ) = {
        networkCaller.fetchMapped(
            "cm.content",
            resortApi.getContentDetails(resortId, nodeId, Locale.getDefault().language)
        ) { json: JsonElement ->
            val menuProduct = gson.fromJson(json, contentType.getCmsModelClass()) as MenuProduct
            menuProduct.toOrderProductToConsolidate(fromResort)
                .toOrderProduct(contentApi.persistedTaxonomyProvider.loadItems<TaxonomyType, OrderProductTag>(TaxonomyType.MENU_PRODUCT_TAG))
        }
    }

    // The resort is only filled in when the product itself declares one.
    private fun MenuProduct.toOrderProductToConsolidate(resortID: String): OrderProductToConsolidate {
        // Null text fields become empty strings and a null tag list becomes an empty list, while
        // status is passed through unchanged.
        return OrderProductToConsolidate(
            id = nid.nullToEmpty(),
            resortId = if (field_resort.isNullOrBlank()) "" else resortID,
            title = title.nullToEmpty(),
            shortDescription = field_short_description ?: "",
            description = field_description ?: "",
            currency = field_product_currency ?: "",
            price = field_product_price ?: "",
            orderProductTagIds = field_menu_product_tag_tids?.map { t -> t.toInt().toString() } ?: emptyList(),
            trackingSlug = field_title_slug.nullToEmpty(),
            type = type.nullToEmpty(),
            fieldImage = toImage(field_image, ImageFormat.CARD_BIG),
            status = status
        )
    }
}
