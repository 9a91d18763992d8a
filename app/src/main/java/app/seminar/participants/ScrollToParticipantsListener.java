/*
 * Epoxy listener that runs after each model build of the participant list fragment. It reads the
 * fragment's view model state through MvRx withState, handing over a ScrollHandler, which reaches
 * the fragment through the outer instance. When the state's scrollToParticipants flag is true, the
 * handler scrolls the list to the adapter position of the model with id -4. Nothing in this file
 * clears the flag, so each later build scrolls again for as long as it stays true.
 */
package app.seminar.participants;

import com.elvavio.normerex.ui.seminar.participants.SeminarParticipantListFragment;
import com.elvavio.normerex.ui.seminar.participants.SeminarParticipantListState;
import app.di.ActivityCardUtils;
import app.ui.base.EpoxyListFragment;

public final class ScrollToParticipantsListener implements com.airbnb.epoxy.OnModelBuildFinishedListener {
    public final SeminarParticipantListFragment owner;

    public ScrollToParticipantsListener(SeminarParticipantListFragment attendeesLoadedHandler) {
        this.owner = attendeesLoadedHandler;
    }

    @Override
    public final void onModelBuildFinished(com.airbnb.epoxy.DiffResult it) {
        com.airbnb.mvrx.StateContainerKt.withState(this.owner.getViewModel(), new ScrollHandler());
    }

    public final class ScrollHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public ScrollHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            SeminarParticipantListState seminarParticipantListState = (SeminarParticipantListState) obj;
            if (seminarParticipantListState.getScrollToParticipants()) {
                EpoxyListFragment fragment = ScrollToParticipantsListener.this.owner;
                int DEFAULT_POSITION = SeminarParticipantListFragment.DEFAULT_POSITION;
                // Scroll to the model with id -4 when the state asks for it
                com.airbnb.epoxy.EpoxyModel<?> model = fragment.getEpoxyController().getAdapter().getModelById(-4L);
                // getModelById returns null when the models just built contain no id -4; the
                // scroll is then skipped instead of failing.
                if (model != null) {
                    EpoxyListFragment listFragment = ScrollToParticipantsListener.this.owner;
                    // The position is looked up on every run rather than kept, because it depends
                    // on the models produced by the build that just finished.
                    ActivityCardUtils.scrollToPosition(listFragment, listFragment.getEpoxyController().getAdapter().getModelPosition(model));
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
