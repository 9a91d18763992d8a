/*
 * Holds a resort id, a change marker string and a serialized payload in final fields, and exposes
 * resortId and changed through ResortChangeTracked. equals and hashCode both cover all three
 * fields in the order resortId, changed, data, so objects that compare equal hash equally, and
 * toString prints them in the same order.
 */
package app.resort.summary;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serialized resort record. changed is part of equality, so the same resort with a different
 * changed value is not equal.
 */
public final class PersistedResortSerialized implements ResortChangeTracked {
    public final String changed;
    public final String data;
    public final String resortId;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PersistedResortSerialized)) {
            return false;
        }
        PersistedResortSerialized serialized = (PersistedResortSerialized) object;
        // The short-circuit stops at the first mismatch, so data, the last field, is compared only
        // when resortId and changed already match.
        if (Intrinsics.areEqual(this.resortId, serialized.resortId) && Intrinsics.areEqual(this.changed, serialized.changed) && Intrinsics.areEqual(this.data, serialized.data)) {
            return true;
        }
        return false;
    }

    @Override // app.resort.summary.ResortChangeTracked
    public String getChanged() {
        return this.changed;
    }

    @Override // app.resort.summary.ResortChangeTracked
    public String getResortId() {
        return this.resortId;
    }

    @Override
    public int hashCode() {
        String str = this.resortId;
        // Each field's hash, or 0 for null, is added and the total multiplied by 31 before the
        // next field. With hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.changed;
        int result2 = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.data;
        return result2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PersistedResortSerialized(resortId=");
        sb.append(this.resortId);
        sb.append(", changed=");
        sb.append(this.changed);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The argument order resortId, changed, data differs from the field declaration order. Callers
     * must pass values by position in this order.
     */
    public PersistedResortSerialized(String resortId, String changed, String data) {
        // Every argument is checked before any field is set, so one null argument throws and no
        // object is created.
        Intrinsics.checkNotNullParameter(resortId, "resortId");
        Intrinsics.checkNotNullParameter(changed, "changed");
        Intrinsics.checkNotNullParameter(data, "data");
        this.resortId = resortId;
        this.changed = changed;
        this.data = data;
    }
}
