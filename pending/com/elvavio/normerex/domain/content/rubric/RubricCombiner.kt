/*
 * Rebuilds a successful rubric from five responses: the rubric, a paragraph list, the
 * rubric-and-activities pair, the bookings and the user profile. Each GM_COMMUNITY
 * ContentListBlock gets one GmCommunity block per scheduled activity that has a created activity
 * and has not ended, provided activities and bookings both succeeded. The result is then merged
 * with the paragraph list when that list succeeded. A rubric that did not succeed passes through
 * unchanged.
 */
package com.elvavio.normerex.domain.content.rubric

import app.network.client.Resource
import com.elvavio.normerex.domain.model.Timeslot
import com.elvavio.normerex.domain.model.booking.Bookings
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.content.Rubric
import com.elvavio.normerex.domain.model.paragraph.Block
import com.elvavio.normerex.domain.model.paragraph.BlockTypes
import com.elvavio.normerex.domain.model.paragraph.Paragraph
import com.elvavio.normerex.domain.model.user.UserProfile
import io.reactivex.functions.Function5

class RubricCombiner<T1, T2, T3, T4, T5, R>(val repository: ContentRubricRepository) :
    Function5<T1, T2, T3, T4, T5, R> {

    override fun apply(
        t1: T1,
        t2: T2,
        t3: T3,
        t4: T4,
        t5: T5
    ): R {
        // Callers must pass the sources in this order; the Resource casts check only the class at
        // runtime, as generic arguments are erased.
        val rubricResponse = t1 as Resource<Rubric>
        val paragraphResponse = t2 as Resource<List<Paragraph>>
        // Only the activities half is read; the rubric comes from t1.
        val activitiesResponse = t3 as ContentRubricRepository.RubricAndActivities
        val bookingsResponse = t4 as Resource<Bookings>
        val profileResponse = t5 as Resource<UserProfile>
        return if (rubricResponse is Resource.Success) {
            // Null without profile data, in which case no block is owned.
            val userId = profileResponse.data?.sub
            val newRubric = rubricResponse.data.paragraphs.map { paragraph ->
                // GM community blocks are rebuilt from the user-created activities and the user's bookings
                if (paragraph is Paragraph.ContentListBlock && paragraph.blockType == BlockTypes.GM_COMMUNITY) {
                    val rubricActivities = activitiesResponse.activities
                    // Otherwise the paragraph keeps its existing blocks.
                    if (rubricActivities is Resource.Success && bookingsResponse is Resource.Success) {
                        val velroTroActivitiesData = rubricActivities.data
                        val bookingsData = bookingsResponse.data
                        paragraph.copy(blocks = velroTroActivitiesData.scheduledActivities.mapNotNull {
                            // No entry for userCreatedId yields null, which mapNotNull drops.
                            val createdActivity = velroTroActivitiesData.activities[it.userCreatedId]
                            if (createdActivity != null) {
                                // The first booking in any booking group whose contentId equals
                                // userCreatedId is attached; hasLevel is true exactly when one
                                // exists.
                                val userBookings = bookingsData.bookings.flatMap { it.bookings }
                                val booking =
                                    userBookings.firstOrNull { booking -> booking.contentId == it.userCreatedId }

                                val hasLevel = booking != null
                                // 8 of 8 or 9 of 8 is full, 7 of 8 is not; the same counts form
                                // the registered text, such as 7/8.
                                val isFull =
                                    createdActivity.participantCount >= createdActivity.maxParticipantCount
                                // The title joins the activity title and the creator's first name.
                                val detailTitle = repository.stringProvider.join(
                                    it.activity.title,
                                    createdActivity.creator.firstName
                                )
                                // Owner only when a user id is known and equals the creator's id.
                                val isOwner =
                                    userId != null && createdActivity.creator.id == userId

                                // Compares taxonomyId with the level as text, so level 2 matches
                                // "2"; no match leaves detailTitle null.
                                val levelName =
                                    it.activity.levels.firstOrNull { level -> level.taxonomyId == createdActivity.level.toString() }?.name

                                // Activities that have already ended are left out
                                if (!createdActivity.endDate.toLocalDateTime().isBefore(repository.currentDateProvider.currentDateTime())) {
                                    // Reached when the end date is now or later, so an activity
                                    // ending at this very moment is still shown.
                                    Block.GmCommunity(
                                        id = createdActivity.id,
                                        type = ContentType.ACTIVITY_CARD,
                                        subtitle = null,
                                        icon = it.activity.icon,
                                        title = detailTitle,
                                        activityId = it.activity.id,
                                        color = it.activity.color,
                                        value = createdActivity.startDate
                                            .format(repository.formatter.getGmCommunityFormatter()),
                                        registered = createdActivity.participantCount.toString() + "/" + createdActivity.maxParticipantCount.toString(),
                                        active = true,
                                        full = isFull,
                                        hasLevel = hasLevel,
                                        booking = booking,
                                        detailTitle = levelName,
                                        owner = isOwner,
                                        timeslot = Timeslot(
                                            iconUrl = null,
                                            startTime = it.timePeriod.startTime,
                                            endTime = it.timePeriod.endTime
                                        ),
                                        contentSlug = it.activity.contentSlug
                                    )
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        })
                    } else paragraph
                } else paragraph
            }.let { overridingParagraphs ->
                if (paragraphResponse is Resource.Success) {
                    // The rebuilt paragraphs and the fetched list go to the repository's
                    // mergeParagraphs in that order; if the fetch failed, the rebuilt list is used
                    // alone.
                    repository.mergeParagraphs(
                        overridingParagraphs,
                        paragraphResponse.data
                    )
                } else {
                    overridingParagraphs
                }
            }
            Resource.Success(rubricResponse.data.copy(paragraphs = newRubric))
        } else {
            // Returned as it is, whatever the other four responses hold.
            rubricResponse
        } as R
    }
}
