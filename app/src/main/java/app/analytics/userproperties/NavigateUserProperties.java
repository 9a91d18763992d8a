/*
 * Wraps the site section a user navigated to and exposes it through toMap as a single
 * "siteSection" entry. Equality, hashing and toString depend only on that value, so two instances
 * for the same section are equal.
 */
package app.analytics.userproperties;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

public final class NavigateUserProperties extends UserProperties {

    @NotNull
    public final String siteSection;

    @NotNull
    @Override
    public Map<String, String> toMap() {
        return MapsKt.mapOf(
                new Pair<>("siteSection", siteSection)
        );
    }

    public NavigateUserProperties(@NotNull String siteSection) {
        this.siteSection = siteSection;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavigateUserProperties)) return false;
        NavigateUserProperties other = (NavigateUserProperties) o;
        return Intrinsics.areEqual(siteSection, other.siteSection);
    }

    @Override
    public int hashCode() {
        // A null section hashes to 0, in line with equals, where Intrinsics.areEqual treats two
        // nulls as equal.
        return siteSection != null ? siteSection.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "NavigateUserProperties(siteSection=" + siteSection + ")";
    }
}
