/*
 * Declares the four calls that configure the selector: its string id, click listener, menu
 * visibility and selected timeslot.
 */
package app.roomservice.order;

import android.view.View;

/**
 * Chainable setters of RoomServiceTimeSelectorModel; every call returns the builder.
 */
public interface RoomServiceTimeSelectorModelBuilder {
    RoomServiceTimeSelectorModelBuilder withStringId(CharSequence key);

    RoomServiceTimeSelectorModelBuilder setClickListener(View.OnClickListener clickListener);

    RoomServiceTimeSelectorModelBuilder setIsMenuShown(boolean isMenuShown);

    RoomServiceTimeSelectorModelBuilder setSelectedTimeslot(String selectedTimeslot);
}
