/*
 * A one-argument Kotlin function that forwards a text change from the booking contact form to
 * BookingContactViewModel. Kind 0 updates the phone number, kind 1 the email and kind 2 the room.
 * Each branch casts the argument to String, rejects null through Intrinsics and returns Unit. Only
 * viewModel is read; extra and extra2 are stored but unused.
 */
package unnamed;

import com.elvavio.normerex.ui.common.booking.book.BookingContactViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookingContactTextHandler extends Lambda implements Function1 {
    // Selects which of the merged lambdas runs.
    public final int kind;
    public final Object extra;
    public final Object extra2;
    public final Object viewModel;

    public BookingContactTextHandler(final int kind, final Object extra, final Object extra2, final Object viewModel) {
        // super(1) records arity one for the Kotlin Lambda base, which matches invoke's single
        // argument.
        super(1);
        this.kind = kind;
        this.extra = extra;
        this.extra2 = extra2;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object obj) {
        final Unit instance = Unit.INSTANCE;
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    throw null;
                }
                final String s = (String)obj;
                final BookingContactViewModel viewModel = (BookingContactViewModel)this.viewModel;
                // A null string throws here under the name "it" before the view model sees it. The
                // email and phone branches have the same check.
                Intrinsics.checkNotNullExpressionValue(s, "it");
                viewModel.onRoomChange(s);
                return instance;
            }
            else {
                final String s2 = (String)obj;
                final BookingContactViewModel viewModel2 = (BookingContactViewModel)this.viewModel;
                Intrinsics.checkNotNullExpressionValue(s2, "it");
                viewModel2.onEmailChange(s2);
                return instance;
            }
        }
        else {
            final String s3 = (String)obj;
            final BookingContactViewModel viewModel3 = (BookingContactViewModel)this.viewModel;
            Intrinsics.checkNotNullExpressionValue(s3, "it");
            viewModel3.onPhoneNumberChange(s3);
            return instance;
        }
    }
}
