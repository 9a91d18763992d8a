/*
 * Holds a user's booking details and turns them into a string map whose keys match the field
 * names. Every field may be null. A null field still produces its key in the map, mapped to null.
 */
package app.analytics.userproperties;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

public final class BookingUserProperties extends UserProperties {
    /**
     * The stage of the stay at which the app is used. toMap sends the lowercase value rather than
     * the constant name.
     */
    public enum AppUsePeriod {
        BEFORE("before"),
        DURING("during"),
        AFTER("after");
        public final String value;

        AppUsePeriod(String value) {
            this.value = value;
        }
    }

    @Nullable
    public final String resortCode;
    @Nullable
    public final String bookingNumber;
    @Nullable
    public final String checkInDate;
    @Nullable
    public final String checkOutDate;
    @Nullable
    public final AppUsePeriod appUsePeriod;

    @NotNull
    @Override
    public Map<String, String> toMap() {
        // The enum is flattened to its string, so DURING becomes "during" and a missing period
        // becomes null. mapOf with several pairs keeps the five keys in this order.
        return MapsKt.mapOf(
                new Pair<>("resortCode", resortCode),
                new Pair<>("bookingNumber", bookingNumber),
                new Pair<>("checkInDate", checkInDate),
                new Pair<>("checkOutDate", checkOutDate),
                new Pair<>("appUsePeriod", appUsePeriod != null ? appUsePeriod.value : null)
        );
    }

    public BookingUserProperties(@Nullable String resortCode,
                                 @Nullable String bookingNumber,
                                 @Nullable String checkInDate,
                                 @Nullable String checkOutDate,
                                 @Nullable AppUsePeriod appUsePeriod) {

        this.resortCode = resortCode;
        this.bookingNumber = bookingNumber;
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        this.appUsePeriod = appUsePeriod;
    }
}
