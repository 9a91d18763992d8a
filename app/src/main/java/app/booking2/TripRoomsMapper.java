/*
 * Pulls the rooms list out of a Trip. fetchRooms applies it through mapState to turn the observed
 * trip's state into its rooms.
 */
package app.booking2;

import com.elvavio.normerex.domain.model.Trip;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TripRoomsMapper extends Lambda implements Function1 {
    public static final TripRoomsMapper INSTANCE = new TripRoomsMapper();

    public TripRoomsMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Trip it = (Trip) o;
        return it.getRooms();
    }
}
