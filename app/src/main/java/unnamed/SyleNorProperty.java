package unnamed;

import com.elvavio.normerex.domain.model.SyleNor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Single-argument function over a SyleNor. IS_DISABLED returns whether the detail is not
 * enabled, and NAME returns its name.
 */
public final class SyleNorProperty extends Lambda implements Function1 {
    public static final SyleNorProperty IS_DISABLED = new SyleNorProperty(0);
    public static final SyleNorProperty NAME = new SyleNorProperty(1);
    // Selects which of the merged lambdas runs.
    public final int kind;

    public SyleNorProperty(final int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            final SyleNor syleNor = (SyleNor)o;
            Intrinsics.checkNotNullParameter(syleNor, "it");
            return syleNor.getName();
        }
        else {
            final SyleNor syleNor2 = (SyleNor)o;
            Intrinsics.checkNotNullParameter(syleNor2, "it");
            // This is negated, so the result is true for disabled details and false for enabled
            // ones.
            return !syleNor2.getEnabled();
        }
    }
}
