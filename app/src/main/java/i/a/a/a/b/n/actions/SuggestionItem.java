/*
 * List entry holding suggestion strings at a given index; a null list is rejected, and the passed
 * list is kept by reference.
 */
package i.a.a.a.b.n.actions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestionItem extends IndexedItem {
    public final List<String> suggestions;

    public SuggestionItem(List<String> list, int i) {
        super(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "suggestions");
        this.suggestions = list;
    }
}
