/*
 * Backs a non-null Kotlin String property with a single SharedPreferences key and a non-null
 * fallback. Both the constructor and the setter reject null, so the key is only ever given real
 * strings. Reads fall back to the default when nothing is stored.
 */
package app.cache.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class NonNullStringPreference implements ReadWriteProperty<Object, String> {
	public final SharedPreferences preferences;
	public final String key;
	/**
	 * Fallback that getValue returns; the constructor checks it for null.
	 */
	public final String v;

	public NonNullStringPreference(SharedPreferences sharedPreferences, String key, String defaultValue) {
		Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
		Intrinsics.checkNotNullParameter(key, "key");
		Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
		this.preferences = sharedPreferences;
		this.key = key;
		this.v = defaultValue;
	}

	@Override
	public String getValue(Object thisRef, KProperty<?> property) {
		Intrinsics.checkNotNullParameter(thisRef, "thisRef");
		Intrinsics.checkNotNullParameter(property, "property");
		String str = this.preferences.getString(this.key, this.v);
		// This second guard keeps the result non-null even if getString returns null.
		return str != null ? str : this.v;
	}

	@Override
	public void setValue(Object thisRef, KProperty<?> property, String value) {
		Intrinsics.checkNotNullParameter(thisRef, "thisRef");
		Intrinsics.checkNotNullParameter(property, "property");
		Intrinsics.checkNotNullParameter(value, "value");
		this.preferences.edit().putString(this.key, value).commit();
	}
}
