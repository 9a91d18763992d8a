/*
 * Turns domain Paragraph objects into Epoxy models added to the calling controller, picking a
 * layout for each Paragraph subtype. Content-list paragraphs are first mapped to a list of block
 * models based on blockType, then wrapped with a title, a horizontal carousel and, for the
 * community type, an optional create button. Click listeners are built from the view model, the
 * resort id and the optional onAction callback, so taps go back to the caller. bindParagraphList
 * runs bindParagraph on each paragraph in list order, and models appear on screen in the order
 * they are added.
 */
package app.cards.click

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.carousel
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.MapInfo
import com.elvavio.normerex.domain.model.paragraph.Block
import com.elvavio.normerex.domain.model.paragraph.BlockTypes
import com.elvavio.normerex.domain.model.paragraph.Paragraph
import app.activities.model.ButtonMode
import app.activitycard.productCarousel
import app.ui.base.BaseViewModel
import app.navigation.DebouncedClickListener
import app.navigation2.marginModels
import app.format.PriceFormatter
import app.ui.models.IconAndTextGridItemModel
import app.ui.models.IconAndTextGridItem
import app.normerex.home.blocks.GmCommunityBlockModel
import app.normerex.home.blocks.GmCommunityBlockView
import app.normerex.home.blocks.JustForYouBlockModel
import app.normerex.home.blocks.MenuProductBlockModel
import app.normerex.home.blocks.ReadyToGoBlockModel
import app.normerex.home.blocks.RoomServiceMenuBlockModel
import app.normerex.home.blocks.ShopItemBlockModel
import app.normerex.home.blocks.WishListBlockModel
import app.ui.models.buttonStartAlignedRow
import app.ui.models.gridCarousel
import app.ui.models.margin16
import app.ui.models.markdownParagraph
import app.ui.models.paragraphTitle
import app.ui.models.paragraphTitleWithIcon
import app.home.sellaRexParagraph
import app.map.markers.mapLocation
import app.sylenor.syleNorParagraphLinkList
import com.airbnb.epoxy.EpoxyController
import unnamed.JustForYouBlockClickListener
import unnamed.NoOpClickListener
import unnamed.ReadyToGoBlockClickListener
import unnamed.RoomServiceMenuClickListener
import unnamed.SportBuddyBlockClickListener
import unnamed.WishlistBlockClickListener

/**
 * Extension function to bind a Paragraph to the Epoxy models being built.
 *
 * @param viewModel The view model used by the click listeners
 * @param resortId The current resort ID for click listeners
 * @param categoryId Optional category ID passed to the block models and the golden question listener
 * @param showSellaRex Whether to show the golden question paragraph
 * @param onAction Optional callback for activity actions
 * @param showCreateButton Whether to show a "Create" button after the GmCommunity carousel
 */
fun EpoxyController.bindParagraph(
    paragraph: Paragraph,
    resortId: String,
    viewModel: BaseViewModel<*>,
    categoryId: Long? = null,
    showSellaRex: Boolean = false,
    isBookingMode: Boolean = false,
    onAction: ((Any) -> Unit)? = null,
    showCreateButton: Boolean = false,
    mapInfo: MapInfo? = null,
    priceFormatter: PriceFormatter? = null
) {
    // Each builder block adds its model to this controller as soon as it closes, so the order of
    // statements in each branch is the order on screen.
    when (paragraph) {
        is Paragraph.Markdown -> {
            markdownParagraph {
                id(paragraph.id)
                textContent(paragraph.content)
            }
        }

        is Paragraph.ContentListBlock -> {
            // This when yields a list of block models that is not added here; the .let below
            // decides whether a title, a carousel and a create button appear. Every block in a
            // paragraph must be the subtype its branch casts to, or the cast throws
            // ClassCastException.
            when (paragraph.blockType) {
                // CUSTOM and SUBSECTION share the blockModels helper, which gets the whole
                // paragraph instead of going block by block.
                BlockTypes.CUSTOM,
                BlockTypes.SUBSECTION -> blockModels(paragraph, viewModel, resortId, categoryId, onAction)

                BlockTypes.MENU -> {
                    paragraph.blocks.map { rawBlock ->
                        val block = rawBlock as Block.RoomServiceMenu
                        RoomServiceMenuBlockModel().apply {
                            id(rawBlock.id)
                            title(block.title)
                            image(block.image)
                            // The card and the order button use the same listener class with the
                            // same arguments; only the leading integer differs, 0 for the card and
                            // 1 for the order button.
                            clickListener(RoomServiceMenuClickListener(0, rawBlock, viewModel, resortId, onAction))
                            onOrderClickListener(RoomServiceMenuClickListener(1, rawBlock, viewModel, resortId, onAction))
                        }
                    }
                }

                BlockTypes.READY_TO_GO -> {
                    paragraph.blocks.map { rawBlock ->
                        val block = rawBlock as Block.ReadyToGo
                        ReadyToGoBlockModel().apply {
                            id(rawBlock.id)
                            title(block.title)
                            duration(block.durationMinutes)
                            image(block.image)
                            clickListener(ReadyToGoBlockClickListener(0, rawBlock, viewModel, resortId, onAction, isBookingMode))
                            // The book button is a debounced ReadyToGoLambda, unlike the card and
                            // wishlist taps, which use ReadyToGoBlockClickListener.
                            onBookClickListener(DebouncedClickListener(ReadyToGoLambda(rawBlock, viewModel, resortId, onAction, isBookingMode)))
                            // isBookable only decides whether the go button shows; buttonMode
                            // below is worked out separately.
                            showGoButton(block.isBookable)
                            wishlistStatus(rawBlock.isInWishList)

                            // Compute button mode based on booking state
                            val buttonMode = when {
                                // Outside booking mode no button shows (FULL), even for a
                                // booked block. For example, isBookingMode=false with
                                // isBooked=true gives FULL.
                                !isBookingMode -> ButtonMode.FULL
                                // In booking mode an unbooked block gets JOIN and a booked one
                                // REGISTERED; for example, isBookingMode=true with isBooked=false
                                // gives JOIN.
                                !block.isBooked -> ButtonMode.JOIN
                                else -> ButtonMode.REGISTERED
                            }
                            buttonMode(buttonMode)

                            // Context-aware wishlist click listener
                            onWishlistClickListener(
                                when {
                                    // The wishlist listener is fixed from the status at build
                                    // time: a block already in the wishlist gets integer 1,
                                    // otherwise 2. A status change only swaps the listener once
                                    // models are built again.
                                    rawBlock.isInWishList -> ReadyToGoBlockClickListener(1, rawBlock, viewModel, resortId, onAction, isBookingMode)
                                    else -> ReadyToGoBlockClickListener(2, rawBlock, viewModel, resortId, onAction, isBookingMode)
                                }
                            )
                        }
                    }
                }

                BlockTypes.JUST_FOR_YOU -> {
                    paragraph.blocks.map { rawBlock ->
                        val block = rawBlock as Block.JustForYou
                        JustForYouBlockModel().apply {
                            id(rawBlock.id)
                            title(block.title)
                            image(block.image)
                            clickListener(JustForYouBlockClickListener(0, rawBlock, viewModel, resortId, onAction))
                            // Provide wishlist status plus context-aware click listener
                            wishlistStatus(rawBlock.isInWishList)
                            // Same rule as the ready-to-go blocks: 1 when already wishlisted, 2
                            // otherwise, and 0 for the card tap.
                            onWishlistClickListener(if (rawBlock.isInWishList) JustForYouBlockClickListener(1, rawBlock, viewModel, resortId, onAction) else JustForYouBlockClickListener(2, rawBlock, viewModel, resortId, onAction))
                        }
                    }
                }

                BlockTypes.WISH_LIST -> {
                    paragraph.blocks.map { rawBlock ->
                        val block = rawBlock as Block.WishList
                        WishListBlockModel().apply {
                            id(rawBlock.id)
                            title(block.title)
                            image(block.image)
                            clickListener(WishlistBlockClickListener(0, rawBlock, viewModel, resortId, onAction))
                            // Provide wishlist status plus context-aware click listener
                            wishlistStatus(rawBlock.isInWishList)
                            // Wishlist blocks follow the same 0, 1 and 2 scheme as the other block
                            // types.
                            onWishlistClickListener(if (rawBlock.isInWishList) WishlistBlockClickListener(1, rawBlock, viewModel, resortId, onAction) else WishlistBlockClickListener(2, rawBlock, viewModel, resortId, onAction))
                        }
                    }
                }

                BlockTypes.GM_COMMUNITY -> {
                    paragraph.blocks.map { rawBlock ->
                        val block = rawBlock as Block.GmCommunity
                        GmCommunityBlockModel().apply {
                            id(rawBlock.id)
                            title(block.title)
                            image(block.icon)
                            participants(block.participants)
                            dateAndTime(block.startTime)
                            // A null level is shown as an empty string.
                            level(block.level.orEmpty())
                            color(block.color)
                            // The checks run in order, so the first true flag wins: a self-created
                            // activity that is also booked and full still gets DELETE, and
                            // isSelfActivity=false, isBooked=false, isFull=true gives FULL.
                            val buttonMode = if (block.isSelfActivity) {
                                GmCommunityBlockView.ButtonMode.DELETE
                            } else if (block.isBooked) {
                                GmCommunityBlockView.ButtonMode.REGISTERED
                            } else if (block.isFull) {
                                GmCommunityBlockView.ButtonMode.FULL
                            } else {
                                GmCommunityBlockView.ButtonMode.JOIN
                            }
                            buttonMode(buttonMode)
                            // The card tap always uses integer 0; the action button gets 1 or 2
                            // only through the ordinal mapping below.
                            clickListener(SportBuddyBlockClickListener(0, rawBlock, viewModel, resortId, onAction))
                            // Button listener chosen by the position of the mode in ButtonMode
                            when (buttonMode.ordinal) {
                                // The mapping relies on the declaration order of
                                // GmCommunityBlockView.ButtonMode, so reordering that enum changes
                                // which modes get a no-op listener and which get listener 1 or 2.
                                // An ordinal outside 0 to 3 leaves the button listener unset.
                                0 -> buttonClickListener(NoOpClickListener.FIRST_INSTANCE)
                                1 -> buttonClickListener(SportBuddyBlockClickListener(1, rawBlock, viewModel, resortId, onAction))
                                2 -> buttonClickListener(NoOpClickListener.SECOND_INSTANCE)
                                3 -> buttonClickListener(SportBuddyBlockClickListener(2, rawBlock, viewModel, resortId, onAction))
                            }
                        }
                    }
                }
            }.let { blockModels ->
                if (paragraph.blockType == BlockTypes.GM_COMMUNITY) {
                    // Always show the title if createButton is enabled, even if list is empty
                    if (showCreateButton || blockModels.isNotEmpty()) {
                        // For example, showCreateButton=true with zero blocks gives a title and a
                        // create button but no carousel, while showCreateButton=false with zero
                        // blocks adds nothing.
                        paragraphTitle {
                            id("title${paragraph.id}")
                            title(paragraph.title)
                        }
                    }
                    if (blockModels.isNotEmpty()) {
                        carousel {
                            // The title and carousel ids carry different prefixes plus the
                            // paragraph id, so the two never clash and each paragraph's pair stays
                            // distinct within one build.
                            id("caroussel${paragraph.id}")
                            // marginModels come before the block models, so the carousel starts
                            // with them.
                            models(marginModels + blockModels)
                            // No snapping for carousels by default
                            Carousel.setDefaultGlobalSnapHelperFactory(null)
                        }
                    }

                    if (showCreateButton) {
                        buttonStartAlignedRow {
                            id(R.string.find_partner_cta_create)
                            title(R.string.find_partner_cta_create)
                            // The create button sends its taps to onAction through
                            // ClickForwardLambda, debounced like the book button.
                            clickListener(DebouncedClickListener(ClickForwardLambda(onAction)))
                        }
                        margin16 {
                            id("margin2131886247")
                        }
                    }
                } else {
                    // For every type other than GM_COMMUNITY an empty list adds nothing, not even
                    // the title; return@let leaves only this let block, not bindParagraph.
                    if (blockModels.isEmpty()) {
                        return@let
                    }
                    paragraphTitle {
                        id("title${paragraph.id}")
                        title(paragraph.title)
                    }
                    carousel {
                        id("caroussel${paragraph.id}")
                        models(marginModels + blockModels)
                        // No snapping for carousels by default
                        Carousel.setDefaultGlobalSnapHelperFactory(null)
                    }
                }
            }
        }

        is Paragraph.MapLoc -> {
            paragraphTitle {
                // This title uses a dashed "title-" prefix and a fixed string resource instead of
                // paragraph.title.
                id("title-${paragraph.id}")
                title(R.string.paragraph_map_location_title)
            }
            mapLocation {
                id("map-${paragraph.id}")
                location(paragraph)
                // mapInfo is passed through as given and is null when the caller supplies none.
                mapInfo(mapInfo)
            }
        }

        is Paragraph.LinkList -> {
            paragraphTitle {
                id("title${paragraph.id}")
                title(paragraph.title)
            }

            // Each link item becomes its own full row, not a carousel entry.
            paragraph.items.forEach {
                syleNorParagraphLinkList {
                    setId(it.id)
                    linkListItemImage(it.image)
                    // A link title of "" or "   " becomes null, so the row falls back to the
                    // item's own title; a link title of "Spa" shows "Spa".
                    val linkTitle = if (it.link.title.isNotEmpty() && it.link.title.isNotBlank()) it.link.title else null
                    setLinkListItemTitle(linkTitle ?: it.title)
                    // this@bindParagraph passes the controller itself, since a plain this inside
                    // the builder lambda refers to the model builder.
                    clickListener(LinkListClickListener(it, this@bindParagraph, onAction))
                }
            }
        }

        is Paragraph.LinkListItem -> {
            paragraphTitle {
                id(paragraph.id)
                title("TODO: Paragraph.LinkListItem")
            }
        }

        is Paragraph.Shop -> {
            // Shop paragraphs get no title and no empty check, so an empty item list still adds a
            // carousel that holds only the margin models.
            val models = paragraph.items.map {
                ShopItemBlockModel().apply {
                    id(it.id)
                    itemDescription(it.description)
                    itemPrice(it.price)
                    itemImageView(it.image)
                }
            }
            // Unlike the content-list carousels, this one does not reset the global snap helper
            // factory.
            carousel {
                id("caroussel${paragraph.id}")
                models(marginModels + models)
            }
        }

        is Paragraph.ResortServices -> {
            // detailed picks between a vertical list, with an icon title and a markdown
            // description per service, and a compact grid; only the grid items get click
            // listeners.
            if (paragraph.detailed) {
                paragraphTitle {
                    id("title${paragraph.id}")
                    title(paragraph.title)
                }
                paragraph.services.forEach {
                    paragraphTitleWithIcon {
                        id(it.id)
                        titleText(it.title)
                        icon(it.icon)
                    }
                    markdownParagraph {
                        // The "desc-" prefix keeps the description id apart from the service's
                        // title row, which uses the bare service id.
                        id("desc-${it.id}")
                        textContent(it.description)
                    }
                }
            } else {
                paragraphTitle {
                    id("title${paragraph.id}")
                    title(paragraph.title)
                }
                val models = paragraph.services.map {
                    IconAndTextGridItemModel().apply {
                        id(it.id)
                        title(it.title)
                        icon(it.icon)
                        // Grid icons are drawn with no background circle.
                        backgroundCircle(IconAndTextGridItem.Circle.NONE)
                        clickListener(ResortServiceClickListener(it, viewModel, resortId))
                    }
                }
                // The grid takes the service models alone, with no marginModels in front.
                gridCarousel {
                    id("contentGrid-${paragraph.id}")
                    models(models)
                }
            }
        }

        is Paragraph.ShopItem -> {
            paragraphTitle {
                id(paragraph.id)
                title("TODO: Paragraph.ShopItem")
            }
        }

        is Paragraph.SellaRex -> {
            // Added only when showSellaRex is true, so the listener always receives true for that
            // flag; the id is fixed instead of taken from the paragraph.
            if (showSellaRex) {
                sellaRexParagraph {
                    id("sellaRexParagraph")
                    buttonClickListener(ResortClickListener(showSellaRex, categoryId, viewModel, resortId))
                }
            }
        }

        is Paragraph.Subsection -> {
            paragraphTitle {
                id(paragraph.id)
                title("TODO: Paragraph.Subsection")
            }
        }

        is Paragraph.ShopProducts -> {
            val models = paragraph.items.map { product ->
                MenuProductBlockModel().apply {
                    id(product.id)
                    itemDescription(product.description)
                    // Prices are formatted only when a priceFormatter is given; otherwise
                    // itemPrice receives null.
                    val formattedPrice = if (priceFormatter != null) {
                        // A missing currency or price becomes an empty string before
                        // currencySymbol and parsePrice see it.
                        val currency = product.currency.orEmpty()
                        val symbol = currencySymbol(currency)
                        val priceString = product.price.orEmpty()
                        priceFormatter.formatPrice(symbol, priceFormatter.parsePrice(priceString))
                    } else {
                        null
                    }
                    itemPrice(formattedPrice)
                    image(product.image)
                }
            }
            productCarousel {
                id("contentGrid-${paragraph.id}")
                models(models)

                // Resources give the left, top, right and bottom padding, then the space between
                // items, in that order.
                val padding = Carousel.Padding.resource(
                    R.dimen.shop_product_paragraph_padding_left,
                    R.dimen.shop_product_paragraph_padding_top,
                    R.dimen.shop_product_paragraph_padding_right,
                    R.dimen.shop_product_paragraph_padding_bottom,
                    R.dimen.shop_product_paragraph_space_item
                )
                withPadding(padding)
            }
        }

        is Paragraph.MenuProduct -> {
            paragraphTitle {
                id(paragraph.id)
                title("TODO: Paragraph.MenuProduct")
            }
        }
    }
}

/**
 * Helper function to bind a list of paragraphs.
 */
fun EpoxyController.bindParagraphList(
    paragraphs: List<Paragraph>,
    resortId: String,
    viewModel: BaseViewModel<*>,
    categoryId: Long? = null,
    showSellaRex: Boolean = false,
    isBookingMode: Boolean = false,
    onAction: ((Any) -> Unit)? = null,
    showCreateButton: Boolean = false,
    mapInfo: MapInfo? = null
) {
    // takeIf turns an empty list into a no-op. priceFormatter is not a parameter here, so
    // ShopProducts bound through this path keep the null default and show null prices.
    paragraphs.takeIf { it.isNotEmpty() }
        ?.forEach { paragraph ->
            bindParagraph(paragraph, resortId, viewModel, categoryId, showSellaRex, isBookingMode, onAction, showCreateButton, mapInfo)
        }
}
