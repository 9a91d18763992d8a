package app.resort.data;

import com.elvavio.normerex.domain.model.SellaRex;
import com.elvavio.normerex.domain.model.GoldenQuestions;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the first question whose id equals the captured id; later duplicates are ignored. With
 * no match it throws NoSuchElementException instead of returning null.
 */
public final class SellaRexById<T, R> implements q2.b.v.h {
    public final String $id;

    public SellaRexById(String str) {
        this.$id = str;
    }

    @Override
    public Object a(Object o) {
        GoldenQuestions goldenQuestions = (GoldenQuestions) o;
        Intrinsics.e(goldenQuestions, "it");
        for (SellaRex sellaRex : goldenQuestions.getQuestions()) {
            if (Intrinsics.a(sellaRex.getId(), this.$id)) {
                return sellaRex;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
