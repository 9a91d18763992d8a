/*
 * Opens a tapped room through the fragment's view model navigator, using the resort id from the
 * captured state and the room's id.
 */
package app.accommodation;

import android.view.View;

import com.elvavio.normerex.domain.model.content.Room;
import com.elvavio.normerex.ui.accommodation.AccommodationCategoriesFragment;
import com.elvavio.normerex.ui.accommodation.AccommodationCategoriesState;

public final class RoomClickListener implements View.OnClickListener {
    public final Room room;
    public final AccommodationCategoriesFragment screenOwner;
    public final AccommodationCategoriesState state;

    public RoomClickListener(Room room, AccommodationCategoriesFragment rubricScreenOwner, AccommodationCategoriesState accommodationCategoriesState) {
        this.room = room;
        this.screenOwner = rubricScreenOwner;
        this.state = accommodationCategoriesState;
    }

    public final void onClick(View view) {
        // The resort id comes from the state given at construction, not from whatever state the
        // fragment holds at click time.
        this.screenOwner.getViewModel().getNavigator().openRoom(this.state.getResortId(), this.room.getId());
    }
}
