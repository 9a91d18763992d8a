/*
 * Kotlin property reference for SettingsState.sendingSettings. The shared INSTANCE can be passed
 * wherever a KProperty1 is expected, and get casts its receiver to SettingsState and returns its
 * Async value.
 */
package app.settings;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty1;

public final class SendingSettingsProperty extends PropertyReference1Impl {

    public static final KProperty1 INSTANCE = new app.settings.SendingSettingsProperty();

    public SendingSettingsProperty() {
        super(com.elvavio.normerex.ui.settings.SettingsState.class, "sendingSettings", "getSendingSettings()Lcom/airbnb/mvrx/Async;", 0);
    }

    @Override
    public Object get(final Object obj) {
        return ((com.elvavio.normerex.ui.settings.SettingsState)obj).getSendingSettings();
    }
}
