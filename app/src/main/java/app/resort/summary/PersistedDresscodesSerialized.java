/*
 * Pairs a resort id with a serialized string in final fields and exposes the id through
 * DresscodesResortScoped. equals, hashCode and toString each use both fields, resortId first.
 */
package app.resort.summary;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a resort identifier with its serialized payload. Both fields decide equality and hashing.
 */
public final class PersistedDresscodesSerialized implements DresscodesResortScoped {
    public final String resortId;
    public final String data;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PersistedDresscodesSerialized)) {
            return false;
        }
        PersistedDresscodesSerialized serialized = (PersistedDresscodesSerialized) object;
        // Both fields must match. Intrinsics.areEqual tolerates null on either side.
        if (Intrinsics.areEqual(this.resortId, serialized.resortId) && Intrinsics.areEqual(this.data, serialized.data)) {
            return true;
        }
        return false;
    }

    @Override // app.resort.summary.DresscodesResortScoped
    public String getResortId() {
        return this.resortId;
    }

    @Override
    public int hashCode() {
        String str = this.resortId;
        // str2 is the fallback for a null resortId and is later overwritten with data only when
        // data is non-null. Both fields therefore share the same null fallback.
        String str2 = "";
        // Resort hash times 31 plus data hash. The order matters: swapping the values gives a
        // different hash.
        int result = (str != null ? str.hashCode() : str2.hashCode()) * 31;
        String str3 = this.data;
        if (str3 != null) {
            str2 = str3;
        }
        return result + str2.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PersistedDresscodesSerialized(resortId=");
        sb.append(this.resortId);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Both arguments are checked before any assignment, so a null argument throws and no instance
     * is built.
     */
    public PersistedDresscodesSerialized(String resortId, String data) {
        Intrinsics.checkNotNullParameter(resortId, "resortId");
        Intrinsics.checkNotNullParameter(data, "data");
        this.resortId = resortId;
        this.data = data;
    }
}
