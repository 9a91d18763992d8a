/*
 * Each method forwards to a setter of the base header model and returns this, so a header is
 * configured in one chained expression.
 */
package app.roomservice.menu;

import android.view.View;

import com.elvavio.normerex.domain.model.Image;

/**
 * The menu header model under the name the menu screen builds, with its chained setters.
 */
public class RoomServiceMenuHeaderModel_ extends RoomServiceMenuHeaderModel {

    /**
     * Overridden so the return type is this subclass, and the header setters can follow id in the
     * chain.
     */
    @Override
    public RoomServiceMenuHeaderModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public RoomServiceMenuHeaderModel_ title(CharSequence title) {
        setTitle(title);
        return this;
    }

    public RoomServiceMenuHeaderModel_ backgroundImage(Image backgroundImage) {
        setBackgroundImage(backgroundImage);
        return this;
    }

    public RoomServiceMenuHeaderModel_ openingHours(CharSequence openingHours) {
        setOpeningHours(openingHours);
        return this;
    }

    /**
     * The flag is stored through setOrderButtonVisible, which has a different name from this call.
     */
    public RoomServiceMenuHeaderModel_ showOrderButton(boolean showOrderButton) {
        setOrderButtonVisible(showOrderButton);
        return this;
    }

    public RoomServiceMenuHeaderModel_ orderClickListener(View.OnClickListener orderClickListener) {
        setOrderClickListener(orderClickListener);
        return this;
    }
}
