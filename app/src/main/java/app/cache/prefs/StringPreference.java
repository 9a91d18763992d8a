/*
 * Backs a Kotlin String property with a single SharedPreferences key. Reads return the stored
 * string or the default given at construction, and writes commit synchronously.
 */
package app.cache.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class StringPreference implements ReadWriteProperty<Object, String> {
	public final SharedPreferences preferences;
	public final String key;
	/**
	 * The constructor does not check this for null, so a null default lets getValue return null
	 * for an absent key.
	 */
	public final String defaultValue;

	public StringPreference(SharedPreferences sp, String key, String v) {
		Intrinsics.checkNotNullParameter(sp, "sharedPreferences");
		Intrinsics.checkNotNullParameter(key, "key");
		this.preferences = sp;
		this.key = key;
		this.defaultValue = v;
	}

	@Override
	public String getValue(Object thisRef, KProperty<?> property) {
		Intrinsics.checkNotNullParameter(thisRef, "thisRef");
		Intrinsics.checkNotNullParameter(property, "property");
		return this.preferences.getString(this.key, this.defaultValue);
	}

	@Override
	public void setValue(Object thisRef, KProperty<?> property, String value) {
		Intrinsics.checkNotNullParameter(thisRef, "thisRef");
		Intrinsics.checkNotNullParameter(property, "property");
		// Unlike the setter in NonNullStringPreference, this one does not null-check value.
		this.preferences.edit().putString(this.key, value).commit();
	}
}
