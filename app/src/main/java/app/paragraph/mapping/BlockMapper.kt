/*
 * Turns CMS blocks into the app's Paragraph and Block models. Each block is filled from content
 * already stored in a ContentRepository3, not from the CMS payload alone. toParagraph picks a
 * paragraph type from the block's type string and hands content-list blocks to toContentListBlock.
 * That method picks a BlockTypes value and sends the block's content references to a per-type list
 * builder. The custom, subsection and menu builders look up each referenced node by resort id and
 * nid and copy its title, image, tracking id and status flag, falling back to defaults when no
 * entity is found. Unknown types are logged and dropped at paragraph, block and custom-item level,
 * while the subsection builder throws instead.
 */
package app.paragraph.mapping

import android.util.Log
import app.cms.block.CmsBlock
import app.cms.content.CmsContentRef
import app.cms.model.CmsImage
import app.content.dao.ContentRepository3
import app.util.nullToEmpty
import app.util.toContentRef
import app.util.toImage as toImageOf
import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.ImageFormat
import com.elvavio.normerex.domain.model.ImageSvg
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.paragraph.Block
import com.elvavio.normerex.domain.model.paragraph.BlockTypes
import com.elvavio.normerex.domain.model.paragraph.Paragraph
import com.elvavio.normerex.domain.model.paragraph.ParagraphType

/**
 * Responsible for transforming CMS response into data used by the Android app
 */
interface BlockMapper : ConfigurationHolder {

    /**
     * Returns null when the block's type string matches no ParagraphType, logging it under the
     * "cm.resort" tag. resortId and the repository are only passed on to the content-list path.
     */
    fun toParagraph(
        cmsBlock: CmsBlock,
        resortId: String,
        persistedContentProvider: ContentRepository3
    ): Paragraph? {
        // The dispatch below switches on the enum ordinal, not on the entry, so reordering
        // ParagraphType entries changes which builder a type reaches.
        val type = ParagraphType.fromString(cmsBlock.type.nullToEmpty())

        return if (type == null) {
            Log.e("cm.resort", "Unknown type: ${cmsBlock.type}")
            null
        } else {
            // Only the markdown paragraph (ordinal 0) and the content list paragraph (ordinal 6) are mapped
            when (type.ordinal) {
                0 -> toMarkdown(cmsBlock)
                // Passes resortId and the repository through so that content-list items can be
                // filled from stored content.
                6 -> toContentListBlock(cmsBlock, resortId, persistedContentProvider)
                else -> TODO()
            }
        }
    }

    fun toMarkdown(cmsBlock: CmsBlock): Paragraph.Markdown =
        TODO("not implemented")

    /**
     * Returns null for a null svg string; otherwise it pairs the string with
     * configurationProvider.url, which comes from the ConfigurationHolder this interface extends.
     */
    fun toImageSvg(svg: String?): ImageSvg? =
        svg?.let { ImageSvg(it, configurationProvider.url) }

    /**
     * Delegates to the util toImage, imported under the alias toImageOf; without the alias, a call
     * here with the same name and parameters would resolve to this member itself and recurse.
     */
    fun toImage(cmsImage: CmsImage?, imageFormat: ImageFormat) =
        toImageOf(cmsImage, imageFormat)

    /**
     * Returns null, with a warning log, when fieldBlockType maps to no BlockTypes value; otherwise
     * it builds the block and treats a missing fieldContent as an empty list.
     */
    fun toContentListBlock(
        cmsBlock: CmsBlock,
        resortId: String,
        persistedContentProvider: ContentRepository3
    ): Paragraph.ContentListBlock? {
        val type =
            when (cmsBlock.fieldBlockType) {
                // A CUSTOM block whose references are all menus is promoted to MENU, so it is
                // rendered through toRoomServiceMenu. Example: two menu references give MENU,
                // while a menu reference plus a rubric reference stays CUSTOM. Because isAllMenu
                // accepts an empty list, a CUSTOM block with null or empty fieldContent also
                // becomes MENU.
                BlockTypes.CUSTOM.type -> if (isAllMenu(cmsBlock.fieldContent.orEmpty())) BlockTypes.MENU else BlockTypes.CUSTOM
                else -> BlockTypes.fromString(cmsBlock.fieldBlockType.nullToEmpty())
            }

        return if (type == null) {
            Log.w("cm.resort", "Unknown type: ${cmsBlock.fieldBlockType}")
            null
        } else {
            // The when below has no else branch, so the compiler requires a case for every
            // BlockTypes value; adding a value means adding its builder here.
            Paragraph.ContentListBlock(
                cmsBlock.id.nullToEmpty(),
                cmsBlock.fieldTitle.nullToEmpty(),
                type,
                when (type) {
                    // Custom items with an unknown content type are dropped by mapNotNull, so this
                    // list can be shorter than fieldContent.
                    BlockTypes.CUSTOM -> toCustomBlockList(cmsBlock.fieldContent.orEmpty(), resortId, persistedContentProvider)
                    // Unlike the custom path, an unknown content type here throws
                    // IllegalStateException from toSubsectionBlock, and it escapes
                    // toContentListBlock and toParagraph uncaught.
                    BlockTypes.SUBSECTION -> toSubsectionBlockList(cmsBlock.fieldContent.orEmpty(), resortId, persistedContentProvider)
                    // The ready-to-go, just-for-you and wish-list builders return empty lists, so
                    // those blocks keep their id, title and type but carry no items; GM_COMMUNITY
                    // does the same inline.
                    BlockTypes.READY_TO_GO -> toReadyToGoBlockList(cmsBlock.fieldContent.orEmpty())
                    BlockTypes.JUST_FOR_YOU -> toJustForYouBlockList(cmsBlock.fieldContent.orEmpty())
                    // Every reference is mapped and none is dropped; each one is looked up as an
                    // order menu whatever its own type string says.
                    BlockTypes.MENU -> toMenuBlockList(cmsBlock.fieldContent.orEmpty(), resortId, persistedContentProvider)
                    BlockTypes.WISH_LIST -> toWishListBlockList(cmsBlock.fieldContent.orEmpty())
                    BlockTypes.GM_COMMUNITY -> listOf()
                }
            )
        }
    }

    /**
     * Keeps the order of contentRefs while skipping entries for which toCustomBlock returns null.
     */
    fun toCustomBlockList(contentRefs: List<CmsContentRef>, resortId: String, persistedContentProvider: ContentRepository3): List<Block.Custom> =
        contentRefs.mapNotNull {
            toCustomBlock(it, persistedContentProvider, resortId)
        }

    /**
     * Resolves the content type from the reference's type string and returns null, logging an
     * error, when the type is unknown. For a known type it reads the matching entity by resortId
     * and nid and copies only the fields that type provides. Example: a RESTAURANT reference whose
     * entity is missing yields an empty title and tracking id, a null image and status false.
     */
    fun toCustomBlock(
        contentRef: CmsContentRef,
        persistedContentProvider: ContentRepository3,
        resortId: String
    ): Block.Custom? {
        val nid = contentRef.nid
        val typeString = contentRef.type

        val type = ContentType.fromString(typeString)

        if (type == null) {
            Log.e("cm.resort", "Unknown type: $typeString")
            return null
        } else {
            // Defaults kept whenever a branch does not set a field or its lookup returns null:
            // empty strings, no image, false flags and no allowed room types.
            var title = ""
            var image: Image? = null
            var trackingId = ""
            var status = false
            var isSpa = false
            var isBookable = false
            var allowedRoomTypes = mutableListOf<Int>()

            // Branches take the tracking id from different entity fields (trackingField,
            // trackingId, rubricTitleSlug, trackingSlug or titleSlug). Types such as GO, ROOM,
            // EDITORIAL and SIGNATURE set none, so their trackingId stays empty.
            when (type) {
                // HOME sets no title or image, only the tracking id and status.
                ContentType.HOME -> {
                    val entity = persistedContentProvider.getHome(resortId, nid)
                    trackingId = entity?.trackingField.nullToEmpty()
                    status = entity?.status ?: false
                }
                ContentType.RESORT_INFO -> {
                    val entity = persistedContentProvider.getResortInfo(resortId, nid)
                    title = entity?.title.nullToEmpty()
                    trackingId = entity?.trackingId.nullToEmpty()
                    status = entity?.status ?: false
                }
                ContentType.PRACTICAL_INFO -> {
                    val entity = persistedContentProvider.getDrameRex(resortId, nid)
                    title = entity?.title.nullToEmpty()
                    trackingId = entity?.trackingField.nullToEmpty()
                    status = entity?.status ?: false
                }
                ContentType.GO_TEAM -> {
                    val entity = persistedContentProvider.getDrateLix(resortId, nid)
                    title = entity?.title.nullToEmpty()
                    image = entity?.image
                    status = entity?.status ?: false
                }
                // GO reads its image from imageHeader rather than image and sets no title.
                ContentType.GO -> {
                    val entity = persistedContentProvider.getGo(resortId, nid)
                    image = entity?.imageHeader
                    status = entity?.status ?: false
                }
                ContentType.RUBRIC -> {
                    val entity = persistedContentProvider.getRubric(resortId, nid)
                    title = entity?.title.nullToEmpty()
                    // rubricTitleSlug is converted with toString before the empty fallback, so a
                    // slug that is not a string is stored in its string form.
                    trackingId = entity?.rubricTitleSlug?.toString().nullToEmpty()
                    image = entity?.image
                    status = entity?.status ?: false
                }
                // Only activity cards set isSpa and isBookable; every other type passes false for
                // both.
                ContentType.ACTIVITY_CARD -> {
                    val entity = persistedContentProvider.getActivityCard(resortId, nid)
                    title = entity?.title.nullToEmpty()
                    trackingId = entity?.trackingField?.toString().nullToEmpty()
                    image = entity?.image
                    status = entity?.status ?: false
                    isSpa = entity?.isSpa ?: false
                    isBookable = entity?.isBookable ?: false
                }
                ContentType.POI -> {
                    val entity = persistedContentProvider.getPoi(resortId, nid)
                    title = entity?.title.nullToEmpty()
                    trackingId = entity?.trackingField.nullToEmpty()
                    status = entity?.status ?: false
                }
                ContentType.BAR -> {
                    val entity = persistedContentProvider.getBar(resortId, nid)
                    title = entity?.title.nullToEmpty()
                    trackingId = entity?.trackingSlug.nullToEmpty()
                    image = entity?.image
                    status = entity?.status ?: false
                }
                ContentType.RESTAURANT -> {
                    val entity = persistedContentProvider.getRestaurant(resortId, nid)
                    title = entity?.title.nullToEmpty()
                    trackingId = entity?.trackingSlug.nullToEmpty()
                    image = entity?.image
                    status = entity?.status ?: false
                }
                ContentType.ACCOMMODATION_CATEGORIES -> {
                    val entity = persistedContentProvider.getAccommodationCategory(resortId, nid)
                    title = entity?.title.nullToEmpty()
                    image = entity?.image
                    status = entity?.status ?: false
                }
                ContentType.ROOM -> {
                    // Rooms give only a title and status; image and tracking id stay at their
                    // defaults.
                    val entity = persistedContentProvider.getRoom(resortId, nid)
                    title = entity?.title.nullToEmpty()
                    status = entity?.status ?: false
                }
                ContentType.CHILDCARE -> {
                    val entity = persistedContentProvider.getChildcare(resortId, nid)
                    title = entity?.title.nullToEmpty()
                    image = entity?.image
                    status = entity?.status ?: false
                }
                ContentType.GLOBAL_EDITO -> {
                    val entity = persistedContentProvider.getGlobalEditorial(resortId, nid)
                    title = entity?.title.nullToEmpty()
                    image = entity?.image
                    status = entity?.status ?: false
                }
                ContentType.EDITORIAL -> {
                    val entity = persistedContentProvider.getEditorial(resortId, nid)
                    title = entity?.title.nullToEmpty()
                    image = entity?.image
                    status = entity?.status ?: false
                }
                ContentType.SIGNATURE -> {
                    val entity = persistedContentProvider.getSignature(resortId, nid)
                    image = entity?.image
                    status = entity?.status ?: false
                }
                ContentType.GOLDEN_QUESTION -> {
                    // Status is forced true even when getSellaRex finds no entity, so the item
                    // still shows with an empty title and no image in that case.
                    val entity = persistedContentProvider.getSellaRex(resortId, nid)
                    title = entity?.title.nullToEmpty()
                    image = entity?.image
                    status = true // no boolean for status, just display.
                }
                ContentType.RUBRIC_ROOM_SERVICE -> {
                    val entity = persistedContentProvider.getRubricRoomService(resortId, nid)
                    title = entity?.title.nullToEmpty()
                    image = entity?.image
                    status = entity?.status ?: false
                    // toMutableList copies the entity's list, so the block holds its own list;
                    // with no entity or no list it is empty. Only this branch and MENU set
                    // allowedRoomTypes.
                    allowedRoomTypes =
                        entity?.allowedRoomTypes?.toMutableList() ?: mutableListOf()
                }
                // Menus also carry allowedRoomTypes, like room-service rubrics, and take their
                // tracking id from titleSlug.
                ContentType.MENU -> {
                    val entity = persistedContentProvider.getOrderMenu(resortId, nid)
                    title = entity?.title.nullToEmpty()
                    trackingId = entity?.titleSlug.nullToEmpty()
                    image = entity?.image
                    status = entity?.status ?: false
                    allowedRoomTypes =
                        entity?.allowedRoomTypes?.toMutableList() ?: mutableListOf()
                }
                ContentType.MENU_PRODUCT -> {
                    val entity = persistedContentProvider.getOrderProduct(resortId, nid)
                    title = entity?.title.nullToEmpty()
                    trackingId = entity?.trackingSlug.nullToEmpty()
                    image = entity?.image
                    status = entity?.status ?: false
                }
                // The four ski types all read trackingField and image from their entity.
                ContentType.SKI_MAP -> {
                    val entity = persistedContentProvider.getBelriDor(resortId, nid)
                    title = entity?.title.nullToEmpty()
                    trackingId = entity?.trackingField.nullToEmpty()
                    image = entity?.image
                    status = entity?.status ?: false
                }
                ContentType.SKI_LIFTS -> {
                    val entity = persistedContentProvider.getSkiLifts(resortId, nid)
                    title = entity?.title.nullToEmpty()
                    trackingId = entity?.trackingField.nullToEmpty()
                    image = entity?.image
                    status = entity?.status ?: false
                }
                ContentType.SKI_TRACKS -> {
                    val entity = persistedContentProvider.getSkiTracks(resortId, nid)
                    title = entity?.title.nullToEmpty()
                    trackingId = entity?.trackingField.nullToEmpty()
                    image = entity?.image
                    status = entity?.status ?: false
                }
                ContentType.SKI_LIVE_WEBCAMS -> {
                    val entity = persistedContentProvider.getSkiLiveWebcams(resortId, nid)
                    title = entity?.title.nullToEmpty()
                    trackingId = entity?.trackingField.nullToEmpty()
                    image = entity?.image
                    status = entity?.status ?: false
                }
                ContentType.RUBRIC_WINE_BOOKING -> {
                    val entity = persistedContentProvider.getRubricMelvoTor(resortId, nid)
                    title = entity?.title.nullToEmpty()
                    image = entity?.image
                    status = entity?.status ?: false
                }
                else -> {
                    // other types are displayed without looking up their content
                    status = true
                }
            }

            // Block.Custom is built partly by position, so the order must match its constructor:
            // nid, type, a false flag, the converted content ref, then status, title, image,
            // tracking id, the two flags and the room types.
            return Block.Custom(
                nid,
                type,
                false,
                contentRef.toContentRef(),
                status,
                title,
                image,
                trackingId,
                isSpa,
                isBookable,
                allowedRoomTypes
            ).copy(
                image = image,
            )
        }
    }

    /**
     * Returns true when the list is empty or every content reference is a menu.
     */
    fun isAllMenu(fieldContentList: List<CmsContentRef>): Boolean {
        // Stops at the first reference whose type string differs from ContentType.MENU.type.
        // Example: for menu, rubric, menu the loop returns false at the second entry without
        // reading the third. An empty list skips the loop entirely.
        if (fieldContentList.isNotEmpty()) {
            for (cmsContentRef in fieldContentList) {
                if (cmsContentRef.type != ContentType.MENU.type) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Uses map, not mapNotNull, so every reference produces a menu block even when no stored menu
     * exists for it.
     */
    fun toMenuBlockList(contentRefs: List<CmsContentRef>, resortId: String, persistedContentProvider: ContentRepository3): List<Block.RoomServiceMenu> =
        contentRefs.map { toRoomServiceMenu(it, persistedContentProvider, resortId) }

    /**
     * Always reads an order menu for contentRef.nid and sets targetType to MENU without checking
     * contentRef.type. On the CUSTOM-to-MENU path, isAllMenu has already checked that every
     * reference is a menu. With no stored entity, status is false, image fields and opening times
     * are null, and allowedRoomTypes is empty.
     */
    fun toRoomServiceMenu(contentRef: CmsContentRef, persistedContentProvider: ContentRepository3, resortId: String): Block.RoomServiceMenu {
        val entity = persistedContentProvider.getOrderMenu(resortId, contentRef.nid)
        return Block.RoomServiceMenu(
            contentRef.nid,
            targetType = ContentType.MENU,
            false, // handle child blocks
            contentRef.toContentRef(),
            status = entity?.status ?: false,
            trackingId = entity?.titleSlug.nullToEmpty(),
            title = entity?.title.nullToEmpty(),
            description = entity?.description.nullToEmpty(),
            allergens = entity?.allergens.nullToEmpty(),
            image = entity?.image,
            imageTiny = entity?.imageTiny,
            openingTime = entity?.openingTime,
            closingTime = entity?.closingTime,
            allowedRoomTypes = entity?.allowedRoomTypes ?: listOf()
        )
    }

    fun toReadyToGoBlockList(contentRefs: List<CmsContentRef>): List<Block.ReadyToGo> =
        listOf()

    fun toWishListBlockList(contentRefs: List<CmsContentRef>): List<Block.WishList> =
        listOf()

    fun toJustForYouBlockList(contentRefs: List<CmsContentRef>): List<Block.JustForYou> =
        listOf()

    /**
     * One reference with an unknown type makes the whole list fail, unlike toCustomBlockList,
     * which skips such entries.
     */
    fun toSubsectionBlockList(contentRefs: List<CmsContentRef>, resortId: String, persistedContentProvider: ContentRepository3): List<Block.Subsection> =
        contentRefs.map { toSubsectionBlock(it, persistedContentProvider, resortId) }

    /**
     * Follows toCustomBlock but keeps only nid, type, content ref, status, title and image, and
     * throws instead of returning null for an unknown type.
     */
    fun toSubsectionBlock(contentRef: CmsContentRef, persistedContentProvider: ContentRepository3, resortId: String): Block.Subsection {
        val nid = contentRef.nid
        val typeString = contentRef.type

        val type = ContentType.fromString(typeString) ?: throw IllegalStateException("Unknown type: $typeString")

        var title = ""
        var image: Image? = null
        var status = false

        when (type) {
            // HOME needs no repository lookup here and is always shown, whereas toCustomBlock
            // reads the home entity for its status.
            ContentType.HOME -> {
                status = true
            }
            ContentType.RESORT_INFO -> {
                val entity = persistedContentProvider.getResortInfo(resortId, nid)
                title = entity?.title.nullToEmpty()
                status = entity?.status ?: false
            }
            ContentType.PRACTICAL_INFO -> {
                val entity = persistedContentProvider.getDrameRex(resortId, nid)
                title = entity?.title.nullToEmpty()
                status = entity?.status ?: false
            }
            ContentType.GO_TEAM -> {
                val entity = persistedContentProvider.getDrateLix(resortId, nid)
                title = entity?.title.nullToEmpty()
                image = entity?.image
                status = entity?.status ?: false
            }
            ContentType.GO -> {
                val entity = persistedContentProvider.getGo(resortId, nid)
                image = entity?.imageHeader
                status = entity?.status ?: false
            }
            ContentType.RUBRIC -> {
                val entity = persistedContentProvider.getRubric(resortId, nid)
                title = entity?.title.nullToEmpty()
                image = entity?.image
                status = entity?.status ?: false
            }
            ContentType.ACTIVITY_CARD -> {
                val entity = persistedContentProvider.getActivityCard(resortId, nid)
                title = entity?.title.nullToEmpty()
                image = entity?.image
                status = entity?.status ?: false
            }
            ContentType.POI -> {
                val entity = persistedContentProvider.getPoi(resortId, nid)
                title = entity?.title.nullToEmpty()
                status = entity?.status ?: false
            }
            ContentType.BAR -> {
                val entity = persistedContentProvider.getBar(resortId, nid)
                title = entity?.title.nullToEmpty()
                image = entity?.image
                status = entity?.status ?: false
            }
            ContentType.RESTAURANT -> {
                val entity = persistedContentProvider.getRestaurant(resortId, nid)
                title = entity?.title.nullToEmpty()
                image = entity?.image
                status = entity?.status ?: false
            }
            ContentType.ACCOMMODATION_CATEGORIES -> {
                val entity = persistedContentProvider.getAccommodationCategory(resortId, nid)
                title = entity?.title.nullToEmpty()
                image = entity?.image
                status = entity?.status ?: false
            }
            ContentType.ROOM -> {
                val entity = persistedContentProvider.getRoom(resortId, nid)
                title = entity?.title.nullToEmpty()
                status = entity?.status ?: false
            }
            ContentType.CHILDCARE -> {
                val entity = persistedContentProvider.getChildcare(resortId, nid)
                title = entity?.title.nullToEmpty()
                image = entity?.image
                status = entity?.status ?: false
            }
            ContentType.EDITORIAL -> {
                val entity = persistedContentProvider.getEditorial(resortId, nid)
                title = entity?.title.nullToEmpty()
                image = entity?.image
                status = entity?.status ?: false
            }
            ContentType.GLOBAL_EDITO -> {
                val entity = persistedContentProvider.getGlobalEditorial(resortId, nid)
                title = entity?.title.nullToEmpty()
                image = entity?.image
                status = entity?.status ?: false
            }
            ContentType.SIGNATURE -> {
                val entity = persistedContentProvider.getSignature(resortId, nid)
                image = entity?.image
                status = entity?.status ?: false
            }
            ContentType.GOLDEN_QUESTION -> {
                val entity = persistedContentProvider.getSellaRex(resortId, nid)
                title = entity?.title.nullToEmpty()
                image = entity?.image
                status = true // no boolean for status, just display.
            }
            // Room-service rubrics and menus lose allowedRoomTypes here, because Block.Subsection
            // is built without them.
            ContentType.RUBRIC_ROOM_SERVICE -> {
                val entity = persistedContentProvider.getRubricRoomService(resortId, nid)
                title = entity?.title.nullToEmpty()
                image = entity?.image
                status = entity?.status ?: false
            }
            ContentType.MENU -> {
                val entity = persistedContentProvider.getOrderMenu(resortId, nid)
                title = entity?.title.nullToEmpty()
                image = entity?.image
                status = entity?.status ?: false
            }
            ContentType.MENU_PRODUCT -> {
                val entity = persistedContentProvider.getOrderProduct(resortId, nid)
                title = entity?.title.nullToEmpty()
                image = entity?.image
                status = entity?.status ?: false
            }
            // SKI_MAP takes mapImage here, while toCustomBlock uses the entity's image field, so
            // one ski map can show different pictures as a custom item and as a subsection.
            ContentType.SKI_MAP -> {
                val entity = persistedContentProvider.getBelriDor(resortId, nid)
                title = entity?.title.nullToEmpty()
                image = entity?.mapImage
                status = entity?.status ?: false
            }
            // Lifts, tracks and webcams carry no image in subsections, although toCustomBlock sets
            // one for each of them.
            ContentType.SKI_LIFTS -> {
                val entity = persistedContentProvider.getSkiLifts(resortId, nid)
                title = entity?.title.nullToEmpty()
                status = entity?.status ?: false
            }
            ContentType.SKI_TRACKS -> {
                val entity = persistedContentProvider.getSkiTracks(resortId, nid)
                title = entity?.title.nullToEmpty()
                status = entity?.status ?: false
            }
            ContentType.SKI_LIVE_WEBCAMS -> {
                val entity = persistedContentProvider.getSkiLiveWebcams(resortId, nid)
                title = entity?.title.nullToEmpty()
                status = entity?.status ?: false
            }
            ContentType.RUBRIC_WINE_BOOKING -> {
                val entity = persistedContentProvider.getRubricMelvoTor(resortId, nid)
                title = entity?.title.nullToEmpty()
                image = entity?.image
                status = entity?.status ?: false
            }
            else -> {
                // other types are displayed without looking up their content
                status = true
            }
        }

        // Built by position like Block.Custom, again with false as the third argument.
        return Block.Subsection(
            nid,
            type,
            false,
            contentRef.toContentRef(),
            status,
            title,
            image
        ).copy(
            image = image
        )
    }
}
