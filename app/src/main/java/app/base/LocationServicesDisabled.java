/*
 * Stateless marker BaseModel: any two instances of exactly this class are equal and hash alike.
 * Subclasses never match, since equality compares the exact runtime class.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;

public final class LocationServicesDisabled extends BaseModel {
    public LocationServicesDisabled() {
        super();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        final Class<?> aClass = other != null ? other.getClass() : null;
        return !(Intrinsics.areEqual(LocationServicesDisabled.class, aClass) ^ true);
    }

    @Override
    public int hashCode() {
        return LocationServicesDisabled.class.hashCode();
    }

}
