/*
 * Wraps the language a user chose when changing their profile and exposes it through toMap as a
 * single "userLanguage" entry. Equality, hashing and toString all rest on that one field, so two
 * instances with the same language are equal.
 */
package app.analytics.userproperties;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

public final class ChangeProfileUserProperties extends UserProperties {

    @NotNull
    public final String userLanguage;

    @NotNull
    @Override
    public Map<String, String> toMap() {
        return MapsKt.mapOf(
                new Pair<>("userLanguage", userLanguage)
        );
    }

    public ChangeProfileUserProperties(@NotNull String userLanguage) {
        this.userLanguage = userLanguage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChangeProfileUserProperties)) return false;
        ChangeProfileUserProperties other = (ChangeProfileUserProperties) o;
        return Intrinsics.areEqual(userLanguage, other.userLanguage);
    }

    @Override
    public int hashCode() {
        // A null language hashes to 0. This agrees with equals, where Intrinsics.areEqual treats
        // two nulls as equal.
        return userLanguage != null ? userLanguage.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ChangeProfileUserProperties(userLanguage=" + userLanguage + ")";
    }
}
