/*
 * Takes a JSON object and returns NoValue.INSTANCE without reading it. The shared static instance
 * holds no state, so any caller may reuse it.
 */
package app.trip.dates;

import com.elvavio.normerex.domain.model.NoValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TokenResponseMapper extends Lambda implements Function1<com.google.gson.JsonObject, NoValue> {
    public static final TokenResponseMapper instance = new TokenResponseMapper();

    public TokenResponseMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public NoValue invoke(com.google.gson.JsonObject jsonElement) {
        return NoValue.INSTANCE;
    }
}
