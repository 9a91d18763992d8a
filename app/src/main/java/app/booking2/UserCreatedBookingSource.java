package app.booking2;

import com.elvavio.normerex.domain.model.booking.BookingStatus;
import com.elvavio.normerex.domain.model.content.ContentType;

import app.cms.booking.param.CmsBookTimeslotPostParam;
import app.network.client.Resource;
import app.trip.sync.NetworkFetcher;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Booking of a guest-created activity (joining it): posted to the trip's bookings with the created
 * activity's id and the slot's start and end, as the server has no timeslot id for it.
 */
public final class UserCreatedBookingSource extends Lambda<Observable<Resource<BookingStatus>>> implements Function0<Observable<Resource<BookingStatus>>> {
    public final BookingRepository repository;
    public final long tripId;
    public final String contentId;
    public final LocalDateTime startTime;
    public final LocalDateTime endTime;
    public final ContentType contentType;
    public final boolean repeat;

    public UserCreatedBookingSource(BookingRepository repository, long tripId, String contentId, LocalDateTime startTime, LocalDateTime endTime, ContentType contentType, boolean repeat) {
        super(0);
        this.repository = repository;
        this.tripId = tripId;
        this.contentId = contentId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.contentType = contentType;
        this.repeat = repeat;
    }

    @Override // kotlin.jvm.functions.Function0
    public Observable<Resource<BookingStatus>> invoke() {
        NetworkFetcher fetcher = repository.getNetworkCaller();
        // The same date shape as bookTripWithContact: the local time with a literal Z.
        String formattedStart = startTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        String formattedEnd = endTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        Observable request = repository.getApi().createBooking(tripId, repository.getNetworkParameters().authorizationHeader(), repository.getNetworkParameters().acceptLanguage(), new CmsBookTimeslotPostParam(contentId, formattedStart, formattedEnd, contentType.invoke(), repeat));
        return fetcher.fetchWithErrorHandler("cm.trip", request, new BookingBodyErrorRefA(repository), new ApiBookingStatusMapper(repository));
    }
}
