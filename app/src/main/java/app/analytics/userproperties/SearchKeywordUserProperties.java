/*
 * Wraps the keyword a user searched for and exposes it through toMap as a single "searchKeyword"
 * entry. Equality, hashing and toString all depend on that one string, so two searches with the
 * same keyword give equal objects.
 */
package app.analytics.userproperties;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

public final class SearchKeywordUserProperties extends UserProperties {

    @NotNull
    public final String searchKeyword;

    @NotNull
    @Override
    public Map<String, String> toMap() {
        return MapsKt.mapOf(
                new Pair<>("searchKeyword", searchKeyword)
        );
    }

    public SearchKeywordUserProperties(@NotNull String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchKeywordUserProperties)) return false;
        SearchKeywordUserProperties other = (SearchKeywordUserProperties) o;
        return Intrinsics.areEqual(searchKeyword, other.searchKeyword);
    }

    @Override
    public int hashCode() {
        // A null keyword gives 0. This matches equals, where Intrinsics.areEqual counts two nulls
        // as equal, so equal objects always share a hash.
        return searchKeyword != null ? searchKeyword.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "SearchKeywordUserProperties(searchKeyword=" + searchKeyword + ")";
    }
}
