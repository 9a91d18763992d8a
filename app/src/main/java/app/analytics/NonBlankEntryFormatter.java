/*
 * Kotlin function object that renders a map entry as "key: value" for the purchase summary built
 * in onPurchase; its body matches EntryFormatter.
 */
package app.analytics;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NonBlankEntryFormatter extends Lambda implements Function1 {
    public static final NonBlankEntryFormatter INSTANCE = new NonBlankEntryFormatter();

    public NonBlankEntryFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Map.Entry entry = (Map.Entry) o;
        // onPurchase filters out null and blank values before joining, so every value reaching
        // this call there is non-null.
        return (String) entry.getKey() + ": " + (String) entry.getValue();
    }
}
