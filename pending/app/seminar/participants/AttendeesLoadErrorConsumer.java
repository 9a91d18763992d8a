package app.seminar.participants;

import com.elvavio.normerex.ui.seminar.participants.SeminarParticipantListViewModel;

public final class AttendeesLoadErrorConsumer<T> implements q2.b.v.e {
    public final FetchSummary owner;

    public AttendeesLoadErrorConsumer(FetchSummary fetchSummary) {
        this.owner = fetchSummary;
    }

    @Override
    public void accept(Object obj) {
        i.b.a.a viewModel = this.owner.viewModel;
        ResetSummary action = ResetSummary.INSTANCE;
        SeminarParticipantListViewModel.Companion companion = SeminarParticipantListViewModel.Companion;
        // The received value is never read; every call applies ResetSummary to the owner's view
        // model state.
        viewModel.setState(action);
    }
}
