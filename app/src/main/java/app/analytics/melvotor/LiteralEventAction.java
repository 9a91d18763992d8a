/*
 * Wraps any caller-supplied string as an EventKey, for actions that have no enum constant; a null
 * string throws at construction.
 */
package app.analytics.melvotor;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.EventKey;

public final class LiteralEventAction implements EventKey {
    public final String value;

    public LiteralEventAction(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
