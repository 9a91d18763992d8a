/*
 * Models the blocks a paragraph can hold as a sealed hierarchy. Every variant exposes the same id,
 * target type, wish-list flag, content reference and status, and adds its own display and booking
 * fields. Each variant hands its type string from BlockTypes to the base constructor.
 * copyWithWishlistStatus rebuilds most variants with a new wish-list flag. RoomServiceMenu and
 * GmCommunity come back unchanged.
 */
package com.elvavio.normerex.domain.model.paragraph

import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.ImageSvg
import com.elvavio.normerex.domain.model.Timeslot
import com.elvavio.normerex.domain.model.booking.Booking
import com.elvavio.normerex.domain.model.content.ColorValue
import com.elvavio.normerex.domain.model.content.ContentRef
import com.elvavio.normerex.domain.model.content.ContentType
import org.threeten.bp.LocalTime

/**
 * Because the type string goes in through the constructor, code holding a plain Block can read
 * type without checking which subclass it has.
 */
sealed class Block(val type: String) {

    abstract val id: String
    abstract val targetType: ContentType
    /**
     * Every variant defaults this to false, so a block is outside the wish list unless its creator
     * or copyWithWishlistStatus sets it.
     */
    abstract val isInWishList: Boolean
    /**
     * Nullable here, but RoomServiceMenu, Custom and Subsection narrow it to non-null, so those
     * three always carry a reference.
     */
    abstract val contentRef: ContentRef?
    abstract val status: Boolean

    /**
     * Only this variant gives targetType a default, ContentType.MENU. Its opening and closing
     * times may each be null.
     */
    data class RoomServiceMenu(
        override val id: String,
        override val targetType: ContentType = ContentType.MENU,
        override val isInWishList: Boolean = false,
        override val contentRef: ContentRef,
        override val status: Boolean,
        val trackingId: String,
        val title: String,
        val description: String,
        val allergens: String,
        val image: Image?,
        val imageTiny: Image?,
        val openingTime: LocalTime?,
        val closingTime: LocalTime?,
        val allowedRoomTypes: List<Int>
    ) : Block(BlockTypes.MENU()) {
    }

    data class WishList(
        override val id: String,
        override val targetType: ContentType,
        override val isInWishList: Boolean = false,
        override val contentRef: ContentRef?,
        override val status: Boolean,
        val image: Image?,
        val title: String,
        val contentSlug: String
    ) : Block(BlockTypes.WISH_LIST()) {
    }

    data class JustForYou(
        override val id: String,
        override val targetType: ContentType,
        override val isInWishList: Boolean = false,
        override val contentRef: ContentRef?,
        override val status: Boolean,
        val image: Image?,
        val title: String,
        val contentSlug: String
    ) : Block(BlockTypes.JUST_FOR_YOU()) {
    }

    /**
     * Holds both isBooked and isBookable, so a slot can be offered for booking and already booked
     * as separate facts.
     */
    data class ReadyToGo(
        override val id: String,
        override val targetType: ContentType,
        override val isInWishList: Boolean = false,
        override val contentRef: ContentRef?,
        override val status: Boolean,
        val image: Image?,
        val title: String,
        val durationMinutes: Long,
        val contentId: String,
        val timeslot: Timeslot,
        val contentSlug: String,
        val isBooked: Boolean,
        val isBookable: Boolean
    ) : Block(BlockTypes.READY_TO_GO()) {
    }

    data class Custom(
        override val id: String,
        override val targetType: ContentType,
        override val isInWishList: Boolean = false,
        override val contentRef: ContentRef,
        override val status: Boolean,
        val title: String,
        val image: Image?,
        val trackingId: String,
        val isSpa: Boolean,
        val isBookable: Boolean,
        val allowedRoomTypes: List<Int>
    ) : Block(BlockTypes.CUSTOM()) {
    }

    data class Subsection(
        override val id: String,
        override val targetType: ContentType,
        override val isInWishList: Boolean = false,
        override val contentRef: ContentRef,
        override val status: Boolean,
        val title: String,
        val image: Image?
    ) : Block(BlockTypes.SUBSECTION()) {
    }

    /**
     * A plain class rather than a data class, so it has no generated copy, equals or hashCode. Two
     * instances with identical fields are not equal.
     */
    class GmCommunity(
        override val id: String,
        override val targetType: ContentType,
        override val isInWishList: Boolean = false,
        override val contentRef: ContentRef?,
        override val status: Boolean,
        val icon: ImageSvg?,
        val title: String,
        val color: ColorValue?,
        val startTime: String,
        val participants: String,
        val isFull: Boolean,
        val isBooked: Boolean,
        val booking: Booking?,
        val level: String?,
        val isSelfActivity: Boolean,
        val activityId: String,
        val timeslot: Timeslot,
        val contentSlug: String?
    ) : Block(BlockTypes.GM_COMMUNITY())

    /**
     * The when covers every sealed subclass, so a new variant will not compile until it gets a
     * branch here. For a RoomServiceMenu or GmCommunity, the call returns the same object. For
     * example, passing true to a RoomServiceMenu whose flag is false still yields false.
     */
    fun copyWithWishlistStatus(isInWishList: Boolean) = when (this) {
        is WishList -> copy(isInWishList = isInWishList)
        is JustForYou -> copy(isInWishList = isInWishList)
        is ReadyToGo -> copy(isInWishList = isInWishList)
        is Custom -> copy(isInWishList = isInWishList)
        is RoomServiceMenu -> this
        is Subsection -> copy(isInWishList = isInWishList)
        is GmCommunity -> this
    }
}
