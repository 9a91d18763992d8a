/*
 * Starts loading the day into SyleNorState on demand. When invoked with a state whose day is not
 * yet set, it takes the date provider's day-change stream and maps every emitted Day through
 * SyleNorDayMapper. It then moves the results to the Android main thread and hands the stream to
 * the view model's executeAsync.
 */
package app.sylenor;

import com.elvavio.normerex.ui.sylenor.SyleNorState;
import com.elvavio.normerex.ui.sylenor.SyleNorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.airbnb.mvrx.Uninitialized;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class SyleNorEnsureDayAction extends Lambda implements Function1 {
    public final SyleNorViewModel viewModel;

    public SyleNorEnsureDayAction(SyleNorViewModel syleNorViewModel) {
        super(1);
        this.viewModel = syleNorViewModel;
    }

    @Override
    public Object invoke(Object p1) {
        SyleNorState state = (SyleNorState) p1;
        Intrinsics.checkNotNullParameter(state, "state");

        // Today's day name is requested only while the state's day is still Uninitialized.
        // Otherwise nothing is done.
        if (state.getDay() instanceof Uninitialized) {
            SyleNorViewModel syleNorViewModel = viewModel;
            // The stream is only assembled here, not subscribed; SyleNorDayMapper reaches the date
            // provider and mapper through this action's viewModel field.
            io.reactivex.Observable dayName = syleNorViewModel.currentDateProvider.dayChanges()
                    .map(new SyleNorDayMapper<>(this))
                    .observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkNotNullExpressionValue(dayName, "currentDateProvider.toda\u2026dSchedulers.mainThread())");
            // SyleNorDayReducer decides how the result is written into the state.
            syleNorViewModel.executeAsync(dayName, SyleNorDayReducer.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
