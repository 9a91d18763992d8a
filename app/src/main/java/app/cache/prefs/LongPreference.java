/*
 * Backs a Kotlin delegated Long property with a single SharedPreferences key. Each write replaces
 * the stored long and commits synchronously, and each read fetches the value fresh from the
 * preferences.
 */
package app.cache.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class LongPreference implements ReadWriteProperty<Object, Long> {
	public final SharedPreferences preferences;
	public final String key;

	public LongPreference(SharedPreferences sp, String key, long v) {
		Intrinsics.checkNotNullParameter(sp, "sharedPreferences");
		Intrinsics.checkNotNullParameter(key, "key");
		this.preferences = sp;
		this.key = key;
	}

	@Override
	public Long getValue(Object thisRef, KProperty<?> property) {
		Intrinsics.checkNotNullParameter(thisRef, "thisRef");
		Intrinsics.checkNotNullParameter(property, "property");
		// A key that has never been written reads as 0, so a stored 0 and an absent key look the
		// same.
		return Long.valueOf(this.preferences.getLong(this.key, 0));
	}

	@Override
	public void setValue(Object thisRef, KProperty<?> property, Long value) {
		Intrinsics.checkNotNullParameter(thisRef, "thisRef");
		Intrinsics.checkNotNullParameter(property, "property");
		this.preferences.edit().putLong(this.key, value).commit();
	}
}
