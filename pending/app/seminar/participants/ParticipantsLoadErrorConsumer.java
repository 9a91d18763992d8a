package app.seminar.participants;

import com.elvavio.normerex.ui.seminar.participants.SeminarParticipantListViewModel;

public final class ParticipantsLoadErrorConsumer<T> implements q2.b.v.e {
    public final FetchAttendees owner;

    public ParticipantsLoadErrorConsumer(FetchAttendees fetchAttendees) {
        this.owner = fetchAttendees;
    }

    @Override
    public void accept(Object obj) {
        i.b.a.a viewModel = this.owner.viewModel;
        ResetAttendees action = ResetAttendees.INSTANCE;
        SeminarParticipantListViewModel.Companion companion = SeminarParticipantListViewModel.Companion;
        // The received value is never read; every call resets attendees through ResetAttendees on
        // the owner's view model.
        viewModel.setState(action);
    }
}
