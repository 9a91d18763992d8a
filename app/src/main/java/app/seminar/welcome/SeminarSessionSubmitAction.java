/*
 * One-argument function that receives a SeminarWelcomeState. When its seminarSession Async holds a
 * session, it passes that session's seminar id to the owning SeminarWelcomeModel's selectSeminar.
 * It returns Unit in every case.
 */
package app.seminar.welcome;

import com.elvavio.normerex.domain.model.seminar.SeminarSession;
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeModel;
import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeState;

public final class SeminarSessionSubmitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SeminarWelcomeModel owner;

    public SeminarSessionSubmitAction(SeminarWelcomeModel sessionStateHandler) {
        super(1);
        this.owner = sessionStateHandler;
    }

    @Override
    public Object invoke(Object obj) {
        SeminarWelcomeState seminarWelcomeState = (SeminarWelcomeState) obj;
        SeminarSession session = (SeminarSession) seminarWelcomeState.getSeminarSession().invoke();
        // invoke on the Async yields null when it holds no value, and selectSeminar is then not
        // called at all.
        if (session != null) {
            this.owner.selectSeminar(session.getSeminarId());
        }
        return kotlin.Unit.INSTANCE;
    }
}
