/*
 * Handles the confirm step of a booking from the current BookingState. It picks one outcome:
 * updating the view model state, logging analytics events, storing a date in preferences, or
 * calling submitBooking. The outer test separates a SPA booking for which t holds on both the
 * contact email and the phone, which only sets LOADING and logs the missing-validation event, from
 * every other case. Those other cases pass through email format checking, the timeslot and trip
 * guards, and then either a non-SPA submit or one of the SPA certification paths.
 */
package app.booking;

import android.util.Log;
import android.util.Patterns;

import com.elvavio.normerex.domain.model.DayInterval;
import com.elvavio.normerex.domain.model.Trip;
import com.elvavio.normerex.domain.model.content.ActivityCard;
import com.elvavio.normerex.ui.booking.ActivityType;
import com.elvavio.normerex.ui.booking.BookingState;
import com.elvavio.normerex.ui.booking.BookingViewModel;

import app.analytics.ResortEventDispatcher;
import app.analytics.spa.SpaActivityEvent;
import app.analytics.spa.SpaActivityValueEvent;
import app.analytics.spa.SpaConfirmEventAction;
import app.cache.prefs.AppPreferences;
import app.di.ActivityCardUtils;
import app.navigation2.ColorFilters;
import unnamed.BookingFlowUpdate;

import java.util.Objects;

public final class HomeHeaderDelegate extends g1.y.c.j implements g1.y.b.l<BookingState, g1.s> {
    public final BookingViewModel viewModel;

    public HomeHeaderDelegate(BookingViewModel bookingViewModel) {
        super(1);
        this.viewModel = bookingViewModel;
    }

    @Override
    public g1.s invoke(BookingState bookingState) {
        BookingState bookingState2 = bookingState;
        g1.y.c.i_2.e(bookingState2, "state");
        // The else branch runs only when all three hold: the activity type is SPA and t is true
        // for both the email and the phone.
        if ((!g1.d0.h.t(bookingState2.getContactEmail())) || (!g1.d0.h.t(bookingState2.getContactPhoneNumber())) || bookingState2.getActivityType() != ActivityType.SPA) {
            // A non-empty email that fails the Android email pattern stops here with an error
            // state. An empty email passes on, so "abc" is rejected but "" is not.
            if (!Patterns.EMAIL_ADDRESS.matcher(bookingState2.getContactEmail()).matches() && bookingState2.getContactEmail().length() > 0) {
                this.viewModel.setState(new SetEmailInvalidMessage(this));
            } else {
                // The error is cleared before the guards, so a missing timeslot or trip id only
                // logs and leaves no error state set.
                this.viewModel.setState(BookingFlowUpdate.CLEAR_ERROR);
                if (bookingState2.getSelectedTimeslot() == null) {
                    Log.e("cm.ui", "selectedTimeslot shouldn't be null here");
                } else if (bookingState2.getTripId() == null) {
                    Log.e("cm.ui", "TripId is mandatory to create a booking");
                    ColorFilters.notifyError(this.viewModel.context);
                } else if (!(bookingState2.getBookingStatus() instanceof i.b.a.m)) {
                    if (bookingState2.getActivityType() != ActivityType.SPA) {
                        // A non-SPA booking submits with the last argument false. Both SPA submits
                        // below pass true.
                        this.viewModel.submitBooking(bookingState2, false, ActivityCardUtils.mapMasseurGender(bookingState2.getMasseurGender()), false);
                    } else if (bookingState2.isCheckedBookMedicalContraindication()) {
                        ResortEventDispatcher eventLogger = this.viewModel.getEventLogger();
                        String resortId = bookingState2.getResortId();
                        // The content slug and price are each null when the card value returned by
                        // a() is null.
                        ActivityCard activityCard = (ActivityCard) bookingState2.getActivityCard().a();
                        String price = null;
                        String contentSlug = activityCard != null ? activityCard.getContentSlug() : null;
                        ActivityCard activityCard2 = (ActivityCard) bookingState2.getActivityCard().a();
                        if (activityCard2 != null) {
                            price = activityCard2.getPrice();
                        }
                        Objects.requireNonNull(eventLogger);
                        g1.y.c.i_2.e(resortId, "resortCode");
                        eventLogger.handler.dispatch(new SpaActivityValueEvent(SpaConfirmEventAction.TAP_CONFIRM_WITH_CERTIFICATION_VALIDATION, i.c.a.a.a.h(resortId, '_', contentSlug), price));
                        AppPreferences appPreferences = this.viewModel.preferences;
                        Trip trip = (Trip) bookingState2.getTrip().a();
                        Object lastDay = null;
                        if (trip != null) {
                            DayInterval dates = trip.getDates();
                            if (dates != null) {
                                lastDay = dates.getLastDay();
                            }
                        }
                        // With no trip or no dates, a null value is stored.
                        String valueOf = lastDay != null ? String.valueOf(lastDay) : null;
                        // Stores the last day under delegated property 17. The unticked-checkbox
                        // path below reads this same entry back.
                        appPreferences.spaBookMedicalContraindication.a(appPreferences, AppPreferences.delegatedProperties[17], valueOf);
                        this.viewModel.submitBooking(bookingState2, false, ActivityCardUtils.mapMasseurGender(bookingState2.getMasseurGender()), true);
                        this.viewModel.setState(BookingFlowUpdate.CONFIRMED);
                    } else {
                        // The missing-validation event is logged when t holds for the email and
                        // for either the phone or the room number. The flow continues in both
                        // cases.
                        if (g1.d0.h.t(bookingState2.getContactEmail()) && (g1.d0.h.t(bookingState2.getContactPhoneNumber()) || g1.d0.h.t(bookingState2.getContactRoomNumber()))) {
                            ResortEventDispatcher eventLogger2 = this.viewModel.getEventLogger();
                            String resortId2 = bookingState2.getResortId();
                            ActivityCard activityCard3 = (ActivityCard) bookingState2.getActivityCard().a();
                            eventLogger2.sendValidateMissing(resortId2, activityCard3 != null ? activityCard3.getContentSlug() : null);
                        }
                        AppPreferences appPreferences2 = this.viewModel.preferences;
                        String str = (String) appPreferences2.spaBookMedicalContraindication.b(appPreferences2, AppPreferences.delegatedProperties[17]);
                        // With no stored date, or when the stored string parsed by c0 satisfies Q
                        // or R against W(), the booking is refused with SHOW_ERROR. Otherwise the
                        // saved certification is accepted and the booking is submitted with true.
                        if (str == null || v2.d.a.d.c0(str).Q(v2.d.a.d.W()) || v2.d.a.d.c0(str).R(v2.d.a.d.W())) {
                            ResortEventDispatcher eventLogger3 = this.viewModel.getEventLogger();
                            String resortId3 = bookingState2.getResortId();
                            ActivityCard activityCard4 = (ActivityCard) bookingState2.getActivityCard().a();
                            Objects.requireNonNull(eventLogger3);
                            g1.y.c.i_2.e(resortId3, "resortCode");
                            eventLogger3.handler.dispatch(new SpaActivityEvent(SpaConfirmEventAction.TAP_CONFIRM_WITHOUT_CERTIFICATION_VALIDATION, i.c.a.a.a.h(resortId3, '_', activityCard4 != null ? activityCard4.getContentSlug() : null)));
                            this.viewModel.setState(BookingFlowUpdate.SHOW_ERROR);
                        } else {
                            ResortEventDispatcher eventLogger4 = this.viewModel.getEventLogger();
                            String resortId4 = bookingState2.getResortId();
                            ActivityCard activityCard5 = (ActivityCard) bookingState2.getActivityCard().a();
                            Objects.requireNonNull(eventLogger4);
                            g1.y.c.i_2.e(resortId4, "resortCode");
                            eventLogger4.handler.dispatch(new SpaActivityEvent(SpaConfirmEventAction.TAP_CONFIRM_WITH_CERTIFICATION_VALIDATION, i.c.a.a.a.h(resortId4, '_', activityCard5 != null ? activityCard5.getContentSlug() : null)));
                            this.viewModel.submitBooking(bookingState2, false, ActivityCardUtils.mapMasseurGender(bookingState2.getMasseurGender()), true);
                        }
                    }
                }
            }
        } else {
            // This case only sets LOADING and logs the event. It does not submit.
            this.viewModel.setState(BookingStateUpdate.LOADING);
            ResortEventDispatcher eventLogger5 = this.viewModel.getEventLogger();
            String resortId5 = bookingState2.getResortId();
            ActivityCard activityCard6 = (ActivityCard) bookingState2.getActivityCard().a();
            eventLogger5.sendValidateMissing(resortId5, activityCard6 != null ? activityCard6.getContentSlug() : null);
        }
        return g1.s.a;
    }
}
