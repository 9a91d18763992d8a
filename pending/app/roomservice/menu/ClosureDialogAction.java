/*
 * Function run with the room service menu state. Once the syleNor value has loaded, it shows an
 * alert dialog through the fragment of the held MenuEventHandler. The dialog's title is the
 * unavailable string, its message is the fragment's delivery hours text built from syleNor's start
 * and end times, and it has a single positive button. That button closes the dialog through the
 * shared DismissDialogListener.
 */
package app.roomservice.menu;

import android.app.AlertDialog;

import com.elvavio.normerex.R;
import com.elvavio.normerex.domain.model.SyleNor;
import com.elvavio.normerex.ui.roomservice.menu.RoomServiceMenuFragment;
import com.elvavio.normerex.ui.roomservice.menu.RoomServiceMenuState;

import g1.Unit;
import g1.y.b.Function1;
import g1.y.c.Intrinsics;
import g1.y.c.Lambda;

import java.util.Locale;
import java.util.Objects;

import org.threeten.bp.LocalTime;

public final class ClosureDialogAction extends Lambda implements Function1<RoomServiceMenuState, Unit> {
    public final MenuEventHandler outerHolder;

    @Override
    public Unit invoke(RoomServiceMenuState roomServiceMenuState) {
        RoomServiceMenuState roomServiceMenuState2 = roomServiceMenuState;
        Intrinsics.e(roomServiceMenuState2, "state");
        Unit unit = null;
        SyleNor syleNor = roomServiceMenuState2.getSyleNor().invoke();
        // When syleNor has not loaded, no dialog is shown and invoke returns null instead of Unit.
        if (syleNor != null) {
            RoomServiceMenuFragment roomServiceMenuFragment = this.outerHolder.fragment;
            LocalTime roomServiceStartTime = syleNor.getRoomServiceStartTime();
            LocalTime roomServiceEndTime = syleNor.getRoomServiceEndTime();
            int i = RoomServiceMenuFragment.DEFAULT_INDEX;
            Objects.requireNonNull(roomServiceMenuFragment);
            // The start and end times are passed unchanged to formatDeliveryHours, which fills the
            // message string resource with them.
            AlertDialog.Builder message = new AlertDialog.Builder(roomServiceMenuFragment.requireContext(), R.style.AlertDialogNormeRexTheme).setTitle(R.string.room_services_popin_unavailable).setMessage(roomServiceMenuFragment.formatDeliveryHours(R.string.my_liverequest_popin_unavailable_text, roomServiceStartTime, roomServiceEndTime));
            String string = roomServiceMenuFragment.getString(R.string.room_services_popin_unavailable_cta);
            Intrinsics.d(string, "getString(R.string.room_…es_popin_unavailable_cta)");
            // A fixed English locale keeps the upper-casing of the button label independent of the
            // device locale. Case rules can differ between locales, for example for the letter i
            // in Turkish.
            Locale locale = Locale.ENGLISH;
            Intrinsics.d(locale, "Locale.ENGLISH");
            String upperCase = string.toUpperCase(locale);
            Intrinsics.d(upperCase, "(this as java.lang.String).toUpperCase(locale)");
            message.setPositiveButton(upperCase, DismissDialogListener.dismissListener).show();
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    public ClosureDialogAction(MenuEventHandler eventHandler) {
        super(1);
        this.outerHolder = eventHandler;
    }
}
