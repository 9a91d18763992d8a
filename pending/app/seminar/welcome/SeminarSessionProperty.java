package app.seminar.welcome;

import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeState;

public final class SeminarSessionProperty extends g1.y.c.r {
    public static final g1.a.m INSTANCE = new SeminarSessionProperty();

    public SeminarSessionProperty() {
        // The name and getter signature given here must match
        // SeminarWelcomeState.getSeminarSession, which get reads.
        super(SeminarWelcomeState.class, "seminarSession", "getSeminarSession()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((SeminarWelcomeState) obj).getSeminarSession();
    }
}
