package app.activities;

import com.elvavio.normerex.domain.model.booking.BookingStatus;

import app.home.core.BookingDeleteStatus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Pairs each booking status with the owner's booking.
 */
public final class BookingStatusMapper extends Lambda implements Function1<BookingStatus, BookingDeleteStatus> {
    public final MenuFragmentHolderE this$0;

    public BookingStatusMapper(MenuFragmentHolderE menuFragmentHolderE) {
        super(1);
        this.this$0 = menuFragmentHolderE;
    }

    @Override
    public final BookingDeleteStatus invoke(BookingStatus it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The booking is read from the owner on every call, so a later change to that field is
        // reflected.
        return new BookingDeleteStatus(it, this.this$0.booking);
    }
}
