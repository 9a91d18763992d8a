/*
 * Immutable holder of a seminar id, a resort id and code, an attendee id and token, and a `data`
 * string. Five of the six fields are exposed through the SeminarAttendeeInfo getters, while `data`
 * is reachable only as a public field. equals, hashCode and toString all walk the fields in
 * declaration order, so adding or changing a field means updating all three methods together.
 */
package app.resort.summary;

import kotlin.jvm.internal.Intrinsics;

public final class PersistedSeminarSerialized implements SeminarAttendeeInfo {
    public final long seminarId;
    public final String resortId;
    public final String resortCode;
    public final String attendeeId;
    public final String attendeeToken;
    public final String data;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PersistedSeminarSerialized)) {
            return false;
        }
        PersistedSeminarSerialized serialized = (PersistedSeminarSerialized) object;
        // Compares the long id first, so a different seminar is rejected before any string
        // comparison. Every one of the six fields, including `data`, must match.
        if (this.seminarId != serialized.seminarId || !Intrinsics.areEqual(this.resortId, serialized.resortId) || !Intrinsics.areEqual(this.resortCode, serialized.resortCode) || !Intrinsics.areEqual(this.attendeeId, serialized.attendeeId) || !Intrinsics.areEqual(this.attendeeToken, serialized.attendeeToken) || !Intrinsics.areEqual(this.data, serialized.data)) {
            return false;
        }
        return true;
    }

    @Override // app.resort.summary.SeminarAttendeeInfo
    public String getAttendeeId() {
        return this.attendeeId;
    }

    @Override // app.resort.summary.SeminarAttendeeInfo
    public String getAttendeeToken() {
        return this.attendeeToken;
    }

    @Override // app.resort.summary.SeminarAttendeeInfo
    public String getResortCode() {
        return this.resortCode;
    }

    @Override // app.resort.summary.SeminarAttendeeInfo
    public String getResortId() {
        return this.resortId;
    }

    @Override // app.resort.summary.SeminarAttendeeInfo
    public long getSeminarId() {
        return this.seminarId;
    }

    @Override
    public int hashCode() {
        long j = this.seminarId;
        // The `0 * 31` term seeds the usual 31-multiplier chain. The xor of the high and low 32
        // bits folds the long into an int; for example, seminarId 2^32 + 5 gives 1 ^ 5 = 4.
        int result = ((0 * 31) + ((int) (j ^ (j >>> 32)))) * 31;
        String str = this.resortId;
        // result2 holds the data hash and stays 0 when data is null. It is added last, without a
        // further multiply.
        int result2 = 0;
        int result3 = (result + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.resortCode;
        int result4 = (result3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.attendeeId;
        int result5 = (result4 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.attendeeToken;
        int result6 = (result5 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.data;
        if (str5 != null) {
            result2 = str5.hashCode();
        }
        return result6 + result2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PersistedSeminarSerialized(seminarId=");
        sb.append(this.seminarId);
        sb.append(", resortId=");
        sb.append(this.resortId);
        sb.append(", resortCode=");
        sb.append(this.resortCode);
        sb.append(", attendeeId=");
        sb.append(this.attendeeId);
        sb.append(", attendeeToken=");
        sb.append(this.attendeeToken);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Every String parameter throws when null, so a constructed instance has five non-null string
     * fields. seminarId is a primitive long and needs no check.
     */
    public PersistedSeminarSerialized(long seminarId, String resortId, String resortCode, String attendeeId, String attendeeToken, String data) {
        Intrinsics.checkNotNullParameter(resortId, "resortId");
        Intrinsics.checkNotNullParameter(resortCode, "resortCode");
        Intrinsics.checkNotNullParameter(attendeeId, "attendeeId");
        Intrinsics.checkNotNullParameter(attendeeToken, "attendeeToken");
        Intrinsics.checkNotNullParameter(data, "data");
        this.seminarId = seminarId;
        this.resortId = resortId;
        this.resortCode = resortCode;
        this.attendeeId = attendeeId;
        this.attendeeToken = attendeeToken;
        this.data = data;
    }
}
