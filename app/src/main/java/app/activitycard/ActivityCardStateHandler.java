/*
 * Kotlin-style one-argument callback that, given an ActivityCardState, names the analytics screen
 * after the resort and card, then starts loading either spa availability or timeslots through the
 * owner's view model.
 */
package app.activitycard;

import com.elvavio.normerex.domain.model.content.ActivityCard;
import com.elvavio.normerex.ui.activitycard.ActivityCardState;
import com.elvavio.normerex.ui.activitycard.ActivityCardViewModel;

import app.ui.base.BaseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityCardStateHandler extends Lambda<Unit> implements Function1<ActivityCardState, Unit> {
    public final RubricScreenOwner owner;
    public final ActivityCard activityCard;

    public ActivityCardStateHandler(RubricScreenOwner owner, ActivityCard activityCard) {
        super(1);
        this.owner = owner;
        this.activityCard = activityCard;
    }

    @Override
    public Unit invoke(ActivityCardState activityCardState) {
        ActivityCardState state = activityCardState;
        BaseViewModel baseViewModel = this.owner.viewModel;
        StringBuilder sb;
        String id;
        // invoke() unwraps the card held in state; a null result falls through to the id branch.
        ActivityCard card = (ActivityCard) state.getActivityCard().invoke();
        // The slug test reads the state's card, but the suffix comes from the card given to the
        // constructor: resort 7 with slug spa-day gives ActivityCard_7_spa-day, otherwise the
        // card's id gives a name such as ActivityCard_7_42.
        if ((card != null ? card.getActivityTitleSlug() : null) != null) {
            sb = new StringBuilder("ActivityCard_");
            sb.append(state.getResortId());
            sb.append('_');
            id = this.activityCard.getActivityTitleSlug();
        } else {
            sb = new StringBuilder("ActivityCard_");
            sb.append(state.getResortId());
            sb.append('_');
            id = this.activityCard.getId();
        }
        sb.append(id);
        baseViewModel.setScreenName(sb.toString());
        ActivityCard currentCard = (ActivityCard) state.getActivityCard().invoke();
        // A null card, or one that is not a spa, loads timeslots; only a spa card reads state into
        // SpaAvailabilityLoader.
        if (currentCard != null && currentCard.isSpa()) {
            ActivityCardViewModel viewModel = this.owner.viewModel;
            viewModel.readState(new SpaAvailabilityLoader(viewModel));
        } else {
            ActivityCardViewModel viewModel2 = this.owner.viewModel;
            viewModel2.readState(new TimeslotsLoader(viewModel2));
        }
        return Unit.INSTANCE;
    }
}
