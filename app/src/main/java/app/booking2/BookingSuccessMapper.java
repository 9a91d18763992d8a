/*
 * Converts a CMS booking into a status by delegating the conversion to the BookingRepository given
 * at construction and wrapping the result.
 */
package app.booking2;

import com.elvavio.normerex.domain.model.booking.BookingStatus;

import app.cms.booking.param.CmsBooking;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps a converted booking in BookingStatus.Success. A null CmsBooking fails the expression check
 * before toBooking is called.
 */
public final class BookingSuccessMapper extends Lambda<BookingStatus> implements Function1<CmsBooking, BookingStatus> {
    /**
     * Repository whose toBooking does the actual conversion; fixed for the mapper's lifetime.
     */
    public final BookingRepository owner;

    public BookingSuccessMapper(BookingRepository ref) {
        super(1);
        this.owner = ref;
    }

    @Override // kotlin.jvm.functions.Function1
    public BookingStatus invoke(CmsBooking cmsBooking) {
        CmsBooking cmsData = cmsBooking;
        BookingRepository bookingRepository = this.owner;
        Intrinsics.checkNotNullExpressionValue(cmsData, "cmsData");
        // Only a Success status is produced here; any exception thrown by toBooking propagates to
        // the caller instead of becoming another status.
        return new BookingStatus.Success(bookingRepository.toBooking(cmsData));
    }
}
