/*
 * Routes a tapped notification to a screen for a given resort id. invoke takes the resort id and
 * may first open trip home, then switches on the notification type. Most content types resolve a
 * ContentType from strings and call openTemplate or fall back to openNotifications. "cms" starts
 * an asynchronous ephemeralContent fetch whose result EphemeralContentConsumer routes and whose
 * error ContentErrorConsumer logs. Trip-based types use trip or content ids, and unknown types are
 * only logged.
 */
package app.navigation;

import android.util.Log;

import com.elvavio.normerex.domain.model.InternalLink;
import com.elvavio.normerex.domain.model.NotificationData;
import com.elvavio.normerex.domain.model.content.ContentType;

import app.util.AppUtilsKt;
import app.util.TemplateNavigationKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * A Kotlin Lambda of arity 1, matching the 1 passed to super, so it can stand wherever a Function1
 * taking a resort id String is expected.
 */
public final class NotificationNavigationAction extends Lambda implements Function1 {
    public final NotificationRouter navigator;
    public final NotificationData notification;
    /**
     * Used only for openTripHome. The "story" case reads the notification's own trip id instead.
     */
    public final Long tripId;

    public NotificationNavigationAction(NotificationRouter notificationRouter, NotificationData notificationData, Long tripId) {
        super(1);
        this.navigator = notificationRouter;
        this.notification = notificationData;
        this.tripId = tripId;
    }

    @Override 
    public Object invoke(Object obj) {
        // A non-String argument fails the cast, and a null resort id throws at the next check
        // before any navigation.
        String resortId = (String) obj;
        Intrinsics.checkNotNullParameter(resortId, "resortId");
        // When true, trip home opens first and the type-specific navigation still runs afterwards,
        // so two navigations can happen in sequence.
        if (this.notification.getActivityBeingCreated()) {
            this.navigator.screenNavigator.openTripHome(resortId, this.tripId, true);
        }
        String type = this.notification.getType();
        // Every case ends in break, so exactly one branch runs. The type must be non-null, because
        // a switch on a null String throws NullPointerException. Matching is exact and
        // case-sensitive.
        switch (type) {
            // This case, spa_reminder_shop_product and room_ready share one rule: content opens
            // only when the type resolves and contentId passes the check. Anything else falls back
            // to openNotifications.
            case "spa_reminder_retry_proposal": {
                NotificationRouter notificationRouter = this.navigator;
                NotificationData navigate = this.notification;
                // Throws NullPointerException before any navigation when the navigator is null.
                Objects.requireNonNull(notificationRouter);
                ContentType.Companion companion = ContentType.Companion;
                String contentType = navigate.getContentType();
                // A null content type is replaced so that fromString always receives a non-null
                // argument. Only a null result from fromString leads to the fallback.
                if (contentType == null) {
                    contentType = "";
                }
                ContentType fromString = companion.fromString(contentType);
                String contentId = navigate.getContentId();
                // Example: a resolved type with contentId "  " is blank and opens notifications,
                // while a resolved type with contentId "42" calls openTemplate(resortId, type,
                // "42").
                if (fromString == null || contentId == null || kotlin.text.StringsKt.isBlank(contentId)) {
                    notificationRouter.screenNavigator.openNotifications();
                    break;
                } else {
                    TemplateNavigationKt.openTemplate(notificationRouter.screenNavigator, resortId, fromString, contentId);
                    break;
                }
            }
            // Same steps as the case above, duplicated rather than shared, so edits must be made
            // in each copy.
            case "spa_reminder_shop_product": {
                NotificationRouter notificationRouter2 = this.navigator;
                NotificationData navigate2 = this.notification;
                Objects.requireNonNull(notificationRouter2);
                ContentType.Companion companion2 = ContentType.Companion;
                String contentType2 = navigate2.getContentType();
                if (contentType2 == null) {
                    contentType2 = "";
                }
                ContentType fromString2 = companion2.fromString(contentType2);
                String contentId2 = navigate2.getContentId();
                if (fromString2 == null || contentId2 == null || kotlin.text.StringsKt.isBlank(contentId2)) {
                    notificationRouter2.screenNavigator.openNotifications();
                    break;
                } else {
                    TemplateNavigationKt.openTemplate(notificationRouter2.screenNavigator, resortId, fromString2, contentId2);
                    break;
                }
            }
            // This case resolves arguments here but decides the screen later in
            // EphemeralContentConsumer. It navigates immediately only when the notification id is
            // missing.
            case "cms": {
                NotificationRouter notificationRouter3 = this.navigator;
                NotificationData navigate3 = this.notification;
                Objects.requireNonNull(notificationRouter3);
                String contentId3 = navigate3.getContentId();
                // z is true for a null or blank id. That only logs: the flow continues and the
                // same id is passed on, and the consumer tests it only for null.
                boolean z = true;
                if (contentId3 != null && !kotlin.text.StringsKt.isBlank(contentId3)) {
                    z = false;
                }
                if (z) {
                    Log.e("cm.navigation", new StringBuilder("Invalid content Id: ").append(navigate3.getContentId()).toString());
                }
                ContentType.Companion companion3 = ContentType.Companion;
                String contentType3 = navigate3.getContentType();
                if (contentType3 == null) {
                    contentType3 = "";
                }
                // A null result makes EphemeralContentConsumer skip its template branch.
                ContentType fromString3 = companion3.fromString(contentType3);
                InternalLink.Companion companion4 = InternalLink.Companion;
                String specificPage = navigate3.getSpecificPage();
                InternalLink fromString4 = companion4.fromString(specificPage != null ? specificPage : "");
                // A null link means no specificPage or an unrecognised one. Only a non-blank
                // unrecognised value is logged, so a missing page stays silent. Either way null is
                // handed on.
                if (fromString4 == null) {
                    String specificPage2 = navigate3.getSpecificPage();
                    boolean z2 = false;
                    if (specificPage2 == null || kotlin.text.StringsKt.isBlank(specificPage2)) {
                        z2 = true;
                    }
                    if (!z2) {
                        Log.e("cm.navigation", new StringBuilder("Unknown internalLink: ").append(navigate3.getSpecificPage()).toString());
                    }
                }
                String notificationId = navigate3.getNotificationId();
                // Without an id the fetch cannot be keyed, so the case falls back to the
                // notifications list at once.
                if (notificationId == null) {
                    Log.w("cm.navigation", "notification ID is null");
                    notificationRouter3.screenNavigator.openNotifications();
                    break;
                } else {
                    // subscribe takes onNext, onError, an empty completion action and an empty
                    // subscription consumer. Navigation therefore happens when the fetch emits,
                    // after invoke has returned.
                    io.reactivex.disposables.Disposable disposable = notificationRouter3.resortRepository.ephemeralContent(resortId, notificationId).subscribe(new EphemeralContentConsumer(notificationRouter3, fromString3, contentId3, resortId, fromString4, notificationId), new ContentErrorConsumer(notificationId), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
                    Intrinsics.checkNotNullExpressionValue(disposable, "resortRepository.fetchNo\u2026         )\n            })");
                    Intrinsics.checkNotNullParameter(disposable, "$this$autoDispose");
                    // The disposable is null-checked and then handed to autoDispose together with
                    // the router, not kept in this object.
                    AppUtilsKt.autoDispose(notificationRouter3, disposable);
                    break;
                }
            }
            case "story": {
                NotificationRouter notificationRouter4 = this.navigator;
                NotificationData navigate4 = this.notification;
                Objects.requireNonNull(notificationRouter4);
                // Reads the notification's trip id, not the tripId field. A null value only logs,
                // and nothing opens.
                Long tripId2 = navigate4.getTripId();
                if (tripId2 != null) {
                    notificationRouter4.screenNavigator.trackTimerElapsed(resortId, tripId2.longValue());
                    break;
                } else {
                    Log.e("cm.navigation", "TripId is null");
                    break;
                }
            }
            case "reminder": {
                NotificationRouter notificationRouter5 = this.navigator;
                NotificationData navigate5 = this.notification;
                Objects.requireNonNull(notificationRouter5);
                ContentType.Companion companion5 = ContentType.Companion;
                String contentType4 = navigate5.getContentType();
                if (contentType4 == null) {
                    contentType4 = "";
                }
                ContentType fromString5 = companion5.fromString(contentType4);
                String contentId4 = navigate5.getContentId();
                // Unlike the other content cases, a bad type or id here only logs, with no
                // openNotifications fallback.
                if (fromString5 == null) {
                    Log.e("cm.navigation", new StringBuilder("Unknown content type: ").append(navigate5.getContentType()).toString());
                    break;
                } else if (contentId4 == null || kotlin.text.StringsKt.isBlank(contentId4)) {
                    Log.e("cm.navigation", new StringBuilder("Invalid content Id: ").append(navigate5.getContentId()).toString());
                    break;
                } else {
                    TemplateNavigationKt.openTemplate(notificationRouter5.screenNavigator, resortId, fromString5, contentId4);
                    break;
                }
            }
            case "invitation": {
                NotificationRouter notificationRouter6 = this.navigator;
                NotificationData navigate6 = this.notification;
                Objects.requireNonNull(notificationRouter6);
                // The trip id must be present but is not used otherwise in this branch. A null
                // value logs and stops.
                if (navigate6.getTripId() == null) {
                    Log.e("cm.navigation", "TripId is null");
                    break;
                } else {
                    String contentId5 = navigate6.getContentId();
                    // A null or blank content id falls back to notifications. Otherwise
                    // trackDeepLink receives the resort id, an empty string and the content id.
                    if (contentId5 == null || kotlin.text.StringsKt.isBlank(contentId5)) {
                        notificationRouter6.screenNavigator.openNotifications();
                        break;
                    } else {
                        notificationRouter6.screenNavigator.trackDeepLink(resortId, "", contentId5);
                        break;
                    }
                }
            }
            // Same checks and fallback as the two spa cases.
            case "room_ready": {
                NotificationRouter notificationRouter7 = this.navigator;
                NotificationData navigate7 = this.notification;
                Objects.requireNonNull(notificationRouter7);
                ContentType.Companion companion6 = ContentType.Companion;
                String contentType5 = navigate7.getContentType();
                if (contentType5 == null) {
                    contentType5 = "";
                }
                ContentType fromString6 = companion6.fromString(contentType5);
                String contentId6 = navigate7.getContentId();
                if (fromString6 == null || contentId6 == null || kotlin.text.StringsKt.isBlank(contentId6)) {
                    notificationRouter7.screenNavigator.openNotifications();
                    break;
                } else {
                    TemplateNavigationKt.openTemplate(notificationRouter7.screenNavigator, resortId, fromString6, contentId6);
                    break;
                }
            }
            default:
                // Unlisted types only log. For example, "Cms" does not match "cms", so nothing
                // opens.
                Log.e("cm.navigation", new StringBuilder("Unknown notification type: ").append(this.notification.getType()).toString());
                break;
        }
        // Unit satisfies the Function1 contract; the return carries no information.
        return Unit.INSTANCE;
    }
}
