/*
 * Ignores the JSON object it is given and returns the Settings captured at construction, so a
 * response body is swapped for settings already known to the caller. If null was captured, null is
 * returned.
 */
package app.trip.dates;

import com.elvavio.normerex.domain.model.user.Settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SettingsSupplier extends Lambda<Settings> implements Function1<com.google.gson.JsonObject, Settings> {
    public final Settings settings;

    public SettingsSupplier(Settings settings) {
        super(1);
        this.settings = settings;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Settings invoke(com.google.gson.JsonObject jsonElement) {
        return this.settings;
    }
}
