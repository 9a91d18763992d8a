/*
 * Fetches order menus for a resort from the content API and turns each CMS menu payload into an
 * OrderMenuToConsolidate. fetchMenu asks for every content of the menu type and maps each list
 * element. fetchOneMenu asks for one menu by id and maps that single element. Both parse the JSON
 * with gson into the class given for ContentType.MENU, cast it to WelroLinServiceMenu and hand it
 * to mapOrderMenu, which builds sections through toOrderMenuSection.
 */
package com.elvavio.normerex.domain.content.ordermenu

import app.network.api.ResortApi
import app.net.model.ItemStats
import app.cms.model.WelroLinServiceMenu
import app.cms.model.WelroLinServiceMenuSection
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.NetworkFetcher
import app.network.client.Resource
import app.util.getCmsModelClass
import io.reactivex.Observable
import java.util.Locale
import app.paragraph.mapping.BlockMapper
import app.paragraph.mapping.ConfigurationHolder
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.elvavio.normerex.domain.content.BaseContentApiClient
import com.elvavio.normerex.domain.content.ContentApiClient
import com.elvavio.normerex.domain.model.ImageFormat
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.content.OrderMenuSection
import com.elvavio.normerex.domain.model.content.OrderMenuToConsolidate
import org.threeten.bp.LocalTime

/**
 * configurationProvider overrides the ConfigurationHolder member. The other constructor arguments
 * go to BaseContentApiClient, and the fetch methods read resortApi, networkCaller, gson and
 * networkParameters from there.
 */
class OrderMenuApiClient(
    resortApi: ResortApi,
    networkCaller: NetworkFetcher,
    gson: Gson,
    networkParameters: AuthHeaderProvider,
    paragraphMapper: BlockMapper,
    private val contentApi: ContentApiClient,
    override val configurationProvider: ItemStats
) : BaseContentApiClient(
    resortApi,
    networkCaller,
    gson,
    networkParameters,
    paragraphMapper
), BlockMapper, ConfigurationHolder {

    /**
     * The language is read from Locale.getDefault() on each call, so a device set to French asks
     * for "fr" content. The resortId is sent in the request and is also stamped on every mapped
     * menu.
     */
    fun fetchMenu(
        resortId: String
    ): Observable<Resource<List<OrderMenuToConsolidate>>> = run {
        // The request sends the authorization header and filters by ContentType.MENU.type.
        // fetchOneMenu passes the same "cm.content" string.
        networkCaller.fetchListMapped(
            "cm.content",
            resortApi.getContentsByType(resortId, Locale.getDefault().language, networkParameters.authorizationHeader(), ContentType.MENU.type)
        ) { json: JsonElement ->
            // The model class to parse into depends on the content type
            val modelClass = ContentType.MENU.getCmsModelClass()
            // The cast assumes the class returned for ContentType.MENU parses into a
            // WelroLinServiceMenu; any other class throws ClassCastException here.
            mapOrderMenu(gson.fromJson(json, modelClass) as WelroLinServiceMenu, resortId)
        }
    }

    /**
     * Each section starts with an empty products list and keeps only the product ids, turned into
     * strings, so nids [12, 7] become ["12", "7"]. A null id or title becomes "".
     */
    private fun WelroLinServiceMenuSection.toOrderMenuSection(resortId: String) = OrderMenuSection(
        id = id ?: "",
        resortId = resortId,
        picto = toImageSvg(fieldPicto),
        title = fieldTitle ?: "",
        _productIds = fieldProductsNids?.map(Int::toString) ?: emptyList(),
        products = emptyList()
    )

    /**
     * Null text fields become "" and null id lists become empty lists. When ordering hours are
     * missing, 0 is passed to LocalTime.ofSecondOfDay for both start and end. The resortId argument, not a
     * value from the payload, tags the menu and every section.
     */
    private fun mapOrderMenu(
        roomServiceMenu: WelroLinServiceMenu,
        resortId: String
    ) = OrderMenuToConsolidate(
        id = roomServiceMenu.nid ?: "",
        resortId = resortId,
        title = roomServiceMenu.title ?: "",
        description = roomServiceMenu.fieldDescription ?: "",
        titleSlug = roomServiceMenu.fieldTitleSlug ?: "",
        allergens = roomServiceMenu.fieldAllergen ?: "",
        image = toImage(roomServiceMenu.fieldImage,
            imageFormat = ImageFormat.CARD_BIG
        ),
        imageTiny = toImage(roomServiceMenu.fieldImage,
            imageFormat = ImageFormat.CARD_TINY
        ),
        sections = roomServiceMenu.fieldMenuSections.orEmpty().filterNotNull()
            .map { it.toOrderMenuSection(
                resortId
            ) },
        openingTime = LocalTime.ofSecondOfDay(
            (roomServiceMenu.fieldOrderingHours?.from ?: 0).toLong()
        ),
        closingTime = LocalTime.ofSecondOfDay(
            (roomServiceMenu.fieldOrderingHours?.to ?: 0).toLong()
        ),
        pickUpPlaceIds = roomServiceMenu.fieldPickUpPlaces
            ?.filterNotNull()?.map(Int::toString) ?: emptyList(),
        allowedRoomTypes = roomServiceMenu
            .fieldAllowedRoomTypesTids?.filterNotNull() ?: emptyList(),
        status = roomServiceMenu.status,
    )

    /**
     * Unlike fetchMenu, this request passes no authorization header and no content type filter,
     * only the resort, the menu id and the language.
     */
    fun fetchOneMenu(
        resortId: String,
        menuId: String
    ): Observable<Resource<OrderMenuToConsolidate>> = run {
        // fetchMapped maps one JSON element into one menu rather than a list.
        networkCaller.fetchMapped(
            "cm.content",
            resortApi.getContentDetails(resortId, menuId, Locale.getDefault().language)
        ) { json: JsonElement ->
            val modelClass = ContentType.MENU.getCmsModelClass()
            // Ordering hours are read as seconds of the day, so a from of 30600 gives an opening
            // time of 08:30. A value outside 0..86399 makes LocalTime.ofSecondOfDay throw
            // DateTimeException while mapping.
            mapOrderMenu(gson.fromJson(json, modelClass) as WelroLinServiceMenu, resortId)
        }
    }

}
