package app.cards.click

import app.normerex.home.blocks.CustomBlockModel
import app.normerex.home.blocks.RoomBlockModel
import app.ui.base.BaseViewModel
import com.airbnb.epoxy.EpoxyModel
import com.elvavio.normerex.domain.model.paragraph.Block
import com.elvavio.normerex.domain.model.paragraph.Paragraph
import java.util.Currency

/**
 * Models of a custom or subsection block list: each block opens its content. Blocks of another
 * kind give no model.
 */
fun blockModels(
    paragraph: Paragraph.ContentListBlock,
    viewModel: BaseViewModel<*>,
    resortId: String,
    categoryId: Long?,
    onAction: ((Any) -> Unit)?
): List<EpoxyModel<*>> = paragraph.blocks.mapNotNull { block ->
    when (block) {
        is Block.Custom -> CustomBlockModel().apply {
            id(block.id)
            title(block.title)
            image(block.image)
            wishlistStatus(block.isInWishList)
            clickListener { viewModel.navigateToTemplate(resortId, block.targetType, block.id) }
            // Where the screen takes actions, the heart adds the block to the trip's wish list or
            // takes it out; a bookable block shows the book button, which opens it as the block does.
            showWishlistIcon(onAction != null)
            wishlistClickListener {
                onAction?.invoke(if (block.isInWishList) ReadyToGoEvent.WishlistRemoveClickEvent(block.id) else ReadyToGoEvent.WishlistAddClickEvent(block.id))
            }
            showBookingButton = block.isBookable
        }
        is Block.Subsection -> RoomBlockModel().apply {
            id(block.id)
            title(block.title)
            image(block.image)
            clickListener { viewModel.navigateToTemplate(resortId, block.targetType, block.id) }
        }
        else -> null
    }
}

/**
 * The symbol of a currency code ("EUR" gives "€"); an unknown code is shown as it is.
 */
fun currencySymbol(currency: String): String =
    try {
        Currency.getInstance(currency).symbol
    } catch (e: IllegalArgumentException) {
        currency
    }
