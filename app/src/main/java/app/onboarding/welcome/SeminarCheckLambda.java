/*
 * Function object that, when invoked with the welcome state, takes the seminar count from the view
 * model's repository and maps it through PositiveCountPredicate. It then moves delivery to the
 * Android main thread and hands the result to the view model's execute, with UpdateSyleNorAsync as
 * the reducer. The state argument is only null-checked.
 */
package app.onboarding.welcome;

import app.seminar.PositiveCountPredicate;

import com.elvavio.normerex.ui.onboarding.WelcomeScreenState;
import com.elvavio.normerex.ui.onboarding.WelcomeScreenViewModel;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.single.SingleObserveOn;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeminarCheckLambda extends Lambda<Unit> implements Function1<WelcomeScreenState, Unit> {
    public final WelcomeScreenViewModel viewModel;

    public SeminarCheckLambda(WelcomeScreenViewModel welcomeScreenViewModel) {
        super(1);
        this.viewModel = welcomeScreenViewModel;
    }

    @Override
    public Unit invoke(WelcomeScreenState object) {
        Intrinsics.checkNotNullParameter((WelcomeScreenState) object, "it");
        WelcomeScreenViewModel welcomeScreenViewModel = this.viewModel;
        // The count Single comes from the repository's seminarDao; the mapped value is what
        // execute and its reducer receive.
        Single seminarProvider = welcomeScreenViewModel.getSeminarRepository().seminarDao.count()
                .map(PositiveCountPredicate.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(seminarProvider, "seminarProvider\n        \u2026          .map { it > 0 }");
        Scheduler mainThread = AndroidSchedulers.mainThread();
        // Same as observeOn(mainThread()): results reach execute and its reducer
        // UpdateSyleNorAsync on the Android main thread.
        SingleObserveOn observerOn = new SingleObserveOn(seminarProvider, mainThread);
        Intrinsics.checkNotNullExpressionValue(observerOn, "seminarRepository.hasPer\u2026dSchedulers.mainThread())");
        // Returns as soon as the Single has been handed off; any result reaches state through
        // execute, not through this Unit return value.
        welcomeScreenViewModel.execute(observerOn, UpdateSyleNorAsync.INSTANCE);
        return Unit.INSTANCE;
    }
}
