package app.onboarding.welcome;

import com.elvavio.normerex.ui.onboarding.WelcomeScreenState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

/**
 * Kotlin property reference to WelcomeScreenState.syleNor; the descriptor string must match
 * the getter's JVM signature, which returns Async.
 */
public final class SyleNorProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new SyleNorProperty();

    public SyleNorProperty() {
        super(WelcomeScreenState.class, "syleNor", "getSyleNor()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((WelcomeScreenState) obj).getSyleNor();
    }
}
