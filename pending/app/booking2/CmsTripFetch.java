/*
 * Deferred request that posts a timeslot booking for a trip. Invoking it builds a
 * CmsBookTimeslotPostParam from the booking code, the start and end times as strings, the content
 * type's value and the refresh flag. It sends that with the trip id and two values read from the
 * repository's network parameters, and passes a CachedTripMapper bound to this fetch to the
 * returned object.
 */
package app.booking2;

import com.elvavio.normerex.domain.model.content.ContentType;

import app.cms.booking.param.CmsBookTimeslotPostParam;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import v2.d.a.e;

public final class CmsTripFetch extends Lambda implements Function0 {
    public final BookingRepository client;
    public final boolean forceRefresh;
    public final String bookingCode;
    public final ContentType contentType;
    public final e endTime;
    public final e startTime;
    public final long tripId;

    public CmsTripFetch(BookingRepository resortRepository, long tripId, String bookingCode, e startTime, e endTime, ContentType contentType, boolean forceRefresh) {
        super(0);
        this.client = resortRepository;
        this.tripId = tripId;
        this.bookingCode = bookingCode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.contentType = contentType;
        this.forceRefresh = forceRefresh;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Times are sent as their toString text, and contentType.invoke() supplies the content
        // value, so a null time or content type throws here.
        return this.client.api.a(Long.valueOf(this.tripId), this.client.networkParameters.b(), this.client.networkParameters.a(), new CmsBookTimeslotPostParam(this.bookingCode, this.startTime.toString(), this.endTime.toString(), this.contentType.invoke(), this.forceRefresh)).v(new CachedTripMapper(this));
    }
}
