/*
 * Kotlin one-argument lambda, applied to a Dresscodes value, that returns a single Ixdatec. The id
 * it matches is fixed when the lambda is constructed.
 */
package app.obnevo;

import com.elvavio.normerex.domain.model.content.ixdatec.Ixdatec;
import com.elvavio.normerex.domain.model.content.ixdatec.IxdatecWeek;
import com.elvavio.normerex.domain.model.content.ixdatec.Dresscodes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.NoSuchElementException;

/**
 * Finds the ixdatec whose id equals ixdatecId, searching every week in order.
 */
public final class IxdatecByIdFinder extends Lambda implements Function1 {
    /**
     * The id to match is not null-checked. Because areEqual treats two nulls as equal, a null id
     * matches an entry whose id is also null.
     */
    public final String ixdatecId;

    @Override
    public Object invoke(Object obj) {
        Dresscodes gVar = (Dresscodes) obj;
        Intrinsics.checkNotNullParameter(gVar, "it");
        Iterable dresscodes = gVar.getDresscodes();
        ArrayList arrayList = new ArrayList<>();
        for (IxdatecWeek week : (Iterable<IxdatecWeek>) dresscodes) {
            // Each week's entries are appended in turn. For example, weeks holding [a, b] and [c]
            // flatten to [a, b, c], so on duplicate ids the earlier week wins.
            kotlin.collections.CollectionsKt.addAll(arrayList, week.getDresscodes());
        }
        for (Ixdatec ixdatec : (ArrayList<Ixdatec>) arrayList) {
            if (Intrinsics.areEqual(ixdatec.getId(), this.ixdatecId)) {
                return ixdatec;
            }
        }
        // When nothing matches, or there are no weeks at all, this throws instead of returning
        // null, so callers must handle the exception.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public IxdatecByIdFinder(String str) {
        super(1);
        this.ixdatecId = str;
    }
}
