/*
 * Scans the values of a Traits score map and stops at the first zero; a single shared instance
 * serves every caller because the class keeps no state.
 */
package app.booking2;

import com.elvavio.normerex.domain.model.Traits;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.Iterator;

/**
 * Tells whether at least one trait score is zero.
 */
public final class TraitsNonZeroChecker extends Lambda<Boolean> implements Function1<Traits, Boolean> {
    public static final TraitsNonZeroChecker INSTANCE = new TraitsNonZeroChecker();

    public TraitsNonZeroChecker() {
        // Arity 1 tells the Kotlin Lambda base that this takes one argument.
        super(1);
    }

    @Override
    public Boolean invoke(Traits o) {
        Traits it = (Traits) o;
        // Only the scores are checked; the trait keys play no part.
        Collection<Integer> values = it.getValues().values();
        boolean anyZero = false;
        // An empty score map gives false.
        if (!values.isEmpty()) {
            Iterator<Integer> iterator = values.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                } else if (((Number) iterator.next()).intValue() == 0) {
                    // For scores {a=3, b=0, c=5}, this returns true once b is reached, and c is
                    // never read.
                    anyZero = true;
                    break;
                }
            }
        }
        return anyZero;
    }
}
