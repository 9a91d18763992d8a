/*
 * Kotlin property reference to SeminarWelcomeState.seminarSession. get casts the receiver to that
 * state and returns getSeminarSession(), which the superclass signature declares as an MvRx Async.
 */
package app.seminar.welcome;

import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeState;

public final class SeminarSessionProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final kotlin.reflect.KProperty1 INSTANCE = new SeminarSessionProperty();

    public SeminarSessionProperty() {
        super(SeminarWelcomeState.class, "seminarSession", "getSeminarSession()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((SeminarWelcomeState) obj).getSeminarSession();
    }
}
