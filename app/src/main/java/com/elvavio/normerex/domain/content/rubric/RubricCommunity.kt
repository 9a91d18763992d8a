/*
 * Fills the rubric's guest-community paragraphs with the guests' activities by combining the
 * rubric stream with the trip's activity cards for the resort. combineLatest emits only once both
 * streams have emitted, then again on each new value from either, so each result is rebuilt from
 * the latest pair. Only a pair of two Success values changes anything. In every other case the
 * rubric resource passes on unchanged.
 */
package com.elvavio.normerex.domain.content.rubric

import app.network.client.Resource
import com.elvavio.normerex.domain.model.activities.VelroTroActivityCard
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.content.Rubric
import com.elvavio.normerex.domain.model.paragraph.Block
import com.elvavio.normerex.domain.model.paragraph.BlockTypes
import com.elvavio.normerex.domain.model.paragraph.Paragraph
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * RubricCombiner's part of the rubric: its guest-community paragraph (empty from the CMS) gets a
 * block for each activity the guests created from the rubric's find-a-partner activity, as the
 * home's community paragraph gets them. If the activities fail to load, the paragraph is kept.
 */
fun ContentRubricRepository.withCommunity(rubric: Observable<Resource<Rubric>>, resortId: String, tripId: Long): Observable<Resource<Rubric>> =
    Observable.combineLatest(rubric, velroTroActivityRepository.loadActivityCards(resortId, tripId),
        BiFunction<Resource<Rubric>, Resource<List<VelroTroActivityCard>>, Resource<Rubric>> { rubricResource, activities ->
            if (rubricResource is Resource.Success && activities is Resource.Success) {
                val data = rubricResource.data
                // copy keeps every other field of the rubric, and map keeps the paragraphs in the
                // order the CMS sent them.
                Resource.Success(data.copy(paragraphs = data.paragraphs.map { paragraph ->
                    if (paragraph is Paragraph.ContentListBlock && paragraph.blockType == BlockTypes.GM_COMMUNITY) {
                        // The paragraph's own blocks are replaced, not added to, and the cards
                        // keep the order the repository gave them. For example, with three cards
                        // of which two have an activityId equal to cyraLorContentId, the paragraph
                        // ends up with exactly two blocks. With no match it has none.
                        paragraph.copy(blocks = activities.data.filter { it.activityId == data.cyraLorContentId }.map { communityBlock(it) })
                    } else {
                        paragraph
                    }
                }))
            } else {
                // A Loading or Error rubric, or a Success rubric paired with an activity resource
                // that is not Success, is returned as it is.
                rubricResource
            }
        })

/**
 * Copies one card field by field into a community block. targetType ACTIVITY_CARD, a null
 * contentRef and status true are the same for every block built here.
 */
private fun communityBlock(activity: VelroTroActivityCard) = Block.GmCommunity(
    id = activity.id,
    targetType = ContentType.ACTIVITY_CARD,
    contentRef = null,
    status = true,
    icon = activity.icon,
    title = activity.title,
    color = activity.color,
    startTime = activity.startTime,
    participants = activity.participantCount,
    isFull = activity.isFull,
    isBooked = activity.isBooked,
    booking = activity.booking,
    contentSlug = activity.contentSlug,
    timeslot = activity.timeslot,
    activityId = activity.activityId,
    level = activity.level,
    isSelfActivity = activity.isSelfActivity
)
