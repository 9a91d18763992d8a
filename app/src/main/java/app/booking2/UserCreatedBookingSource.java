package app.booking2;

import com.elvavio.normerex.domain.model.booking.Booking;
import com.elvavio.normerex.domain.model.booking.BookingStatus;
import com.elvavio.normerex.domain.model.content.ContentType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.threeten.bp.LocalDateTime;

/**
 * Local booking of a guest-created activity: no request is sent, the booking is built from the
 * content and the slot.
 */
public final class UserCreatedBookingSource extends Lambda<BookingStatus> implements Function0<BookingStatus> {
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
    public BookingStatus invoke() {
        return new BookingStatus.Success(new Booking(contentId, contentId, contentType, null, null, "", startTime, endTime, null, "", false, null, null, LocalDateTime.now()));
    }
}
