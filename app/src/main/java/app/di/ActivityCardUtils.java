package app.di;

import android.app.AlertDialog;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.elvavio.normerex.R;
import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.SyleNor;
import com.elvavio.normerex.domain.model.content.ski.SkiSector;
import java.util.List;

import app.core.common.ui.GoViewsKt;
import app.dratelix.LoyaltyCategory;

/**
 * Static helpers the screens share.
 */
public final class ActivityCardUtils {

    private ActivityCardUtils() {
    }

    /**
     * Scrolls the fragment's list to the given adapter position.
     */
    public static void scrollToPosition(app.ui.base.EpoxyListFragment fragment, int position) {
        fragment.getRecyclerView().scrollToPosition(position);
    }

    /**
     * Scales the bitmap down so that its longer side is at most maxSize; a smaller one is returned
     * as it is.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxSize) {
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest <= maxSize) {
            return bitmap;
        }
        float ratio = (float) maxSize / longest;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio), Math.round(bitmap.getHeight() * ratio), true);
    }

    /**
     * Opens the resort's web page, with the tracking parameters appended, in the browser. A resort
     * without a web page opens nothing.
     */
    public static void openResortLink(Fragment fragment, SyleNor detail, String trackingParameters) {
        String webSite = detail.getWebSiteApi();
        if (webSite == null || webSite.isEmpty()) {
            return;
        }
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webSite + trackingParameters)));
    }

    /**
     * Restarts the screen's activity in a new task with the given extras, for instance after a
     * language change.
     */
    public static void recreateWithState(Fragment fragment, Bundle state) {
        Activity activity = fragment.requireActivity();
        Intent intent = new Intent(activity, activity.getClass());
        intent.putExtras(state);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Offers to share the trip through the apps that take a text.
     */
    public static void shareTrip(Context context, long tripId) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.resort_share_trip_text, tripId));
        Intent chooser = Intent.createChooser(share, context.getString(R.string.resort_trip_share));
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public static void dismissDialog(AlertDialog alertDialog) {
        alertDialog.dismiss();
    }

    /**
     * Loads the image into the view; a null image clears the view.
     */
    public static void loadImage(Image image, ImageView view) {
        Glide.with(view).load(image != null ? image.getUrl() : null).into(view);
    }

    /**
     * Loads the url into the view; a null url clears the view.
     */
    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public static void loadLoyaltyBadge(LoyaltyCategory loyaltyCategory, ImageView view) {
        GoViewsKt.showLoyaltyBadge(loyaltyCategory, view);
    }

    public static RequestManager withGlide(Context context) {
        return Glide.with(context);
    }

    /**
     * Fills a circle of the given colour on the canvas.
     */
    public static void drawCircle(android.graphics.Canvas canvas, double centerX, double centerY, double radius, int color) {
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        canvas.drawCircle((float) centerX, (float) centerY, (float) radius, paint);
    }

    /**
     * The sector whose hash code is the menu item id (the sector menus use it as item id), or null.
     */
    public static SkiSector findSector(List<SkiSector> sectors, int itemId) {
        for (SkiSector sector : sectors) {
            if (sector.hashCode() == itemId) return sector;
        }
        return null;
    }

    /**
     * Adds the booking contact fields (room, phone, email) to the controller. Each item's index
     * is the input type of its field.
     */
    public static void addBookingContact(com.airbnb.epoxy.EpoxyController controller,
            com.elvavio.normerex.ui.common.booking.book.BookingContactViewModel viewModel,
            com.elvavio.normerex.ui.common.booking.book.BookingContactState state,
            android.content.res.Resources resources,
            i.a.a.a.b.n.actions.SuggestionItem rooms,
            i.a.a.a.b.n.actions.IndexedItem phone,
            i.a.a.a.b.n.actions.IndexedItem email) {
        app.ui.models.EditParameterModel room = new app.ui.models.EditParameterModel();
        room.id("contact-room");
        room.hint(R.string.booking_contact_room_number);
        room.inputText(state.getContactRoomNumber());
        room.editMode = rooms.index;
        room.onChange = new unnamed.BookingContactTextHandler(2, null, null, viewModel);
        room.addTo(controller);
        app.ui.models.EditParameterModel phoneNumber = new app.ui.models.EditParameterModel();
        phoneNumber.id("contact-phone");
        phoneNumber.hint(R.string.profile_phone_number);
        phoneNumber.inputText(state.getContactPhoneNumber());
        phoneNumber.editMode = phone.index;
        phoneNumber.onChange = new unnamed.BookingContactTextHandler(0, null, null, viewModel);
        phoneNumber.addTo(controller);
        app.ui.models.EditParameterModel emailAddress = new app.ui.models.EditParameterModel();
        emailAddress.id("contact-email");
        emailAddress.hint(R.string.profile_email);
        emailAddress.inputText(state.getContactEmail());
        emailAddress.editMode = email.index;
        emailAddress.onChange = new unnamed.BookingContactTextHandler(1, null, null, viewModel);
        emailAddress.addTo(controller);
        // A malformed email is told under its field.
        if (state.getEmailState() instanceof com.elvavio.normerex.ui.common.model.StatusMessage.Error) {
            app.ui.models.ParagraphModel emailError = new app.ui.models.ParagraphModel();
            emailError.id("contact-email-error");
            emailError.textContent(((com.elvavio.normerex.ui.common.model.StatusMessage.Error) state.getEmailState()).getMessage());
            emailError.addTo(controller);
        }
    }

    /**
     * Shows the outcome of a booking request on the screen that made it: a slot that overlaps
     * another booking asks whether to book it anyway; a refused or failed booking shows the server
     * error; a booked slot shows nothing, the screen reloads its list.
     * The trailing values are the Kotlin default-argument slots of its callers (mask last).
     */
    public static void handleBookingStatus(Fragment fragment, com.elvavio.normerex.domain.model.booking.BookingStatus bookingStatus, com.elvavio.normerex.ui.common.booking.book.BookingPopinViewModel viewModel, com.elvavio.normerex.ui.common.booking.book.BookingPopinState state, app.analytics.ResortEventDispatcher eventLogger, boolean isSpa, boolean fromRubric, Object first, Object second, Object third, int mask) {
        if (bookingStatus instanceof com.elvavio.normerex.domain.model.booking.BookingStatus.IgnorableBusy) {
            // The slot overlaps another booking of the trip: the popin's button books it anyway.
            i.a.a.a.b.n.actions.ForcePressedAction forcePressed = new i.a.a.a.b.n.actions.ForcePressedAction(viewModel);
            new app.roomservice.order.SimplePopinFragment(null, fragment.getString(R.string.booking_busy_popin_text), dialog -> {
                dialog.dismiss();
                forcePressed.invoke();
                return kotlin.Unit.INSTANCE;
            }, null, null, fragment.getString(R.string.booking_busy_popin_cta)).show(fragment.getParentFragmentManager(), "booking-busy-popin");
        } else if (!(bookingStatus instanceof com.elvavio.normerex.domain.model.booking.BookingStatus.Success) && fragment instanceof app.ui.base.BaseMvRxFragment) {
            ((app.ui.base.BaseMvRxFragment) fragment).displaySnackbar(R.string.error_server);
        }
    }

    /**
     * Opens the picker of an image; its result comes back to the fragment with request code 1.
     */
    public static void showPhotoPicker(Fragment fragment, com.elvavio.normerex.ui.story.facepic.PhotoDispatcherFragmentViewModel viewModel) {
        fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    /** Opens the web page at url in the browser. */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Shows the outcome of deleting a booking on the screen that asked for it, as handleDeleteStatus.
     */
    public static kotlin.Unit applyDeleteStatus(Fragment fragment, com.elvavio.normerex.domain.model.booking.BookingStatus bookingStatus, com.elvavio.normerex.domain.model.booking.Booking booking) {
        app.UiExtensions.handleDeleteStatus(fragment, bookingStatus, booking);
        return kotlin.Unit.INSTANCE;
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }

    /**
     * Shows the outcome of booking a spa up-sell on the confirmation screen: a slot overlapping
     * another booking of the trip asks whether to book it anyway (booked then with force), any
     * other refused or failed booking shows the server error; a booked up-sell shows nothing, the
     * screen redraws it as booked.
     */
    public static void handleSpaBookingSuccess(Fragment fragment, com.elvavio.normerex.domain.model.booking.BookingStatus bookingStatus, app.analytics.tracking.AnalyticsTracker router, com.elvavio.normerex.ui.booking.BookingState bookingState, app.analytics.ResortEventDispatcher eventLogger, boolean isSpa, boolean fromRubric, com.elvavio.normerex.domain.model.spa.UpSell upSellToBook, com.elvavio.normerex.ui.booking.SpaBookingSuccessViewModel viewModel, Integer employeeId) {
        if (bookingStatus instanceof com.elvavio.normerex.domain.model.booking.BookingStatus.IgnorableBusy) {
            i.a.a.a.b.n.actions.SpaBookingUpSellAction force = new i.a.a.a.b.n.actions.SpaBookingUpSellAction(upSellToBook, employeeId, viewModel, bookingState);
            new app.roomservice.order.SimplePopinFragment(null, fragment.getString(R.string.booking_busy_popin_text), dialog -> {
                force.invoke();
                dialog.dismiss();
                return kotlin.Unit.INSTANCE;
            }, null, null, fragment.getString(R.string.booking_busy_popin_cta)).show(fragment.getParentFragmentManager(), "upsell-overlap-popin");
        } else if (!(bookingStatus instanceof com.elvavio.normerex.domain.model.booking.BookingStatus.Success) && fragment instanceof app.ui.base.BaseMvRxFragment) {
            ((app.ui.base.BaseMvRxFragment) fragment).displaySnackbar(R.string.error_server);
        }
    }

    /**
     * Shows the outcome of cancelling a spa up-sell, as handleDeleteStatus.
     */
    public static void showBookingResult(Fragment fragment, com.elvavio.normerex.domain.model.booking.BookingStatus bookingStatus, com.elvavio.normerex.domain.model.booking.Booking booking) {
        app.UiExtensions.handleDeleteStatus(fragment, bookingStatus, booking);
    }
}
