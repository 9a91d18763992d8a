/*
 * Builds the card list from a VelroTroActivities value, using the bookings and user id captured
 * from ActivityCardsCombiner and the text joiner and date formatter of the repository reached
 * through that combiner. For each created activity it finds the schedule entry with the same
 * created id, the booking with the same content id, and the level whose taxonomy id equals the
 * activity's level as text, then fills one VelroTroActivityCard. Card order follows the iteration
 * order of the activities map's values.
 */
package app.activities2;

import com.elvavio.normerex.domain.model.Timeslot;
import com.elvavio.normerex.domain.model.activities.VelroTroActivities;
import com.elvavio.normerex.domain.model.activities.VelroTroActivity;
import com.elvavio.normerex.domain.model.activities.VelroTroActivityCard;
import com.elvavio.normerex.domain.model.activities.ScheduledActivity;
import com.elvavio.normerex.domain.model.booking.Booking;
import com.elvavio.normerex.domain.model.booking.Bookings;
import com.elvavio.normerex.domain.model.booking.DayBookings;
import com.elvavio.normerex.domain.model.taxonomy.ActivityLevel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Turns one VelroTroActivities value into cards. A created activity without a matching scheduled
 * activity yields no card rather than a partial one.
 */
public final class CardsBuilder extends Lambda implements Function1 {
    public final Bookings bookings;
    public final Long userId;
    public final ActivityCardsCombiner combiner;

    public CardsBuilder(Bookings bookings, Long userId, ActivityCardsCombiner combiner) {
        super(1);
        this.bookings = bookings;
        this.userId = userId;
        this.combiner = combiner;
    }

    @Override
    public Object invoke(Object it) {
        VelroTroActivities activities = (VelroTroActivities) it;
        ActivityCardsRepository owner = combiner.owner;
        Bookings parentBookings = bookings;
        Long userId = this.userId;
        ArrayList cards = new ArrayList<>();
        // Only the map's values are read; the keys play no part in matching.
        for (VelroTroActivity userCreatedActivity : (Iterable<VelroTroActivity>) activities.getActivities().values()) {
            ScheduledActivity scheduledActivity = null;
            // A linear scan in which the first match wins, so if two schedule entries share a
            // created id the earlier one supplies the card's title, icon, color and timeslot.
            for (ScheduledActivity candidate : activities.getScheduledActivities()) {
                if (Objects.equals(candidate.getUserCreatedId(), userCreatedActivity.getId())) {
                    scheduledActivity = candidate;
                    break;
                }
            }
            VelroTroActivityCard result;
            if (scheduledActivity != null) {
                // Bookings from every day are flattened into one list, rebuilt for each activity;
                // with the empty fallback from ActivityCardsCombiner no booking is found and each
                // card shows as not booked.
                ArrayList allBookings = new ArrayList<>();
                for (DayBookings dayBookings : (Iterable<DayBookings>) parentBookings.getBookings()) {
                    CollectionsKt.addAll(allBookings, dayBookings.getBookings());
                }
                Booking booking = null;
                for (Object candidate : allBookings) {
                    if (Objects.equals(((Booking) candidate).getContentId(), scheduledActivity.getUserCreatedId())) {
                        booking = (Booking) candidate;
                        break;
                    }
                }
                ActivityLevel level = null;
                for (ActivityLevel candidateLevel : scheduledActivity.getActivity().getLevels()) {
                    // The level is compared as text, so a level of 3 matches a taxonomy id of "3";
                    // when none matches the card's level name is null.
                    if (Objects.equals(candidateLevel.getTaxonomyId(), String.valueOf(userCreatedActivity.getLevel()))) {
                        level = candidateLevel;
                        break;
                    }
                }
                result = new VelroTroActivityCard(
                        userCreatedActivity.getId(),
                        scheduledActivity.getActivity().getId(),
                        scheduledActivity.getActivity().getIcon(),
                        owner.stringProvider.join(
                                scheduledActivity.getActivity().getTitle(),
                                userCreatedActivity.getCreator().getFirstName()
                        ),
                        scheduledActivity.getActivity().getColor(),
                        owner.formatter.weekdayTimeFormat().format(userCreatedActivity.getStartDate()),
                        userCreatedActivity.getParticipantCount() + "/" + userCreatedActivity.getMaxParticipantCount(),
                        userCreatedActivity.getParticipantCount() >= userCreatedActivity.getMaxParticipantCount(),
                        booking != null,
                        userId != null && userCreatedActivity.getCreator().getId() == userId.longValue(),
                        booking,
                        userCreatedActivity.getCreator(),
                        userCreatedActivity.getParticipants(),
                        userCreatedActivity.getMaxParticipantCount(),
                        level != null ? level.getName() : null,
                        new Timeslot(null, scheduledActivity.getTimePeriod().getStartTime(),
                                scheduledActivity.getTimePeriod().getEndTime()),
                        scheduledActivity.getActivity().getContentSlug()
                );
            } else {
                result = null;
            }
            if (result != null) {
                cards.add(result);
            }
        }
        return cards;
    }
}
