/*
 * Handles three taps on a booking card, chosen by kind. Kind 0 asks the host handler to delete the
 * booking, kind 1 opens the booking's content through the host's navigator, and kind 2 shows an
 * info dialog with the booking's title and formatted start time. The constructor stores every
 * collaborator untyped, and each branch casts only the fields it uses. So extra is never read, and
 * fields a kind does not use may hold any value.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.analytics.tracking.AnalyticsTracker;
import i.a.a.a.b.datetime.DateTimeTextFormatter;
import app.home.core.DeleteBookingHandler;
import app.dallaria.ui.DallaRiaInfoDialogFragment;
import com.elvavio.normerex.domain.model.booking.Booking;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;

public final class BookingClickListener implements View.OnClickListener
{
    // Selects which of the merged handlers runs.
    public final int kind;
    public final Object booking;
    public final Object fragment;
    public final Object extra;
    public final Object resortCode;
    public final Object host;
    public final Object dateFormatter;

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    throw null;
                }
                // If the fragment has no FragmentManager, the tap is ignored and no dialog is
                // shown.
                final FragmentManager fragmentManager = ((Fragment)this.fragment).getFragmentManager();
                if (fragmentManager != null) {
                    final String title = ((Booking)this.booking).getTitle();
                    final String format = ((DateTimeTextFormatter)this.dateFormatter).formatDayAndTime(((Booking)this.booking).getStartDate());
                    Intrinsics.checkNotNullParameter(title, "activityTitle");
                    Intrinsics.checkNotNullParameter(format, "activityStartDate");
                    // The title and formatted date go into the arguments Bundle under the keys
                    // "activityTitle" and "activityStartDate", which is how the dialog receives
                    // them. The string passed to show is the tag the dialog is registered under.
                    final DallaRiaInfoDialogFragment dallaRiaInfoDialogFragment = new DallaRiaInfoDialogFragment();
                    final Bundle arguments = new Bundle();
                    arguments.putString("activityTitle", title);
                    arguments.putString("activityStartDate", format);
                    dallaRiaInfoDialogFragment.setArguments(arguments);
                    dallaRiaInfoDialogFragment.show(fragmentManager, "DallaRiaActivityInfoFragment");
                }
            }
            else {
                final AnalyticsTracker navigator = ((DeleteBookingHandler)this.host).getNavigator();
                final String s = (String)this.resortCode;
                // A null resort code is passed as an empty string, so openContent always gets a
                // non-null first argument; the last argument is always null.
                navigator.openContent((s == null) ? "" : s, ((Booking)this.booking).getContentType(), ((Booking)this.booking).getContentId(), null);
            }
        }
        else {
            ((DeleteBookingHandler)this.host).deleteBooking((Booking)this.booking);
        }
    }

    public BookingClickListener(final int kind, final Object booking, final Object fragment, final Object extra, final Object resortCode, final Object host, final Object dateFormatter) {
        this.kind = kind;
        this.booking = booking;
        this.fragment = fragment;
        this.extra = extra;
        this.resortCode = resortCode;
        this.host = host;
        this.dateFormatter = dateFormatter;
    }
}
