package app.seminar.welcome;

import com.elvavio.normerex.domain.model.seminar.SeminarSession;
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeState;

public final class SeminarSessionSubmitAction extends g1.y.c.j implements g1.y.b.l {
    public final SessionStateHandler owner;

    public SeminarSessionSubmitAction(SessionStateHandler sessionStateHandler) {
        super(1);
        this.owner = sessionStateHandler;
    }

    @Override
    public Object invoke(Object obj) {
        SeminarWelcomeState seminarWelcomeState = (SeminarWelcomeState) obj;
        // The value must be a SeminarSession or null, or this cast throws ClassCastException.
        SeminarSession session = (SeminarSession) seminarWelcomeState.getSeminarSession().a();
        // With no session value, no seminar is selected and nothing else happens.
        if (session != null) {
            this.owner.model.selectSeminar(session.getSeminarId());
        }
        return g1.s.a;
    }
}
