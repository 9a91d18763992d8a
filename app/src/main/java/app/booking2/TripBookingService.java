/*
 * Runs a trip's bookings, wish list, traits, messages, tribe, expenses and rooms. Every method
 * except fetchRooms goes through one BookingRepository, which supplies the network caller, the API
 * and the authorization and language headers. Most calls build a request, pass it to the
 * NetworkFetcher under the "cm.trip" key and convert the body with a small function object such as
 * ApiBookingStatusMapper or BookingsByDayMapper. Wish-list changes first update the shared
 * WishListStore and undo the change on an error Resource, and fetchWishListIds merges that store's
 * subject with the network result. Bookings of USER_CREATED content take a separate path through
 * UserCreatedBookingSource on the io scheduler.
 */
package app.booking2;

import com.elvavio.normerex.domain.model.NoValue;
import com.elvavio.normerex.domain.model.Timeslot;
import com.elvavio.normerex.domain.model.TripRoom;
import com.elvavio.normerex.domain.model.UserTribe;
import com.elvavio.normerex.domain.model.myexpenses.MyExpenses;
import com.elvavio.normerex.domain.model.booking.BookingStatus;
import com.elvavio.normerex.domain.model.booking.Bookings;
import com.elvavio.normerex.domain.model.content.ContentType;
import com.elvavio.normerex.domain.model.paragraph.Block;

import app.network.client.Failure;
import app.network.client.Resource;
import app.network.api.TripApi;
import app.cms.booking.param.CmsBookPostActivityParam;
import app.cms.booking.param.CmsBookPostSpaParam;
import app.trip.sync.FallbackOnError;
import app.trip.sync.NetworkFetcher;
import app.content.dao.TaxonomyRepository2;
import app.time.DayProvider;
import app.time.DelegatingDayProvider;
import app.session.UserDataSource;
import app.util.AppUtilsKt;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class TripBookingService {
    /**
     * Holds the local wish-list ids. fetchWishListIds reads its wishLists subject and pushes to
     * it, while add and remove change the store through addWishList and removeWishList.
     */
    public final WishListStore wishListLocalContainer;

    /**
     * Supplies today's date; TripDaysMapper reads this field directly.
     */
    public final DayProvider currentDateProvider;
    public final TaxonomyRepository2 taxonomyProvider;

    /**
     * Provides each request's network caller, API and headers, and is the receiver of the
     * parseError references.
     */
    public final BookingRepository api;
    /**
     * Used only by fetchRooms, to observe the stored trip.
     */
    public final UserDataSource userRepository;

    public TripBookingService(BookingRepository api, UserDataSource userRepository, DayProvider currentDateProvider, DelegatingDayProvider weekProvider, WishListStore wishListLocalContainer, TaxonomyRepository2 taxonomyProvider) {
        this.api = api;
        this.userRepository = userRepository;
        this.currentDateProvider = currentDateProvider;
        this.wishListLocalContainer = wishListLocalContainer;
        this.taxonomyProvider = taxonomyProvider;
    }

    /**
     * Emits the local wish-list ids as a Success each time either the local subject or the network
     * state emits. The network result also refreshes the local ids.
     */
    public final Observable<Resource<List<String>>> fetchWishListIds(long tripId) {
        Subject localWishLists = wishListLocalContainer.wishLists;
        BookingRepository repository = this.api;
        WishListLoader loader = new WishListLoader(repository, tripId);
        // The loader's stream is flatMapped through a FallbackOnError that holds the same loader.
        Observable networkWishLists = ((Observable) loader.invoke()).flatMap(new FallbackOnError<>(loader));
        // startWith makes the network side emit at once with a placeholder Error carrying
        // Failure.NoError. Because combineLatest emits only once every source has emitted, this
        // lets results flow as soon as the local subject has a value, without waiting for the
        // network.
        Observable state = networkWishLists.startWith(new Resource.Error<>(new Failure.NoError("cm.trip", "")));

        // Stores the ids of the fetched wish list entries in the local container.
        final class WishListIdsUpdater extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Iterable wishLists = (List) o;
                WishListStore wishListLocalContainer1 = wishListLocalContainer;
                // collectionSizeOrDefault presizes the list to the iterable's size, or to 10 when
                // the size is not known.
                ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wishLists, 10));
                for (Block.WishList wishList : (Iterable<Block.WishList>) wishLists) {
                    ids.add(wishList.getId());
                }
                // This pushes into the same subject that is read as localWishLists, so the
                // combined stream emits again with the fetched ids.
                wishListLocalContainer1.wishLists.onNext(ids);
                return Unit.INSTANCE;
            }

            WishListIdsUpdater() {
                super(1);
            }
        }
        // WishListCombiner ignores the network value and wraps the local ids. Subscribers
        // therefore get a Success of the current local ids on each emission from either source.
        Observable<Resource<List<String>>> wishListResult = Observable.combineLatest(localWishLists, AppUtilsKt.doOnSuccessAction(state, new WishListIdsUpdater()), new WishListCombiner<>());

        return wishListResult;
    }

    /**
     * Static entry that fills in defaults from mask bits before booking with contact details. Bit
     * 8 forces repeat to false, bit 16 uses ACTIVITY_CARD and bit 1024 clears the employee id; no
     * other bit is read. For example, mask 24 books a non-repeating ACTIVITY_CARD and keeps the
     * given employee id.
     */
    public static Observable bookTripWithContact$default(TripBookingService tripBookingService, long tripId, String contentId, Timeslot selectedTimeslot, boolean repeat, ContentType contentType, String contactEmail, String contactPhone, String contactRoom, String genderId, boolean contactIsStaff, Integer contactEmployeeId, int mask) {
        ContentType contentType2;
        boolean repeat2 = (mask & 8) != 0 ? false : repeat;
        if ((mask & 16) != 0) {
            contentType2 = ContentType.ACTIVITY_CARD;
        } else {
            contentType2 = contentType;
        }
        Integer employeeId = (mask & 1024) != 0 ? null : contactEmployeeId;
        BookingRepository repository = tripBookingService.api;
        LocalDateTime startTime = selectedTimeslot.getStartTime();
        LocalDateTime endTime = selectedTimeslot.getEndTime();
        // A slot without an end time is sent as ending at its start.
        LocalDateTime end = endTime == null ? selectedTimeslot.getStartTime() : endTime;
        NetworkFetcher fetcher = repository.getNetworkCaller();
        TripApi tripApi = repository.getApi();
        String authorization = repository.getNetworkParameters().authorizationHeader();
        String language = repository.getNetworkParameters().acceptLanguage();
        // Both times are written with millisecond precision. The Z is a quoted literal, so the
        // local time is printed as is, with no zone conversion.
        String formattedStart = startTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        String formattedEnd = end.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        // The content type's invoke() supplies the type text sent in the body.
        String type = contentType2.invoke();
        Observable request = tripApi.createBookingRequest(tripId, authorization, language, new CmsBookPostSpaParam(contentId, formattedStart, formattedEnd, type, repeat2, contactRoom, contactEmail, contactPhone, genderId, contactIsStaff, employeeId));
        // Error bodies go to parseError through BookingBodyErrorRefB, and successes are converted
        // by BookingSuccessMapper.
        return fetcher.fetchWithErrorHandler("cm.trip", request, new BookingBodyErrorRefB(repository), new BookingSuccessMapper(repository));
    }

    /**
     * Optimistic add. The local store changes while this method runs, before any response arrives,
     * and the returned stream reverts the change for each Error it emits.
     */
    public final Observable<Resource<NoValue>> addToWishlist(long tripId, final String contentId) {
        wishListLocalContainer.addWishList(contentId);
        BookingRepository repository = this.api;
        NetworkFetcher fetcher = repository.getNetworkCaller();
        Observable request = repository.getApi().updateWishlistItem(tripId, contentId, repository.getNetworkParameters().authorizationHeader());
        Observable response = fetcher.fetchMapped("cm.trip", request, NoOpResponseHandler.INSTANCE);
        // Undoes the local change when the request fails.
        Observable<Resource<NoValue>> result = response.doOnNext(new Consumer<Resource<NoValue>>() {
            @Override
            public void accept(Resource<NoValue> it) {
                if (it instanceof Resource.Error) {
                    wishListLocalContainer.removeWishList(contentId);
                }
            }
        });
        return result;
    }

    /**
     * Mirror of addToWishlist. It removes the id locally at once and adds it back for each Error
     * the returned stream emits.
     */
    public final Observable<Resource<NoValue>> removeFromWishlist(long tripId, final String contentId) {
        wishListLocalContainer.removeWishList(contentId);
        BookingRepository repository = this.api;
        NetworkFetcher fetcher = repository.getNetworkCaller();
        Observable request = repository.getApi().deleteWishlistItem(tripId, contentId, repository.getNetworkParameters().authorizationHeader());
        Observable response = fetcher.fetchMapped("cm.trip", request, NoOpResponseHandler.INSTANCE);
        // Undoes the local change when the request fails.
        Observable<Resource<NoValue>> result = response.doOnNext(new Consumer<Resource<NoValue>>() {
            @Override
            public void accept(Resource<NoValue> it) {
                if (it instanceof Resource.Error) {
                    wishListLocalContainer.addWishList(contentId);
                }
            }
        });
        return result;
    }

    /**
     * Sends the score map with the authorization header only. The result carries NoValue, so only
     * its Resource state matters to callers.
     */
    public final Observable<Resource<NoValue>> submitTraitScores(long tripId, Map<String, Integer> scores) {
        BookingRepository repository = this.api;
        NetworkFetcher fetcher = repository.getNetworkCaller();
        Observable request = repository.getApi().updateTraits(repository.getNetworkParameters().authorizationHeader(), tripId, scores);
        return fetcher.fetchMapped("cm.trip", request, NoOpResponseHandler.INSTANCE);
    }

    /**
     * Static entry that fills in defaults for bookTrip. Bit 8 of mask forces repeat to false and
     * bit 16 forces ACTIVITY_CARD. For example, mask 16 keeps a given repeat of true and switches
     * the type to ACTIVITY_CARD.
     */
    public static Observable bookTripWithDefaults$default(TripBookingService tripBookingService, long tripId, String contentId, Timeslot selectedTimeslot, boolean repeat, ContentType contentType, int mask) {
        ContentType contentType2;
        boolean repeat2 = (mask & 8) != 0 ? false : repeat;
        if ((mask & 16) != 0) {
            contentType2 = ContentType.ACTIVITY_CARD;
        } else {
            contentType2 = contentType;
        }
        return tripBookingService.bookTrip(tripId, contentId, selectedTimeslot, repeat2, contentType2);
    }

    /**
     * Deletes the booking. On success it reports BookingStatus.Success with no booking through
     * EmptyBookingStatusMapper, and error bodies go to parseError through BookingBodyErrorRefC.
     */
    public final Observable<Resource<BookingStatus>> cancelBooking(long tripId, String bookingId) {
        BookingRepository repository = this.api;
        NetworkFetcher fetcher = repository.getNetworkCaller();
        Observable request = repository.getApi().deleteBooking(tripId, repository.getNetworkParameters().authorizationHeader(), bookingId);
        return fetcher.fetchWithErrorHandler("cm.trip", request, new BookingBodyErrorRefC(repository), EmptyBookingStatusMapper.INSTANCE);
    }

    /**
     * The trip's contextual message for the home header, fetched under the "cm.trip" key.
     */
    public final Observable<Resource<ContextualMessage>> fetchContextualMessage(long tripId) {
        // Sends both the authorization and accept-language headers, and ContentItemMapper converts
        // the body.
        BookingRepository repository = this.api;
        NetworkFetcher fetcher = repository.getNetworkCaller();
        Observable request = repository.getApi().getContextualMessages(repository.getNetworkParameters().authorizationHeader(), repository.getNetworkParameters().acceptLanguage(), tripId);
        return fetcher.fetchMapped("cm.trip", request, ContentItemMapper.instance);
    }

    /**
     * fetchListMapped converts each list element with BookingMapper. mapState then applies
     * BookingsByDayMapper to the converted list, which groups it into days by start date.
     */
    public final Observable<Resource<Bookings>> fetchBookings(long tripId) {
        BookingRepository repository = this.api;
        NetworkFetcher fetcher = repository.getNetworkCaller();
        Observable request = repository.getApi().getBookings(tripId, repository.getNetworkParameters().authorizationHeader(), repository.getNetworkParameters().acceptLanguage());
        return AppUtilsKt.mapState(fetcher.fetchListMapped("cm.trip", request, new BookingMapper(repository)), BookingsByDayMapper.INSTANCE);
    }

    /**
     * The trip's travel companions, fetched under the "cm.trip" key.
     */
    public final Observable<Resource<UserTribe>> getTribeMembersForTripId(long tripId) {
        BookingRepository repository = this.api;
        NetworkFetcher fetcher = repository.getNetworkCaller();
        Observable request = repository.getApi().getTribe(repository.getNetworkParameters().authorizationHeader(), tripId);
        // UserTribeMapper is built with the repository, unlike the shared mapper instances used
        // elsewhere.
        return fetcher.fetchMapped("cm.trip", request, new UserTribeMapper(repository));
    }

    /**
     * The trip's expenses per person with the balance, fetched under the "cm.trip" key.
     */
    public final Observable<Resource<MyExpenses>> fetchExpenses(long tripId) {
        BookingRepository repository = this.api;
        NetworkFetcher fetcher = repository.getNetworkCaller();
        Observable request = repository.getApi().getExpenses(repository.getNetworkParameters().authorizationHeader(), repository.getNetworkParameters().acceptLanguage(), tripId);
        return fetcher.fetchMapped("cm.trip", request, ExpensesMapper.instance);
    }

    /**
     * Reads rooms from the trip observed through UserDataSource rather than from the booking API,
     * and maps its state with TripRoomsMapper.
     */
    public final Observable<Resource<List<TripRoom>>> fetchRooms(long tripId) {
        return AppUtilsKt.mapState(userRepository.observeTrip(tripId), TripRoomsMapper.INSTANCE);
    }

    /**
     * USER_CREATED content is posted with its slot's dates (UserCreatedBookingSource), on the io
     * scheduler. All other types are posted to the API and need a timeslot id.
     */
    public final Observable<Resource<BookingStatus>> bookTrip(long tripId, String contentId, Timeslot selectedTimeslot, boolean repeat, ContentType contentType) {
        // USER_CREATED content returns before the timeslot id check below, so its slot may have a
        // null id.
        if (contentType == ContentType.USER_CREATED) {
            BookingRepository repository = this.api;
            LocalDateTime startTime = selectedTimeslot.getStartTime();
            LocalDateTime endTime = selectedTimeslot.getEndTime();
            // A missing end time makes the booking end at its start.
            if (endTime == null) {
                endTime = selectedTimeslot.getStartTime();
            }
            // subscribeOn runs the subscription work of this source on the io scheduler; the API
            // branch below sets no scheduler.
            Observable<Resource<BookingStatus>> booking = new UserCreatedBookingSource(repository, tripId, contentId, startTime, endTime, contentType, repeat).invoke().subscribeOn(Schedulers.io());
            return booking;
        }
        // Precondition for API bookings: a null timeslot id throws IllegalArgumentException when
        // the method is called, before any stream is built.
        if (selectedTimeslot.getId() == null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        BookingRepository repository = this.api;
        String timeslotId = selectedTimeslot.getId();
        NetworkFetcher fetcher = repository.getNetworkCaller();
        // Unlike the contact booking, this body carries only the content id, timeslot id, type
        // text and repeat flag, with no formatted times.
        Observable request = repository.getApi().createBookingDetailed(tripId, repository.getNetworkParameters().authorizationHeader(), repository.getNetworkParameters().acceptLanguage(), new CmsBookPostActivityParam(contentId, timeslotId, contentType.invoke(), repeat));
        // Error bodies go to parseError through BookingBodyErrorRefA. A success body becomes a
        // BookingStatus.Success of the converted booking through ApiBookingStatusMapper.
        return fetcher.fetchWithErrorHandler("cm.trip", request, new BookingBodyErrorRefA(repository), new ApiBookingStatusMapper(repository));
    }
}
