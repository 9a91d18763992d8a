/*
 * One-argument Kotlin function that reacts to a ReadyToGoEvent from the room-service screen. Only
 * a menu click is handled: with no existing orders in the state captured at construction it
 * navigates to the menu template, and with orders present it builds and shows a popin with an
 * order's title and image and only a dismiss button. Other event types return without effect.
 */
package app.roomservice.rubric;

import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.cards.click.ReadyToGoEvent;
import app.di.ActivityCardUtils;
import app.ui.base.BaseViewModel;
import app.ui.popin.DismissClickListener;
import app.ui.popin.PopinDialogHelper;

import com.elvavio.normerex.R;
import com.elvavio.normerex.domain.model.content.ContentType;
import com.elvavio.normerex.domain.model.order.roomservice.RoomServiceOrder;
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceFragment;
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowCancelConflictDialog extends Lambda implements Function1 {
    public final RubricRoomServiceFragment fragment;
    public final RubricRoomServiceState state;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object readyToGoEvent) {
        ReadyToGoEvent it = (ReadyToGoEvent) readyToGoEvent;
        g1.y.c.i_2.e(it, "it");
        if (it instanceof ReadyToGoEvent.RoomServiceMenuClickEvent) {
            // Orders come from the state passed to the constructor, so the check reflects that
            // snapshot rather than later state updates.
            List<RoomServiceOrder> orders = (List) state.getRoomServiceOrders().a();
            // Null and an empty list are treated alike: both lead to navigation.
            if (orders == null || orders.isEmpty()) {
                BaseViewModel viewModel = this.fragment.getViewModel();
                ReadyToGoEvent.RoomServiceMenuClickEvent roomServiceMenuClickEvent = (ReadyToGoEvent.RoomServiceMenuClickEvent) it;
                // Navigation uses the resort id and menu id carried by the event, with content
                // type MENU.
                viewModel.navigateToTemplate(roomServiceMenuClickEvent.resortId, ContentType.MENU, roomServiceMenuClickEvent.menuId);
            } else {
                // An order is already pending: show a conflict popin for the first one
                RoomServiceOrder order = g1.u.f.q(orders);
                Context requireContext = this.fragment.requireContext();
                g1.y.c.i_2.d(requireContext, "requireContext()");
                PopinDialogHelper popinDialogHelper = new PopinDialogHelper(requireContext);
                String title = order.getTitle();
                g1.y.c.i_2.e(title, "title");
                ((AppCompatTextView) popinDialogHelper.contentText.getValue()).setText(title);
                // The order's image goes into the popin's mask image view.
                ActivityCardUtils.loadImage(order.getImage(), (AppCompatImageView) popinDialogHelper.maskImage.getValue(), false, 2);
                // The negative button closes the dialog through this action.
                DismissDialogAction dismissDialogAction = new DismissDialogAction(popinDialogHelper);
                ((AppCompatButton) popinDialogHelper.negativeButton.getValue()).setOnClickListener(new DismissClickListener(popinDialogHelper, dismissDialogAction));
                // The popin title is the fixed conflict string resource, while the content text
                // holds the order's title.
                String string = this.fragment.getString(R.string.room_services_popin_conflict_text);
                g1.y.c.i_2.d(string, "getString(R.string.room_…ices_popin_conflict_text)");
                g1.y.c.i_2.e(string, "title");
                ((AppCompatTextView) popinDialogHelper.titleText.getValue()).setText(string);
                ((AppCompatButton) popinDialogHelper.positiveButton.getValue()).setVisibility(8);
                // The positive button was set to visibility 8 (View.GONE) just above, so the shown
                // dialog offers only dismissal; a new helper and dialog are built on each such
                // click.
                popinDialogHelper.createDialog().show();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes the fragment first, then the state snapshot.
     */
    public ShowCancelConflictDialog(RubricRoomServiceFragment rubricRoomServiceFragment, RubricRoomServiceState rubricRoomServiceState) {
        super(1);
        this.fragment = rubricRoomServiceFragment;
        this.state = rubricRoomServiceState;
    }
}
