/*
 * Tests whether a list of string ids contains the id captured at construction, as a one-argument
 * Kotlin function returning Boolean.
 */
package app.booking2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContainsIdPredicate extends Lambda<Boolean> implements Function1<List<? extends String>, Boolean> {
    public final String expectedId;

    public ContainsIdPredicate(String ref) {
        super(1);
        this.expectedId = ref;
    }

    @Override // kotlin.jvm.functions.Function1
    public Boolean invoke(List<? extends String> list) {
        List<? extends String> ids = list;
        Intrinsics.checkNotNullParameter(ids, "it");
        boolean found = false;
        // An empty list skips the scan and yields false.
        if (!ids.isEmpty()) {
            Iterator<? extends String> it = ids.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // areEqual compares null-safely, so a null expectedId matches only a null element;
                // the loop stops at the first match, e.g. ["a","b"] with "b" returns true on the
                // second step.
                if (Intrinsics.areEqual((String) it.next(), this.expectedId)) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }
}
