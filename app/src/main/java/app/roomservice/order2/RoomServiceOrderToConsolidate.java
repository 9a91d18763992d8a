/*
 * Immutable value for one room-service order prepared for consolidation: its id, resort, menu,
 * delivery instant and trip. It exposes the id and resort id through ContentIdentified. Its
 * equals, hashCode and toString each cover all five fields, so two instances with equal fields
 * behave as the same key in sets and maps.
 */
package app.roomservice.order2;

import app.resort.summary.ContentIdentified;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.Instant;

public final class RoomServiceOrderToConsolidate implements ContentIdentified {
    public final String id;
    public final String resortId;
    public final int menuId;
    public final Instant deliveryDateTime;
    public final int tripId;

    public RoomServiceOrderToConsolidate(String id, String resortId, int menuId, Instant deliveryDateTime, int tripId) {
        // id, resortId and deliveryDateTime must be non-null; menuId and tripId have no range
        // check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(resortId, "resortId");
        Intrinsics.checkNotNullParameter(deliveryDateTime, "deliveryDateTime");
        this.id = id;
        this.resortId = resortId;
        this.menuId = menuId;
        this.deliveryDateTime = deliveryDateTime;
        this.tripId = tripId;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getResortId() {
        return this.resortId;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise the other object must be this class
        // and match on every field, with the ints compared by value and the Instant by equals.
        if (this != obj) {
            if ((obj instanceof RoomServiceOrderToConsolidate)) {
                RoomServiceOrderToConsolidate roomServiceOrderToConsolidate = (RoomServiceOrderToConsolidate) obj;
                if (Intrinsics.areEqual(this.id, roomServiceOrderToConsolidate.id) && Intrinsics.areEqual(this.resortId, roomServiceOrderToConsolidate.resortId) && this.menuId == roomServiceOrderToConsolidate.menuId && Intrinsics.areEqual(this.deliveryDateTime, roomServiceOrderToConsolidate.deliveryDateTime) && this.tripId == roomServiceOrderToConsolidate.tripId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.resortId;
        int hashCode2 = str2 != null ? str2.hashCode() : 0;
        int i = this.menuId;
        // Fields are folded in with the usual 31 multiplier. If the id, resort id and date hashes
        // were all 0, with menuId 1 and tripId 2, hashCode3 is ((0+0)*31+1)*31 = 31 and the result
        // is (31+0)*31+2 = 963.
        int hashCode3 = (((hashCode + hashCode2) * 31) + i) * 31;
        Instant dateTime = this.deliveryDateTime;
        return ((hashCode3 + (dateTime != null ? dateTime.hashCode() : 0)) * 31) + this.tripId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RoomServiceOrderToConsolidate(id=");
        builder.append(this.id);
        builder.append(", resortId=");
        builder.append(this.resortId);
        builder.append(", menuId=");
        builder.append(this.menuId);
        builder.append(", deliveryDateTime=");
        builder.append(this.deliveryDateTime);
        builder.append(", tripId=");
        return builder.append(this.tripId).append(")").toString();
    }

}
