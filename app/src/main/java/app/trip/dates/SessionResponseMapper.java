/*
 * Stateless mapper that discards the JSON element of a response and yields NoValue.INSTANCE, so a
 * caller learns only that mapping happened. The one static instance can be shared freely.
 */
package app.trip.dates;

import com.elvavio.normerex.domain.model.NoValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SessionResponseMapper extends Lambda<NoValue> implements Function1<com.google.gson.JsonElement, NoValue> {
    public static final SessionResponseMapper instance = new SessionResponseMapper();

    public SessionResponseMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public NoValue invoke(com.google.gson.JsonElement json) {
        return NoValue.INSTANCE;
    }
}
