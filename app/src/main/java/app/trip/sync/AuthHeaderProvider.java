package app.trip.sync;

import app.cache.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class AuthHeaderProvider {
    public final AppPreferences preferences;

    public AuthHeaderProvider(AppPreferences appPreferences) {
        Intrinsics.checkNotNullParameter(appPreferences, "preferences");
        this.preferences = appPreferences;
    }

    public final String acceptLanguage() {
        return preferences.getLanguage().invoke();
    }

    public final String authorizationHeader() {
        StringBuilder builder = new StringBuilder("Bearer ");
        // Prefixes "Bearer " to the value read through accessToken.getValue with $$delegatedProperties[1], e.g.
        // "abc" gives "Bearer abc"; a null value appends the text "null".
        builder.append((String) preferences.accessToken.getValue(preferences, AppPreferences.$$delegatedProperties[1]));
        return builder.toString();
    }
}
