/*
 * Turns one card click event into view-model work for the rubric screen. It is built with the view
 * model and the event, and is invoked with the current RubricState. It then branches on the
 * event's type: wishlist add or remove, tracking, joining with a timeslot booking, or deleting a
 * booking. Most branches call readState on the view model with a callback object built from the
 * event's data.
 */
package app.rubric;

import com.elvavio.normerex.domain.model.Timeslot;
import com.elvavio.normerex.domain.model.booking.Booking;
import com.elvavio.normerex.domain.model.content.Rubric;
import com.elvavio.normerex.ui.rubric.RubricState;
import com.elvavio.normerex.ui.rubric.RubricViewModel;

import app.cards.click.ReadyToGoEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class RubricActionHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final RubricViewModel viewModel;
    public final ReadyToGoEvent action;

    public RubricActionHandler(RubricViewModel rubricViewModel, ReadyToGoEvent readyToGoEvent) {
        super(1);
        this.viewModel = rubricViewModel;
        this.action = readyToGoEvent;
    }

    /**
     * An event matching none of the five checked types does nothing, and Unit is still returned.
     */
    @Override
    public Unit invoke(Object it) {
        RubricState rubricState = (RubricState) it;
        Intrinsics.checkNotNullParameter(rubricState, "state");
        ReadyToGoEvent readyToGoEvent = this.action;
        // Wishlist add and remove each pass the event's content id to the view model, through
        // LoadTripRubric and FetchTripContent respectively.
        if (readyToGoEvent instanceof ReadyToGoEvent.WishlistAddClickEvent) {
            RubricViewModel.Companion companion = RubricViewModel.Companion;
            RubricViewModel rubricViewModel = this.viewModel;
            String str = ((ReadyToGoEvent.WishlistAddClickEvent) readyToGoEvent).getContentId();
            // Throws NullPointerException if the view model is null, before readState is called.
            Objects.requireNonNull(rubricViewModel);
            rubricViewModel.readState(new LoadTripRubric(rubricViewModel, str));
        } else if (readyToGoEvent instanceof ReadyToGoEvent.WishlistRemoveClickEvent) {
            RubricViewModel.Companion companion = RubricViewModel.Companion;
            RubricViewModel rubricViewModel2 = this.viewModel;
            String str2 = ((ReadyToGoEvent.WishlistRemoveClickEvent) readyToGoEvent).getContentId();
            Objects.requireNonNull(rubricViewModel2);
            rubricViewModel2.readState(new FetchTripContent(rubricViewModel2, str2));
        } else {
            String str3 = null;
            // NoneEvent is the only branch that reads the passed state. The rubric comes from the
            // state's Async, and tracking happens only when both the rubric and its CyraLor
            // content id are non-null. It tracks with the state's resort id.
            if (readyToGoEvent instanceof ReadyToGoEvent.NoneEvent) {
                Rubric rubric = (Rubric) rubricState.getRubric().invoke();
                if (!(rubric == null || (str3 = rubric.getCyraLorContentId()) == null)) {
                    this.viewModel.getNavigator().trackCyraLor(rubricState.getResortId(), str3);
                }
            } else if (readyToGoEvent instanceof ReadyToGoEvent.JoinVelroTroEvent) {
                RubricViewModel.Companion companion = RubricViewModel.Companion;
                RubricViewModel rubricViewModel3 = this.viewModel;
                String str4 = ((ReadyToGoEvent.JoinVelroTroEvent) readyToGoEvent).getActivityId();
                Objects.requireNonNull(rubricViewModel3);
                rubricViewModel3.readState(new FetchActivityCard(rubricViewModel3, str4));
                RubricViewModel rubricViewModel4 = this.viewModel;
                String str5 = ((ReadyToGoEvent.JoinVelroTroEvent) this.action).getCreatedActivityId();
                Timeslot timeslot = ((ReadyToGoEvent.JoinVelroTroEvent) this.action).getTimeslot();
                Objects.requireNonNull(rubricViewModel4);
                rubricViewModel4.readState(new BookTimeslot(rubricViewModel4, str5, timeslot, false));
            } else if (readyToGoEvent instanceof ReadyToGoEvent.DeleteVelroTroEvent) {
                RubricViewModel.Companion companion = RubricViewModel.Companion;
                RubricViewModel rubricViewModel5 = this.viewModel;
                Booking booking = ((ReadyToGoEvent.DeleteVelroTroEvent) readyToGoEvent).getBooking();
                Objects.requireNonNull(rubricViewModel5);
                rubricViewModel5.readState(new DeleteBooking(rubricViewModel5, booking));
            }
        }
        return Unit.INSTANCE;
    }
}
