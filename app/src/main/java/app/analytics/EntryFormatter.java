/*
 * Kotlin function object that renders a map entry as "key: value"; onEvent passes it to
 * joinToString as the transform.
 */
package app.analytics;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EntryFormatter extends Lambda implements Function1 {
    public static final EntryFormatter INSTANCE = new EntryFormatter();

    public EntryFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Map.Entry entry = (Map.Entry) o;
        // Casts assume String keys and values; a null value is printed as "null".
        return (String) entry.getKey() + ": " + (String) entry.getValue();
    }
}
