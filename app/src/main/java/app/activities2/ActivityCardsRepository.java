/*
 * Builds the activity cards for a trip and loads the user-created activities they are made from.
 * loadCreatedActivities fetches the resort's activity schedule, collects the created-activity ids
 * it mentions, posts them to the trip API and pairs the answer with the schedule through
 * ActivitiesMapper. loadActivityCards combines that stream with the trip's bookings and the user
 * profile through ActivityCardsCombiner, which hands the data to CardsBuilder. A failed schedule
 * request reaches subscribers as a retyped Resource.Error value rather than as a stream error.
 */
package app.activities2;

import app.booking2.BookingRepository;
import app.booking2.CreatedActivityMapper;
import app.booking2.TripBookingService;
import app.cms.request.CmsGmActivitiesPostParam;
import i.a.a.b.datetime.DateFormatter;
import app.network.client.Resource;
import app.text.TextJoiner;
import app.trip.dates.UserRepository;
import app.trip.sync.FallbackOnError;
import app.trip.sync.NetworkFetcher;
import app.util.AppUtilsKt;
import com.elvavio.normerex.domain.model.activities.VelroTroActivities;
import com.elvavio.normerex.domain.model.activities.VelroTroActivityCard;
import com.elvavio.normerex.domain.model.activities.ScheduledActivity;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableJust;
import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.List;

public final class ActivityCardsRepository {

    public final BookingRepository tripApi;
    public final ActivityScheduleSources activitiesRepository;
    public final TripBookingService tripRepository;
    public final UserRepository userRepository;
    public final TextJoiner stringProvider;
    public final DateFormatter formatter;

    public ActivityCardsRepository(
            ActivityScheduleRepository activitiesApi,
            BookingRepository tripApi,
            ActivityScheduleSources activitiesRepository,
            TripBookingService tripRepository,
            UserRepository userRepository,
            TextJoiner stringProvider,
            DateFormatter formatter
    ) {
        this.tripApi = tripApi;
        this.activitiesRepository = activitiesRepository;
        this.tripRepository = tripRepository;
        this.userRepository = userRepository;
        this.stringProvider = stringProvider;
        this.formatter = formatter;
    }

    /**
     * combineLatest emits nothing until all three sources have emitted once, then a new card list
     * each time any of them emits, always using each source's latest value.
     */
    public final Observable<Resource<List<VelroTroActivityCard>>> loadActivityCards(String resortId, long tripId) {

        Observable combined = Observable.combineLatest(
                loadCreatedActivities(resortId, null, tripId),
                tripRepository.fetchBookings(tripId),
                userRepository.getUserProfile(),
                new ActivityCardsCombiner<>(this));
        return combined;
    }

    public final Observable<Resource<VelroTroActivities>> loadCreatedActivities(String resortId, String categoryId, long tripId) {

        ActivityScheduleRepository activitiesApi = activitiesRepository.networkClient;
        ActivityScheduleNetworkCall scheduledRequest = new ActivityScheduleNetworkCall(activitiesApi, resortId, categoryId);
        Observable scheduled = ((Observable) scheduledRequest.invoke()).flatMap(new FallbackOnError<>(scheduledRequest));

        // Loads the details of the user-created activities among the scheduled ones
        Observable created = AppUtilsKt.mapState(scheduled, FlattenActivitiesFunction.INSTANCE).flatMap(state -> {
            // Because this is flatMap, each new schedule emission starts another
            // created-activities fetch while earlier ones keep emitting into the same stream.
            Resource resource = (Resource) state;
            Observable result;
            if (resource instanceof Resource.Success) {
                Resource.Success success = (Resource.Success) resource;

                // Only scheduled entries with a non-null created id contribute: entries with ids
                // a, none and b post [a, b], and a schedule with none still sends the request with
                // an empty list.
                ArrayList<String> activitiesIds = new ArrayList<>();
                for (ScheduledActivity activity : (Iterable<ScheduledActivity>) success.getData()) {
                    String userCreatedId = activity.getUserCreatedId();
                    if (userCreatedId != null) {
                        activitiesIds.add(userCreatedId);
                    }
                }

                // The full schedule, including entries without a created id, is kept for
                // ActivitiesMapper so CardsBuilder can later find each activity's schedule entry.
                List scheduledActivities = (List) success.getData();
                BookingRepository bookingRepository = tripApi;
                NetworkFetcher fetcher = bookingRepository.getNetworkCaller();
                Observable gmActivitiesCall = bookingRepository.getApi().createGmActivities(
                        bookingRepository.getNetworkParameters().authorizationHeader(),
                        bookingRepository.getNetworkParameters().acceptLanguage(),
                        tripId,
                        new CmsGmActivitiesPostParam(activitiesIds)
                );
                // The POST response goes through the trip fetcher under the cm.trip tag and
                // CreatedActivityMapper, then ActivitiesMapper attaches the schedule to the mapped
                // data.
                result = AppUtilsKt.mapState(
                        fetcher.fetchMapped("cm.trip", gmActivitiesCall, new CreatedActivityMapper(bookingRepository)),
                        new ActivitiesMapper(scheduledActivities));
            } else {
                // Any Resource subtype other than Success and Error throws here, so a new subtype
                // must get its own branch.
                if (!(resource instanceof Resource.Error)) {
                    throw new NoWhenBranchMatchedException();
                }
                // A schedule error is retyped to the created-activities resource type and emitted
                // once, so no trip request is made.
                Resource error = ((Resource.Error) resource).retype();
                result = new ObservableJust<>(error);
            }
            return result;
        });
        return created;
    }
}
