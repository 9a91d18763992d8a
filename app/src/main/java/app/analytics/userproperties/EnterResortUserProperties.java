/*
 * Wraps the code of the resort a user entered and exposes it through toMap as a single
 * "resortCode" entry. Equality, hashing and toString depend only on that code, so two instances
 * built from the same code are interchangeable.
 */
package app.analytics.userproperties;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

public final class EnterResortUserProperties extends UserProperties {

    @NotNull
    public final String resortCode;

    @NotNull
    @Override
    public Map<String, String> toMap() {
        return MapsKt.mapOf(
                new Pair<>("resortCode", resortCode)
        );
    }

    public EnterResortUserProperties(@NotNull String resortCode) {
        this.resortCode = resortCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EnterResortUserProperties)) return false;
        EnterResortUserProperties other = (EnterResortUserProperties) o;
        return Intrinsics.areEqual(resortCode, other.resortCode);
    }

    @Override
    public int hashCode() {
        // A null code gives 0. This keeps hashCode consistent with equals, which counts two null
        // codes as equal.
        return resortCode != null ? resortCode.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "EnterResortUserProperties(resortCode=" + resortCode + ")";
    }
}
