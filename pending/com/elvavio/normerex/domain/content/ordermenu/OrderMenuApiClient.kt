package com.elvavio.normerex.domain.content.ordermenu

import app.network.api.ResortApi
import app.net.model.ItemStats
import app.cms.model.RoomServiceMenu
import app.cms.model.RoomServiceMenuSection
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.NetworkFetcher
import com.app.core.domain.network.flatMapState
import app.paragraph.mapping.BlockMapper
import app.paragraph.mapping.ConfigurationHolder
import app.paragraph.mapping.ParagraphMapper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.elvavio.normerex.domain.content.BaseContentApiClient
import com.elvavio.normerex.domain.content.ContentApiClient
import com.elvavio.normerex.domain.model.ImageFormat
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.content.OrderMenuSection
import com.elvavio.normerex.domain.model.content.OrderMenuToConsolidate
import org.threeten.bp.LocalTime

class OrderMenuApiClient(
    resortApi: ResortApi,
    networkCaller: NetworkFetcher,
    gson: Gson,
    networkParameters: AuthHeaderProvider,
    paragraphMapper: ParagraphMapper,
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
     * Lists every MENU content of the resort and maps each element. The network call sits in a
     * lambda handed to flatMapState, so it does not run while this expression is built.
     */
    fun fetchMenu(
        resortId: String
    ) = {
        networkCaller.callList(
            "cm.content",
            resortApi.getContents(resortId, networkParameters.accessToken, null, ContentType.MENU.type)
        ) { json: JsonElement ->
            // The model class to parse into depends on the content type
            val modelClass = i.f.a.d.a.y(ContentType.MENU)
            // The cast assumes the class returned for ContentType.MENU parses into a
            // RoomServiceMenu; any other class throws ClassCastException here.
            mapOrderMenu(gson.fromJson(json, modelClass) as RoomServiceMenu, resortId)
        }
    }.flatMapState()

    /**
     * Sections are always built with no items. Product node ids are kept as strings, so 42 becomes
     * "42".
     */
    private fun RoomServiceMenuSection.toOrderMenuSection(resortId: String) = OrderMenuSection(
        id = id,
        resortId = resortId,
        image = fieldPicto.toImageSvg(),
        title = fieldTitle ?: "",
        products = fieldProductsNids?.map(Int::toString) ?: emptyList(),
        items = emptyList()
    )

    /**
     * Null text fields become "" and null id lists become empty lists. When ordering hours are
     * missing, 0 is passed to LocalTime.F for both start and end. The resortId argument, not a
     * value from the payload, tags the menu and every section.
     */
    private fun mapOrderMenu(
        roomServiceMenu: RoomServiceMenu,
        resortId: String
    ) = OrderMenuToConsolidate(
        id = roomServiceMenu.nid,
        resortId = resortId,
        title = roomServiceMenu.title ?: "",
        description = roomServiceMenu.fieldDescription ?: "",
        titleSlug = roomServiceMenu.fieldTitleSlug ?: "",
        allergen = roomServiceMenu.fieldAllergen ?: "",
        imageBig = roomServiceMenu.fieldImage.toImage(
            format = ImageFormat.CARD_BIG
        ),
        imageTiny = roomServiceMenu.fieldImage.toImage(
            format = ImageFormat.CARD_TINY
        ),
        orderMenus = roomServiceMenu.fieldMenuSections
            .map { it.toOrderMenuSection(
                resortId
            ) },
        orderTimeStart = LocalTime.F(
            (roomServiceMenu.fieldOrderingHours?.from ?: 0).toLong()
        ),
        orderTimeEnd = LocalTime.F(
            (roomServiceMenu.fieldOrderingHours?.to ?: 0).toLong()
        ),
        pickUpLocations = roomServiceMenu.fieldPickUpPlaceNids
            ?.map(Int::toString) ?: emptyList(),
        allowedRoomTypes = roomServiceMenu
            .fieldAllowedRoomTypesTids ?: emptyList(),
        isAllMenu = roomServiceMenu.isStatus,
    )

    /**
     * Same mapping as fetchMenu, for the single content with id menuId.
     */
    fun fetchOneMenu(
        resortId: String,
        menuId: String
    ) = {
        networkCaller.call(
            "cm.content",
            resortApi.getContentDetails(resortId, menuId, networkParameters.accessToken)
        ) { json: JsonElement ->
            val modelClass = i.f.a.d.a.y(ContentType.MENU)
            mapOrderMenu(gson.fromJson(json, modelClass) as RoomServiceMenu, resortId)
        }
    }.flatMapState()

}
