/*
 * RxJava Consumer that ignores the value it receives. It takes the view model from the owning
 * FetchAttendees and passes ResetAttendees.INSTANCE to updateState, so every emission clears the
 * attendees part of the participant list state.
 */
package app.seminar.participants;

import com.elvavio.normerex.ui.seminar.participants.SeminarParticipantListViewModel;

public final class ParticipantsLoadErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final FetchAttendees owner;

    public ParticipantsLoadErrorConsumer(FetchAttendees fetchAttendees) {
        this.owner = fetchAttendees;
    }

    @Override
    public void accept(Object obj) {
        SeminarParticipantListViewModel viewModel = this.owner.getViewModel();
        ResetAttendees action = ResetAttendees.INSTANCE;
        SeminarParticipantListViewModel.Companion companion = SeminarParticipantListViewModel.Companion;
        viewModel.updateState(action);
    }
}
