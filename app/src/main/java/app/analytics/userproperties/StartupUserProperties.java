/*
 * Collects the user properties sent at startup and turns them into a map of seven entries. Six
 * values come from the constructor, while storeType is always set to "GooglePlay". Equality,
 * hashing and toString use only the six constructor values.
 */
package app.analytics.userproperties;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

public final class StartupUserProperties extends UserProperties {

    @NotNull
    public final String userLanguage;
    @NotNull
    public final String deviceLanguage;
    @NotNull
    public final String userFirstOpenTime;
    @NotNull
    public final String userType;
    @NotNull
    public final String appVersion;
    @NotNull
    public final String deviceCategory;
    @NotNull
    public final String storeType;

    @NotNull
    @Override
    public Map<String, String> toMap() {
        // Most keys match the field names, but deviceLanguage is written under "language". A
        // device language of "fr" therefore appears as language=fr, next to the separate
        // userLanguage entry. storeType is the only entry not taken from a constructor argument.
        return MapsKt.mapOf(
                new Pair<>("userLanguage", userLanguage),
                new Pair<>("language", deviceLanguage),
                new Pair<>("userFirstOpenTime", userFirstOpenTime),
                new Pair<>("appVersion", appVersion),
                new Pair<>("deviceCategory", deviceCategory),
                new Pair<>("userType", userType),
                new Pair<>("storeType", storeType)
        );
    }

    public StartupUserProperties(@NotNull String userLanguage,
                                 @NotNull String deviceLanguage,
                                 @NotNull String userFirstOpenTime,
                                 @NotNull String userType,
                                 @NotNull String appVersion,
                                 @NotNull String deviceCategory) {
        this.userLanguage = userLanguage;
        this.deviceLanguage = deviceLanguage;
        this.userFirstOpenTime = userFirstOpenTime;
        this.userType = userType;
        this.appVersion = appVersion;
        this.deviceCategory = deviceCategory;
        // Set here rather than passed in, so every instance reports the same store type in toMap.
        this.storeType = "GooglePlay";
    }

    // storeType is fixed and therefore left out of equality and hashing
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StartupUserProperties)) return false;
        StartupUserProperties other = (StartupUserProperties) o;
        return Intrinsics.areEqual(userLanguage, other.userLanguage)
                && Intrinsics.areEqual(deviceLanguage, other.deviceLanguage)
                && Intrinsics.areEqual(userFirstOpenTime, other.userFirstOpenTime)
                && Intrinsics.areEqual(userType, other.userType)
                && Intrinsics.areEqual(appVersion, other.appVersion)
                && Intrinsics.areEqual(deviceCategory, other.deviceCategory);
    }

    @Override
    public int hashCode() {
        // Combines the six fields in the order equals compares them, multiplying by 31 at each
        // step, and a null field adds 0. With only userLanguage set, hashing to h, the result is h
        // times 31 to the fifth power. The int arithmetic wraps on overflow.
        int result = userLanguage != null ? userLanguage.hashCode() : 0;
        result = 31 * result + (deviceLanguage != null ? deviceLanguage.hashCode() : 0);
        result = 31 * result + (userFirstOpenTime != null ? userFirstOpenTime.hashCode() : 0);
        result = 31 * result + (userType != null ? userType.hashCode() : 0);
        result = 31 * result + (appVersion != null ? appVersion.hashCode() : 0);
        result = 31 * result + (deviceCategory != null ? deviceCategory.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // storeType is left out of this text as well, matching equals and hashCode.
        return "StartupUserProperties(userLanguage=" + userLanguage
                + ", deviceLanguage=" + deviceLanguage
                + ", userFirstOpenTime=" + userFirstOpenTime
                + ", userType=" + userType
                + ", appVersion=" + appVersion
                + ", deviceCategory=" + deviceCategory + ")";
    }
}
