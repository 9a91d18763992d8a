package app.cache;

import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;

import java.util.Arrays;

/**
 * Stateless, so the single shared INSTANCE is enough.
 */
public final class ByteToHex extends Lambda implements Function1 {
    public static final ByteToHex INSTANCE = new ByteToHex();

    public ByteToHex() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Two lowercase hex digits per byte, zero-padded; negatives wrap, e.g. 10 gives "0a", -1
        // gives "ff".
        String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) obj).byteValue())}, 1));
        Intrinsics.d(format, "java.lang.String.format(format, *args)");
        return format;
    }
}
