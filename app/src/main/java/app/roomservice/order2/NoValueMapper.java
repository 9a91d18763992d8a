/*
 * Maps any JSON element to the NoValue singleton, ignoring its content; INSTANCE serves as a
 * shared one-argument Kotlin function.
 */
package app.roomservice.order2;

import com.elvavio.normerex.domain.model.NoValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.gson.JsonElement;

public final class NoValueMapper extends Lambda implements Function1 {
    public static final NoValueMapper INSTANCE = new NoValueMapper();

    public NoValueMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Null or non-JsonElement input throws here instead of returning.
        Intrinsics.checkNotNullParameter((JsonElement) obj, "it");
        return NoValue.INSTANCE;
    }
}
