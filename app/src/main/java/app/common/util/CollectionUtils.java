/*
 * Builds property delegates over SharedPreferences: each factory null-checks the preferences and
 * the key, then returns a delegate bound to that key and its default.
 */
package app.common.util;

import android.content.SharedPreferences;

import app.cache.prefs.BooleanPreference;
import app.cache.prefs.StringPreference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;

/**
 * Builds the SharedPreferences delegates that AppPreferences keeps, one per stored key.
 */
public final class CollectionUtils {

	/**
	 * The default is not checked here, so a null default passes straight to StringPreference.
	 */
	public static final ReadWriteProperty stringPreference(SharedPreferences sharedPreferences, String key, String defaultValue) {
		Intrinsics.checkNotNullParameter(sharedPreferences, "$this$string");
		Intrinsics.checkNotNullParameter(key, "key");
		return new StringPreference(sharedPreferences, key, defaultValue);
	}

	/**
	 * A null preferences or key throws NullPointerException before any delegate is built.
	 */
	public static final ReadWriteProperty booleanPreference(SharedPreferences sharedPreferences, String key, boolean defaultValue) {
		Intrinsics.checkNotNullParameter(sharedPreferences, "$this$boolean");
		Intrinsics.checkNotNullParameter(key, "key");
		return new BooleanPreference(sharedPreferences, key, defaultValue);
	}
}
