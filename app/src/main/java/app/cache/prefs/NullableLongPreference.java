/*
 * Delegates a nullable Long property to a single SharedPreferences key. Reads map the sentinel
 * back to null, and writes map null to the sentinel and commit synchronously.
 */
package app.cache.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/** Stores a nullable long, using -1 in the preferences to stand for null. */
public final class NullableLongPreference implements ReadWriteProperty<Object, Long> {
	public final SharedPreferences preferences;
	public final String key;

	public NullableLongPreference(SharedPreferences sharedPreferences, String key, Long l) {
		Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
		Intrinsics.checkNotNullParameter(key, "key");
		this.preferences = sharedPreferences;
		this.key = key;
	}

	@Override
	public Long getValue(Object thisRef, KProperty<?> property) {
		Intrinsics.checkNotNullParameter(thisRef, "thisRef");
		Intrinsics.checkNotNullParameter(property, "property");
		long value = this.preferences.getLong(this.key, -1);
		// An absent key also reads as null, because -1 is the default passed to getLong.
		if (value == -1) {
			return null;
		}
		return Long.valueOf(value);
	}

	@Override
	public void setValue(Object thisRef, KProperty<?> property, Long value) {
		Intrinsics.checkNotNullParameter(thisRef, "thisRef");
		Intrinsics.checkNotNullParameter(property, "property");
		// Example: setting 5 stores 5 and reads back 5. Setting null stores -1, and so does
		// setting -1 itself, so both read back as null.
		this.preferences.edit().putLong(this.key, value == null ? -1 : value.longValue()).commit();
	}
}
