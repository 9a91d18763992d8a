/*
 * The rubric room services result is checked before the user rooms, so its error takes precedence.
 * On success, the service matching rubricId gets populated paragraphs and is then narrowed to the
 * room types of all of the user's trip rooms. Errors are passed on through retype. Any other
 * Resource state throws NoWhenBranchMatchedException.
 */
package com.elvavio.normerex.domain.model

import app.network.client.Failure
import app.network.client.Resource
import com.elvavio.normerex.domain.model.TripRoom
import com.elvavio.normerex.domain.model.content.RubricRoomService
import com.elvavio.normerex.domain.model.paragraph.Block
import com.elvavio.normerex.domain.model.paragraph.Paragraph

/**
 * Picks the rubric room service by id, populates its paragraphs and keeps only the
 * room service menus allowed for the user's room types.
 */
class RubricRoomServiceCombineFunction(
    private val repository: ContentRepository,
    private val rubricId: String,
    private val locale:String
) : (Resource<List<TripRoom>>, Resource<List<RubricRoomService>>) -> Resource<*> {

    override fun invoke(
        userRooms: Resource<List<TripRoom>>,
        rubricRoomServices: Resource<List<RubricRoomService>>
    ): Resource<*> {
        return when (rubricRoomServices) {
            is Resource.Success -> {
                // When no service has rubricId, the function returns early with a CmsDataError.
                // The copy arguments are evaluated only after firstOrNull found a match, so the
                // repeated first lookup cannot fail.
                val rubricRoomService = rubricRoomServices.data.firstOrNull { it.id == rubricId }?.copy(
                    paragraphs = repository
                        .populateParagraphs(
                            paragraphs = rubricRoomServices.data
                                .first { it.id == rubricId }
                                .paragraphs,
                            locale = locale,
                            persistedContentProvider = repository.persistedContentProvider
                        )
                ) ?: return Resource.Error(
                    Failure.CmsDataError(
                        "cm.content",
                        "empty RubricRoomService list"
                    )
                )
                // User rooms are examined only after the service was found, so a missing rubric
                // gives a CmsDataError even if user rooms failed.
                when (userRooms) {
                    is Resource.Success -> {
                        Resource.Success(
                            rubricRoomService.run {

                                // Room types from every trip room are pooled. Duplicates are
                                // harmless because only whether the intersection is empty is
                                // checked.
                                val userRoomTypes = userRooms.data.flatMap { tripRoom -> tripRoom.types }
                                // Every paragraph is expected to be a ContentListBlock, and any
                                // other kind makes this cast throw.
                                val filteredParagraph = this.paragraphs
                                    .map { it as Paragraph.ContentListBlock }
                                    .map { paragraph ->
                                        paragraph.copy(
                                            // Menus without allowed room types are open to every room
                                            blocks = if (paragraph.blocks.all { it is Block.RoomServiceMenu }) {
                                                // With user types [A, B], a menu allowing [B, C] is
                                                // kept, one allowing [C] is dropped, and one
                                                // allowing [] is kept.
                                                paragraph.blocks
                                                    .filter { block ->
                                                        (block as Block.RoomServiceMenu).allowedRoomTypes.intersect(
                                                            userRoomTypes
                                                        )
                                                            .isNotEmpty() || block.allowedRoomTypes.isEmpty()
                                                    }
                                            } else {
                                                // A paragraph containing any non-menu block loses
                                                // all its blocks. A paragraph with no blocks passes
                                                // all() but stays empty.
                                                listOf()
                                            }

                                        )
                                    }
                                    .filterNot {
                                        // Removes paragraphs left empty, whether by mixed content,
                                        // by having no blocks, or by no menu matching the user's
                                        // room types.
                                        it.blocks.isEmpty()
                                    }
                                    .map { it as Paragraph }
                                // This copy is called on the service through run's receiver, so
                                // only its paragraphs change.
                                copy(paragraphs = filteredParagraph)

                            }
                        )
                    }
                    is Resource.Error -> {
                        // A failed user rooms result is forwarded through retype instead of the
                        // filtered service.
                        userRooms.retype()
                    }
                    else -> {
                        // Any Resource that is neither Success nor Error makes the function throw.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            is Resource.Error -> {
                // A rubric room services error is forwarded without looking at the user rooms.
                rubricRoomServices.retype()
            }
            else -> {
                // Any Resource that is neither Success nor Error is rejected here as well, before
                // the user rooms are read.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
