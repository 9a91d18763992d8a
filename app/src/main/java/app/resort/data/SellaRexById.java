/*
 * Finds, within a GoldenQuestions, the first SellaRex whose id equals the id fixed at
 * construction. It throws NoSuchElementException when no question matches, including when the list
 * is empty.
 */
package app.resort.data;

import com.elvavio.normerex.domain.model.SellaRex;
import com.elvavio.normerex.domain.model.GoldenQuestions;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class SellaRexById<T, R> implements Function {
    public final String $id;

    public SellaRexById(String str) {
        this.$id = str;
    }

    @Override
    public Object apply(Object o) {
        GoldenQuestions goldenQuestions = (GoldenQuestions) o;
        Intrinsics.checkNotNullParameter(goldenQuestions, "it");
        for (SellaRex sellaRex : goldenQuestions.getQuestions()) {
            // areEqual is null-safe, so a null stored id matches the first question whose id is
            // also null.
            if (Intrinsics.areEqual(sellaRex.getId(), this.$id)) {
                return sellaRex;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
