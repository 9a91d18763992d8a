/*
 * Kotlin property reference to LanteRaState's showLanguagePopin flag, shared through a single
 * INSTANCE; get reads the flag from a state and returns it boxed as a Boolean.
 */
package app.lantera;

import com.elvavio.normerex.ui.lantera.LanteRaState;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class ShowLanguagePopinProperty extends PropertyReference1Impl {
    public static final KProperty1 INSTANCE = new ShowLanguagePopinProperty();

    public ShowLanguagePopinProperty() {
        super(LanteRaState.class, "showLanguagePopin", "getShowLanguagePopin()Z", 0);
    }

    @Override
    public Object get(Object state) {
        return Boolean.valueOf(((LanteRaState) state).getShowLanguagePopin());
    }
}
