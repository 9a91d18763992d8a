/*
 * Immutable latitude and longitude pair that DeviceLocationCallback emits as a BaseModel item,
 * with value equality and hashing over both coordinates.
 */
package app.base;

public final class DeviceLocation extends BaseModel {
    public final double latitude;
    public final double longitude;

    public DeviceLocation(double latitude, double longitude) {
        super();
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DeviceLocation) {
                DeviceLocation location = (DeviceLocation) other;
                // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from
                // -0.0, which keeps equals consistent with Double.hashCode below.
                if (Double.compare(this.latitude, location.latitude) == 0 &&
                        Double.compare(this.longitude, location.longitude) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes both coordinate hashes with the multiplier 31, so swapping latitude and longitude
        // usually yields a different hash.
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DeviceLocation(latitude=");
        builder.append(latitude);
        builder.append(", longitude=");
        builder.append(longitude);
        builder.append(")");
        return builder.toString();
    }
}
