/*
 * One-argument Kotlin function that renders a Number's low byte as two lowercase hex digits;
 * INSTANCE is a shared stateless instance.
 */
package app.cache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

public final class ByteToHex extends Lambda implements Function1 {
    public static final ByteToHex INSTANCE = new ByteToHex();

    public ByteToHex() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // For %x, Formatter adds 256 to a negative Byte, so -1 gives "ff" and 10 gives "0a", while
        // 300 truncates to 44 and gives "2c".
        String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) obj).byteValue())}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        return format;
    }
}
