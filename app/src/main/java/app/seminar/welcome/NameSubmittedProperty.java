/*
 * Kotlin property reference to SeminarWelcomeState.nameSubmitted. get casts the receiver to that
 * state and returns getNameSubmitted(), which the superclass signature declares as an MvRx Async.
 */
package app.seminar.welcome;

import com.elvavio.normerex.ui.seminar.welcome.SeminarWelcomeState;

public final class NameSubmittedProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final kotlin.reflect.KProperty1 INSTANCE = new NameSubmittedProperty();

    public NameSubmittedProperty() {
        super(SeminarWelcomeState.class, "nameSubmitted", "getNameSubmitted()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((SeminarWelcomeState) obj).getNameSubmitted();
    }
}
