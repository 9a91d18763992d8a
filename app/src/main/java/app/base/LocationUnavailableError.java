/*
 * Stateless marker that DeviceLocationCallback emits just before completing when the provider
 * reports location as unavailable. Equality holds between any instances of exactly this class.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;

public final class LocationUnavailableError extends BaseModel {
    public LocationUnavailableError() {
        super();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        final Class<?> aClass = other != null ? other.getClass() : null;
        return !(Intrinsics.areEqual(LocationUnavailableError.class, aClass) ^ true);
    }

    @Override
    public int hashCode() {
        return LocationUnavailableError.class.hashCode();
    }

}
