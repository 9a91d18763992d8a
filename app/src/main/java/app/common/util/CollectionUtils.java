package app.common.util;

import android.content.SharedPreferences;

import app.cache.prefs.BooleanPreference;
import app.cache.prefs.StringPreference;

import kotlin.properties.ReadWriteProperty;

/**
 * Builds the preference delegates that AppPreferences holds.
 */
public final class CollectionUtils {
	public static ReadWriteProperty stringPreference(SharedPreferences sharedPreferences, String key, String defaultValue) {
		return new StringPreference(sharedPreferences, key, defaultValue);
	}

	public static ReadWriteProperty booleanPreference(SharedPreferences sharedPreferences, String key, boolean defaultValue) {
		return new BooleanPreference(sharedPreferences, key, defaultValue);
	}
}
