/*
 * Turns a tap on an order's cancel control into two effects: a cancel action for the order id is
 * handed to the fragment's view model, and then a confirmation popin is shown. The popin is an
 * AlertDialog over an inflated layout. Its title and image come from the order, and its question
 * and button labels come from string resources. Two CancelOrderPopinAction instances, tagged 0 and
 * 1, go to the positive button and to the negative button plus the dismiss listener. Those three
 * listeners share one BooleanRef, while the close icon is given only the dialog.
 */
package app.roomservice.rubric;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.di.ActivityCardUtils;

import com.elvavio.normerex.R;
import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.order.roomservice.RoomServiceOrder;
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceFragment;
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Ref;

import unnamed.CancelOrderPopinAction;
import unnamed.ConfirmDialogClickListener;

/**
 * Click handler for an order's cancel button. It runs CancelRoomServiceOrderAction, then shows a
 * confirmation popin.
 */
public final class CancelOrderClickListener implements View.OnClickListener {
    /**
     * Supplies the view model, strings, inflater and contexts, and is passed into both popin
     * actions.
     */
    public final RubricRoomServiceFragment fragment;
    /**
     * Supplies the id for the cancel action and the popin's title and image.
     */
    public final RoomServiceOrder order;

    public CancelOrderClickListener(RubricRoomServiceFragment rubricRoomServiceFragment, RoomServiceOrder roomServiceOrder) {
        this.fragment = rubricRoomServiceFragment;
        this.order = roomServiceOrder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RubricRoomServiceViewModel viewModel = this.fragment.getViewModel();
        String orderId = this.order.getOrderId();
        // Throws NullPointerException before anything is dispatched if the fragment has no view
        // model.
        Objects.requireNonNull(viewModel);
        // A null order id throws here, so neither the action nor the popin happens.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderId, "orderId");
        // Issued before the popin is built, so this call does not depend on the user's answer.
        viewModel.readState(new CancelRoomServiceOrderAction(viewModel, orderId));
        RubricRoomServiceFragment fragment = this.fragment;
        RoomServiceOrder order = this.order;
        Objects.requireNonNull(fragment);
        String title = order.getTitle();
        Image image = order.getImage();
        String questionText = fragment.getString(R.string.room_services_cta_cancel_confirmation_question);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(questionText, "getString(R.string.room_…el_confirmation_question)");
        // Tag 0 is given only to the positive button listener. Tag 1, built next, goes to both the
        // negative button and the dismiss listener.
        CancelOrderPopinAction onConfirmClicked = new CancelOrderPopinAction(0, fragment, order);
        CancelOrderPopinAction onCancelClicked = new CancelOrderPopinAction(1, fragment, order);
        // These checks run after readState, so a null title throws with the cancel action already
        // issued and no popin shown.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "$this$buildCancelOrderPopin");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "popinTitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(questionText, "textParagraph");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onConfirmClicked, "onConfirmClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCancelClicked, "onCancelClicked");
        // Shared by the dismiss listener and both button listeners; it starts false.
        Ref.BooleanRef handled = new Ref.BooleanRef();
        handled.element = false;
        // Built from getContext, whereas the window background below uses requireContext, which
        // throws when the fragment has no context.
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        // Inflated with no parent; the builder attaches it through setView.
        View inflate = fragment.getLayoutInflater().inflate(R.layout.room_service_cancel_order_popin, null);
        builder.setView(inflate);
        // Receives the same tag-1 action as the negative button, together with the shared flag.
        builder.setOnDismissListener(new DismissListener(handled, onCancelClicked));
        // The casts require these ids to resolve to AppCompat widgets in the layout, otherwise
        // ClassCastException is thrown.
        Button button = (AppCompatButton) inflate.findViewById(R.id.positive_button);
        Button button2 = (AppCompatButton) inflate.findViewById(R.id.negative_button);
        ImageView closeButton = (ImageView) inflate.findViewById(R.id.close_button);
        TextView textView = (AppCompatTextView) inflate.findViewById(R.id.popin_title);
        TextView textView2 = (AppCompatTextView) inflate.findViewById(R.id.popin_content);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.image_activity);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "positiveButton");
        button.setText(fragment.getString(R.string.room_services_cta_cancel_confirmation_yes));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button2, "negativeButton");
        button2.setText(fragment.getString(R.string.room_services_cta_cancel_confirmation_no));
        // Shown before its texts and image are set; those are filled in just after.
        AlertDialog show = builder.show();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(show, "popin");
        Window window = show.getWindow();
        // getWindow can return null, and the background is then left as it is.
        if (window != null) {
            // Applies a white shape drawable as the dialog window's background.
            window.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_dialog_white));
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "title");
        textView.setText(title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "content");
        textView2.setText(questionText);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "image");
        // The order's image is loaded into the layout's image view after the dialog is already
        // visible.
        ActivityCardUtils.loadImage(image, imageView);
        // 0 is View.VISIBLE.
        button.setVisibility(0);
        // Each button listener receives its own index, the shared flag, its action and the dialog,
        // so it can reach the popin it belongs to.
        button.setOnClickListener(new ConfirmDialogClickListener(0, handled, onConfirmClicked, show));
        button2.setOnClickListener(new ConfirmDialogClickListener(1, handled, onCancelClicked, show));
        // Close gets only the dialog, not the shared flag or either action. Any response to
        // closing comes from the dismiss listener.
        closeButton.setOnClickListener(new DismissDialogClickListener(show));
    }
}
