/*
 * RxJava Consumer that ignores the value it receives. It takes the view model from the owning
 * FetchSummary and passes ResetSummary.INSTANCE to updateState, so each emission resets that part
 * of the participant list state.
 */
package app.seminar.participants;

import com.elvavio.normerex.ui.seminar.participants.SeminarParticipantListViewModel;

public final class AttendeesLoadErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public final FetchSummary owner;

    public AttendeesLoadErrorConsumer(FetchSummary fetchSummary) {
        this.owner = fetchSummary;
    }

    @Override
    public void accept(Object obj) {
        SeminarParticipantListViewModel viewModel = this.owner.getViewModel();
        ResetSummary action = ResetSummary.INSTANCE;
        SeminarParticipantListViewModel.Companion companion = SeminarParticipantListViewModel.Companion;
        viewModel.updateState(action);
    }
}
