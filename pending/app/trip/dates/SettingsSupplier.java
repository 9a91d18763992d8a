package app.trip.dates;

import com.elvavio.normerex.domain.model.user.Settings;

import g1.y.b.Function1;
import g1.y.c.Lambda;

/**
 * Ignores the response body and always returns the Settings given at construction, whatever the
 * server sent.
 */
public final class SettingsSupplier extends Lambda implements Function1<i.f.d.t, Settings> {
    public final Settings settings;

    public SettingsSupplier(Settings settings) {
        super(1);
        this.settings = settings;
    }

    @Override // g1.y.b.Function1
    public final Settings invoke(i.f.d.t jsonElement) {
        return this.settings;
    }
}
