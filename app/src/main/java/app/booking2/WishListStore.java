/*
 * Holds the current list of wish-list ids in a BehaviorSubject, so subscribers get the latest list
 * on subscribe and every change after it; add and remove each emit a new list built from the
 * previous value.
 */
package app.booking2;

import java.util.List;

import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.Intrinsics;

public final class WishListStore {
    public final BehaviorSubject<List<String>> wishLists;

    public WishListStore() {
        // Seeded with an empty list so getValue starts non-null and subscribers get an initial
        // emission.
        BehaviorSubject<List<String>> subject = BehaviorSubject.createDefault(kotlin.collections.CollectionsKt.emptyList());
        Intrinsics.checkNotNullExpressionValue(subject, "BehaviorSubject.createDe\u2026ist<String>>(emptyList())");
        this.wishLists = subject;
    }

    public final void addWishList(String wishListId) {
        Intrinsics.checkNotNullParameter(wishListId, "wishListId");
        List<String> previousUpdate = this.wishLists.getValue();
        if (previousUpdate != null) {
            BehaviorSubject<List<String>> subject = this.wishLists;
            Intrinsics.checkNotNullExpressionValue(previousUpdate, "previousUpdate");
            // plus returns a new list and keeps duplicates: adding "x" twice gives ["x","x"].
            subject.onNext(kotlin.collections.CollectionsKt.plus((java.util.Collection<String>) previousUpdate, wishListId));
        }
    }

    public final void removeWishList(String wishListId) {
        Intrinsics.checkNotNullParameter(wishListId, "wishListId");
        List<String> previousUpdate = this.wishLists.getValue();
        if (previousUpdate != null) {
            BehaviorSubject<List<String>> subject = this.wishLists;
            Intrinsics.checkNotNullExpressionValue(previousUpdate, "previousUpdate");
            // minus drops only the first match, e.g. ["x","x"] becomes ["x"]; an absent id
            // re-emits an equal list.
            subject.onNext(kotlin.collections.CollectionsKt.minus((Iterable<String>) previousUpdate, wishListId));
        }
    }
}
