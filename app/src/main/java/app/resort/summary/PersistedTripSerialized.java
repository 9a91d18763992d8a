/*
 * Immutable pairing of a long trip id with a `data` string. getId serves the TripIdentified
 * interface, while equals and hashCode use both fields, so equal ids with different data do not
 * match.
 */
package app.resort.summary;

import kotlin.jvm.internal.Intrinsics;

public final class PersistedTripSerialized implements TripIdentified {
    public final long id;
    public final String data;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PersistedTripSerialized)) {
            return false;
        }
        PersistedTripSerialized serialized = (PersistedTripSerialized) object;
        if (this.id != serialized.id || !Intrinsics.areEqual(this.data, serialized.data)) {
            return false;
        }
        return true;
    }

    @Override // app.resort.summary.TripIdentified
    public long getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        long j = this.id;
        // Folds the long id into an int by xoring its halves. For example, id 1 with data "a"
        // yields 1 * 31 + 97 = 128.
        int result = (0 * 31) + ((int) (j ^ (j >>> 32)));
        String str = this.data;
        return (result * 31) + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PersistedTripSerialized(id=");
        sb.append(this.id);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }

    public PersistedTripSerialized(long id, String data) {
        // Only data needs a null check, because id is a primitive.
        Intrinsics.checkNotNullParameter(data, "data");
        this.id = id;
        this.data = data;
    }
}
