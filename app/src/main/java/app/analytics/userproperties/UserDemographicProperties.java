/*
 * Holds a user's demographic and login details and turns them into a map of eight strings keyed by
 * field name. Every field is nullable, and a missing value keeps its key mapped to null. Unlike
 * the single-field property classes here, it defines no equals, hashCode or toString of its own,
 * so two instances are equal only if they are the same object.
 */
package app.analytics.userproperties;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

public final class UserDemographicProperties extends UserProperties {

    /**
     * Login status as a yes/no flag. toMap sends its lowercase string, so YES becomes "yes" and NO
     * becomes "no".
     */
    public enum YesNo {
        YES("yes"),
        NO("no");

        public final String value;

        YesNo(String value) {
            this.value = value;
        }
    }

    @Nullable
    public final String userAge;
    @Nullable
    public final String ageRange;
    @Nullable
    public final String userGender;
    @Nullable
    public final String userCountry;
    @Nullable
    public final YesNo loginStatus;
    @Nullable
    public final String loginType;
    @Nullable
    public final String neolaneId;
    @Nullable
    public final String gmNumber;

    /**
     * Only loginStatus is converted; the seven other fields are copied to the map unchanged.
     */
    @NotNull
    @Override
    public Map<String, String> toMap() {
        // Eight entries in all, each taken from a field; any of them may be null.
        return MapsKt.mapOf(
                new Pair<>("userAge", userAge),
                new Pair<>("ageRange", ageRange),
                new Pair<>("userGender", userGender),
                new Pair<>("userCountry", userCountry),
                new Pair<>("loginStatus", loginStatus == null ? null : loginStatus.value),
                new Pair<>("loginType", loginType),
                new Pair<>("neolaneId", neolaneId),
                new Pair<>("gmNumber", gmNumber)
        );
    }

    /**
     * Stores each argument as given, with no checks or defaults. userAge and ageRange are kept
     * independently, and nothing here derives one from the other. Passing null for loginStatus
     * gives a loginStatus entry of null in toMap.
     */
    public UserDemographicProperties(@Nullable String userAge,
                                     @Nullable String ageRange,
                                     @Nullable String userGender,
                                     @Nullable String userCountry,
                                     @Nullable YesNo loginStatus,
                                     @Nullable String loginType,
                                     @Nullable String neolaneId,
                                     @Nullable String gmNumber) {
        this.userAge = userAge;
        this.ageRange = ageRange;
        this.userGender = userGender;
        this.userCountry = userCountry;
        this.loginStatus = loginStatus;
        this.loginType = loginType;
        this.neolaneId = neolaneId;
        this.gmNumber = gmNumber;
    }
}
