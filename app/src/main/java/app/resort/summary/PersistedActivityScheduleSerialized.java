/*
 * Immutable pairing of a resort id with a `data` string, exposed to callers through the
 * ResortScoped getter. equals, hashCode and toString cover both fields in the same order, so two
 * instances match only when both strings are equal.
 */
package app.resort.summary;

import kotlin.jvm.internal.Intrinsics;

public final class PersistedActivityScheduleSerialized implements ResortScoped {
    public final String resortId;
    public final String data;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PersistedActivityScheduleSerialized)) {
            return false;
        }
        PersistedActivityScheduleSerialized serialized = (PersistedActivityScheduleSerialized) object;
        if (Intrinsics.areEqual(this.resortId, serialized.resortId) && Intrinsics.areEqual(this.data, serialized.data)) {
            return true;
        }
        return false;
    }

    @Override // app.resort.summary.ResortScoped
    public String getResortId() {
        return this.resortId;
    }

    @Override
    public int hashCode() {
        String str = this.resortId;
        String str2 = "";
        // Seeds the hash with resortId's hash times 31, substituting an empty string's hash when
        // the field is null. For example, resortId "a" and data "b" give 97 * 31 + 98 = 3105.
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
        sb.append("PersistedActivityScheduleSerialized(resortId=");
        sb.append(this.resortId);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }

    public PersistedActivityScheduleSerialized(String resortId, String data) {
        // Kotlin's checkNotNullParameter throws on a null argument, so neither final field is null
        // once the constructor returns.
        Intrinsics.checkNotNullParameter(resortId, "resortId");
        Intrinsics.checkNotNullParameter(data, "data");
        this.resortId = resortId;
        this.data = data;
    }
}
