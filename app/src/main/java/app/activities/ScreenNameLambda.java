/*
 * Picks an analytics screen name from the state's active tab and its seminar or resort id, and
 * stores it on the view model through setScreenName.
 */
package app.activities;

import com.elvavio.normerex.ui.activities.ActivitiesState;
import com.elvavio.normerex.ui.activities.ActivitiesViewModel;

import app.ui.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Sets the analytics screen name from the active tab.
 */
public final class ScreenNameLambda extends Lambda<Unit> implements Function1<ActivitiesState, Unit> {
    public final ActivitiesViewModel $viewModel;

    public ScreenNameLambda(ActivitiesViewModel viewModel) {
        super(1);
        this.$viewModel = viewModel;
    }

    @Override
    public final Unit invoke(ActivitiesState state) {
        // Assigned only in the first tab branch; the second branch passes its name directly.
        String screenName;
        Intrinsics.checkNotNullParameter(state, "state");
        // Only ordinals 0 and 1 are handled; any other tab leaves the screen name unchanged.
        switch (state.getActiveTab().ordinal()) {
            case 0:
                BaseViewModel baseModel = this.$viewModel;
                ActivitiesViewModel.Companion companion = ActivitiesViewModel.Companion;
                // A seminar id takes precedence over the resort. For resort id "ABC" the name
                // becomes "Resort_Informations_stateABC_program".
                if (state.getSeminarId() != null) {
                    screenName = "MeetingsandEvents_AllEvents";
                } else {
                    // A null resort id is concatenated as the text null, giving
                    // Resort_Informations_statenull_program.
                    screenName = "Resort_Informations_state" + state.getResortId() + "_program";
                }
                baseModel.setScreenName(screenName);
                break;
            case 1:
                // The second tab always uses the same name, whatever the ids are.
                this.$viewModel.setScreenName("MyProfile_dallaria");
                break;
        }
        return Unit.INSTANCE;
    }
}
