package app.seminar.participants;

import com.elvavio.normerex.ui.seminar.participants.SeminarParticipantListFragment;
import com.elvavio.normerex.ui.seminar.participants.SeminarParticipantListFragment.AttendeesLoadedHandler;
import com.elvavio.normerex.ui.seminar.participants.SeminarParticipantListState;
import app.di.ActivityCardUtils;
import app.ui.base.EpoxyListFragment;

public final class ScrollToParticipantsListener implements i.b.b.m0 {
    public final AttendeesLoadedHandler owner;

    public ScrollToParticipantsListener(AttendeesLoadedHandler attendeesLoadedHandler) {
        this.owner = attendeesLoadedHandler;
    }

    @Override
    public final void a(i.b.b.n it) {
        // Reads the current view-model state through ScrollHandler; the listener's own argument is
        // not used.
        p2.y.g.V(this.owner.fragment.getViewModel(), new ScrollHandler());
    }

    /**
     * Scrolls only when the state's getScrollToParticipants is true; otherwise it does nothing.
     */
    public final class ScrollHandler extends g1.y.c.j implements g1.y.b.l {
        public ScrollHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            SeminarParticipantListState seminarParticipantListState = (SeminarParticipantListState) obj;
            if (seminarParticipantListState.getScrollToParticipants()) {
                EpoxyListFragment fragment = ScrollToParticipantsListener.this.owner.fragment;
                int DEFAULT_POSITION = SeminarParticipantListFragment.DEFAULT_POSITION;
                // Scroll to the model with id -4 when the state asks for it
                i.b.b.v model = fragment.getEpoxyController().getAdapter().w(-4L);
                // When the lookup by id gives null, no position is computed and the list does not
                // move.
                if (model != null) {
                    EpoxyListFragment listFragment = ScrollToParticipantsListener.this.owner.fragment;
                    ActivityCardUtils.scrollToPosition(listFragment, listFragment.getEpoxyController().getAdapter().x(model));
                }
            }
            return g1.s.a;
        }
    }
}
