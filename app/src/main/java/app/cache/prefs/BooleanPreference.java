/*
 * Backs a Kotlin delegated Boolean property with a single SharedPreferences key that is fixed at
 * construction. Reads return the stored boolean, or the constructor's default when the key has
 * never been written. Writes go through an editor and are committed at once, so a later read sees
 * the new value.
 */
package app.cache.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class BooleanPreference implements ReadWriteProperty<Object, Boolean> {

	public final SharedPreferences preferences;
	public final String key;
	public final boolean defaultValue;

	public BooleanPreference(SharedPreferences sharedPreferences, String key, boolean defaultValue) {
		Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
		Intrinsics.checkNotNullParameter(key, "key");
		this.preferences = sharedPreferences;
		this.key = key;
		this.defaultValue = defaultValue;
	}

	@Override
	public Boolean getValue(Object thisRef, KProperty<?> property) {
		Intrinsics.checkNotNullParameter(thisRef, "thisRef");
		Intrinsics.checkNotNullParameter(property, "property");
		return Boolean.valueOf(this.preferences.getBoolean(this.key, this.defaultValue));
	}

	@Override
	public void setValue(Object thisRef, KProperty<?> property, Boolean value) {
		Intrinsics.checkNotNullParameter(thisRef, "thisRef");
		Intrinsics.checkNotNullParameter(property, "property");
		// commit() writes synchronously on the calling thread before it returns.
		this.preferences.edit().putBoolean(this.key, value).commit();
	}
}
