/*
 * Immutable record of a resort id and a long `lastCmsPoll` value. Equality needs both fields to be
 * equal, and hashCode mixes the same two fields, so equal objects always produce equal hashes.
 */
package app.resort.summary;

import kotlin.jvm.internal.Intrinsics;

public final class PersistedCacheResortContentDateTime {
    public final long lastCmsPoll;
    public final String resortId;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PersistedCacheResortContentDateTime)) {
            return false;
        }
        PersistedCacheResortContentDateTime dateTime = (PersistedCacheResortContentDateTime) object;
        if (!Intrinsics.areEqual(this.resortId, dateTime.resortId) || this.lastCmsPoll != dateTime.lastCmsPoll) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.resortId;
        // Long.hashCode folds the 64-bit value into an int. For example, resortId "a" with
        // lastCmsPoll 7 gives 97 * 31 + 7 = 3014.
        return ((str != null ? str.hashCode() : 0) * 31) + Long.hashCode(this.lastCmsPoll);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PersistedCacheResortContentDateTime(resortId=");
        sb.append(this.resortId);
        sb.append(", lastCmsPoll=");
        sb.append(this.lastCmsPoll);
        sb.append(")");
        return sb.toString();
    }

    public PersistedCacheResortContentDateTime(String resortId, long lastCmsPoll) {
        // Only resortId is null-checked, because the long primitive cannot be null.
        Intrinsics.checkNotNullParameter(resortId, "resortId");
        this.resortId = resortId;
        this.lastCmsPoll = lastCmsPoll;
    }
}
