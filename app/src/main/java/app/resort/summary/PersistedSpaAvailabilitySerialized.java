/*
 * Immutable holder of a trip id, an activity id, an `updatedAt` long and a `data` string, with the
 * trip and activity ids exposed through the SpaAvailabilityKeyed getters. equals and hashCode both
 * include all four fields. Two instances with the same trip and activity ids but a different
 * updatedAt are therefore unequal.
 */
package app.resort.summary;

import kotlin.jvm.internal.Intrinsics;

public final class PersistedSpaAvailabilitySerialized implements SpaAvailabilityKeyed {
    public final long tripId;
    public final String activityId;
    public final long updatedAt;
    public final String data;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PersistedSpaAvailabilitySerialized)) {
            return false;
        }
        PersistedSpaAvailabilitySerialized serialized = (PersistedSpaAvailabilitySerialized) object;
        // Fields are compared in declaration order: longs by value, strings through the null-safe
        // Intrinsics.areEqual.
        if (this.tripId != serialized.tripId || !Intrinsics.areEqual(this.activityId, serialized.activityId) || this.updatedAt != serialized.updatedAt || !Intrinsics.areEqual(this.data, serialized.data)) {
            return false;
        }
        return true;
    }

    @Override // app.resort.summary.SpaAvailabilityKeyed
    public String getActivityId() {
        return this.activityId;
    }

    @Override // app.resort.summary.SpaAvailabilityKeyed
    public long getTripId() {
        return this.tripId;
    }

    @Override
    public int hashCode() {
        long j = this.tripId;
        int result = ((0 * 31) + ((int) (j ^ (j >>> 32)))) * 31;
        String str = this.activityId;
        // The activityId hash is added here without a multiply. The 31 multiply happens on the
        // next line, before updatedAt is mixed in.
        int result2 = result + (str != null ? str.hashCode() : 0);
        long j2 = this.updatedAt;
        // For example, tripId 1, activityId "a" and updatedAt 2 give ((1 * 31) + 97) * 31 + 2 =
        // 128 * 31 + 2 = 3970.
        int result3 = (result2 * 31) + ((int) (j2 ^ (j2 >>> 32)));
        String str2 = this.data;
        return (result3 * 31) + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PersistedSpaAvailabilitySerialized(tripId=");
        sb.append(this.tripId);
        sb.append(", activityId=");
        sb.append(this.activityId);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }

    public PersistedSpaAvailabilitySerialized(long tripId, String activityId, long updatedAt, String data) {
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        Intrinsics.checkNotNullParameter(data, "data");
        this.tripId = tripId;
        this.activityId = activityId;
        this.updatedAt = updatedAt;
        this.data = data;
    }
}
