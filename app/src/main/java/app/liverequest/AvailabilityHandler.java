/*
 * Reacts to a live request state by reading its current Availability and taking one of three
 * paths. For Available it calls the navigator's trackArticleRead with the state's resort and trip
 * ids. For TooManyRequest or ServiceClosed it shows an AlertDialog in the NormeRex dialog style
 * and then sends ResetButtonState to the view model. As a one-argument Kotlin lambda it returns
 * Unit in every case, and it does nothing when the availability is null or matches none of the
 * three types.
 */
package app.liverequest;

import android.app.AlertDialog;

import com.elvavio.normerex.R;
import com.elvavio.normerex.domain.model.taxonomy.Availability;
import com.elvavio.normerex.ui.liverequest.LiveRequestFragment;
import com.elvavio.normerex.ui.liverequest.LiveRequestState;

import i.a.a.a.b.datetime.DateTimeTextFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class AvailabilityHandler extends Lambda implements Function1 {
    public final LiveRequestFragment owner;

    @Override
    public Object invoke(Object input) {
        LiveRequestState state = (LiveRequestState) input;
        Intrinsics.checkNotNullParameter(state, "state");
        // invoke() on the availability holder yields the current value. A null or any other
        // subtype fails all three instanceof tests and falls through to return Unit.
        Availability availability = (Availability) state.getAvailability().invoke();
        if (availability instanceof Availability.Available) {
            this.owner.getViewModel().getNavigator().trackArticleRead(state.getResortId(), state.getTripId());
        } else if (availability instanceof Availability.TooManyRequest) {
            LiveRequestFragment fragment = this.owner;
            int defaultRequestCode = LiveRequestFragment.defaultRequestCode;
            Objects.requireNonNull(fragment);
            // requireContext throws IllegalStateException if the fragment is not attached, so this
            // path needs an attached fragment.
            new AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogNormeRexTheme)
                    .setTitle(R.string.my_liverequest_popin_max_title)
                    .setMessage(R.string.my_liverequest_popin_max_text)
                    .setPositiveButton(R.string.my_liverequest_popin_max_cta, DismissPopupListener.INSTANCE).show();
            // show() does not wait for the user, so the button state is reset right after the
            // popup appears, not when it is dismissed.
            this.owner.getViewModel().updateState(ResetButtonState.INSTANCE);
        } else if (availability instanceof Availability.ServiceClosed) {
            LiveRequestFragment fragment = this.owner;
            Availability.ServiceClosed closed = (Availability.ServiceClosed) availability;
            int defaultRequestCode = LiveRequestFragment.defaultRequestCode;
            Objects.requireNonNull(fragment);
            new AlertDialog.Builder(fragment.requireContext(),
                    R.style.AlertDialogNormeRexTheme)
                    .setTitle(R.string.my_liverequest_popin_unavailable)
                    .setMessage(fragment
                            .getString(R.string.my_liverequest_popin_unavailable_text, new Object[]{
                                    ((DateTimeTextFormatter)fragment
                                            .getDayNameMapper())
                                            .formatTime(closed
                                                    .getOpening()), ((DateTimeTextFormatter)fragment
                                            .getDayNameMapper())
                                            .formatTime(closed
                                                    .getClosing())}))
                    .setPositiveButton(R.string.my_liverequest_popin_unavailable_cta, DismissDialogListener.INSTANCE)
                    .show();
            this.owner.getViewModel().updateState(ResetButtonState.INSTANCE);
        }

        return Unit.INSTANCE;
    }

    public AvailabilityHandler(LiveRequestFragment owner) {
        super(1);
        this.owner = owner;
    }

}
