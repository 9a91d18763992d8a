/*
 * Maps one notification JSON object to the matching Notification subtype, or to null. invoke reads
 * the "type" string, resolves it with NotificationType.fromString, then switches on that
 * constant's ordinal; each matched branch deserializes the whole object with the Gson held by the
 * source into a per-type model, parses dateSend as a ZonedDateTime, resolves the content type
 * through ContentType.fromString and passes the fields to that subtype's constructor. The only
 * state is the final NotificationSource, so one mapper can be reused for any number of objects,
 * and as a Function1 it can be passed wherever a JsonObject-to-Notification function is expected.
 */
package app.notification.di;

import com.elvavio.normerex.domain.model.InternalLink;
import com.elvavio.normerex.domain.model.content.ContentType;
import com.elvavio.normerex.domain.model.notification.Notification;
import com.elvavio.normerex.domain.model.notification.NotificationType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.cms.notification.CmsNotificationCms;
import app.cms.notification.CmsNotificationInvitation;
import app.cms.notification.CmsNotificationReminder;
import app.cms.notification.CmsNotificationRoomReady;
import app.cms.notification.SpaReminderRetryNotification;
import app.cms.notification.SpaReminderShopNotification;

import app.util.AppUtilsKt;
import com.google.gson.JsonObject;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/**
 * Turns one notification JSON object into a Notification. The result is null when the type is not
 * recognised or has no mapping, so callers must accept null results.
 */
public final class NotificationMapper extends Lambda<Notification> implements Function1<JsonObject, Notification> {
    /**
     * Set once by the constructor with no null check of its own; invoke copies it into a local at
     * the start, and only its gson field is used here.
     */
    public final NotificationSource source;

    public NotificationMapper(NotificationSource source) {
        // The 1 is the arity given to the Kotlin Lambda base and matches the single JsonObject
        // parameter of Function1.
        super(1);
        this.source = source;
    }

    @Override
    public Notification invoke(JsonObject jsonObject) {
        // rv is assigned on every path through both switches, so the single return at the end
        // covers both a built notification and null.
        Notification rv;
        NotificationSource source = this.source;
        // Rejects a null argument before anything is read, naming it "it" in the failure message.
        Intrinsics.checkNotNullExpressionValue(jsonObject, "it");
        // Throws NullPointerException before any JSON is read if the source field is null.
        Objects.requireNonNull(source);
        // Only an alias: every branch hands this same whole object, "type" member included, to
        // Gson.
        JsonObject jsonObject2 = jsonObject;
        // The "type" entry alone picks the target class. Every other field is read separately in
        // each variant below.
        String typeStr = jsonObject2.get("type").getAsString();
        // If the object has no "type" member, get returns null and the previous line throws
        // instead of returning null, and a JSON null there also fails inside getAsString; the
        // null-type path below is reached only through fromString itself.
        NotificationType typeOrNull = NotificationType.Companion.fromString(typeStr);
        // When fromString yields null, nothing else is parsed and null is returned.
        if (typeOrNull == null) {
            rv = null;
        } else {
        // This branches on ordinal, so it depends on the declaration order of NotificationType: 0
        // Cms, 1 Reminder, 3 Invitation, 4 SpaReminderShopProduct, 5 SpaReminderRetryProposal, 6
        // RoomReady. Reordering or inserting constants silently changes which class is parsed and
        // built.
        switch (typeOrNull.ordinal()) {
            case 0:
                // Every variant reads the same JSON object with the shared gson of the source, so
                // all variants follow that instance's settings.
                Object cmsJson = source.gson.fromJson(jsonObject2, CmsNotificationCms.class);
                // fromJson is typed Object here, so AppUtilsKt.wrap(...).cast narrows it to the
                // model class, and the next line stops the mapping if that yields null, so the
                // getters below never run on a null model.
                CmsNotificationCms parsedCms = (CmsNotificationCms) AppUtilsKt.wrap(CmsNotificationCms.class).cast(cmsJson);
                // The string argument is only the text placed in the exception message when the
                // value is null; it has no effect on parsing.
                Intrinsics.checkNotNullExpressionValue(parsedCms, "gson\n                .fr\u2026ificationCms::class.java)");
                CmsNotificationCms cmsNotificationCms = parsedCms;
                // Identifier strings are copied from the model as they come, with no null
                // substitution; in this branch only the description, content type and specific
                // page get defaults.
                String id = cmsNotificationCms.getId();
                String resortCode = cmsNotificationCms.getResortCode();
                String notificationId = cmsNotificationCms.getNotificationId();
                // title is passed to the constructor as read, null included; in the message below,
                // Java string concatenation would turn a null title into the text null.
                String title = cmsNotificationCms.getTitle();
                // ZonedDateTime.parse uses the ISO zoned date-time format, so dateSend must carry
                // an offset, with a bracketed zone id optional; a malformed or missing value
                // throws out of invoke instead of yielding null, in this and every other branch.
                ZonedDateTime dateSend = ZonedDateTime.parse(cmsNotificationCms.getDateSend());
                Intrinsics.checkNotNullExpressionValue(dateSend, "ZonedDateTime.parse(this.dateSend)");
                // Unlike the other variants, the Cms message repeats the title: the title, a
                // newline, then the processed description. For example, title "Spa" gives "Spa\n"
                // followed by that processed text.
                String message = cmsNotificationCms.getTitle() + "\n" + AppUtilsKt.nullToEmpty(cmsNotificationCms.getDescription());
                ContentType.Companion companion = ContentType.Companion;
                String contentType = cmsNotificationCms.getContentType();
                // A null content type becomes an empty string, so fromString never receives null.
                if (contentType == null) {
                    contentType = "";
                }
                ContentType resolvedContentType = companion.fromString(contentType);
                // contentId is passed through even when null; no branch checks it against the
                // resolved content type.
                String contentId = cmsNotificationCms.getContentId();
                InternalLink.Companion companion2 = InternalLink.Companion;
                String specificPage = cmsNotificationCms.getSpecificPage();
                // A null specific page is handled the same way before it is resolved to an
                // InternalLink.
                if (specificPage == null) {
                    specificPage = "";
                }
                // Cms is the only branch that resolves a specific page, so its constructor takes
                // ten arguments where the others take nine.
                InternalLink internalLink = companion2.fromString(specificPage);
                boolean contentPage = cmsNotificationCms.getContentPage();
                // Every variant passes contentPage fourth, ahead of title, so keep this order in
                // line with the Notification constructors.
                rv = new Notification.Cms(id, resortCode, notificationId, contentPage, title, dateSend, message, resolvedContentType, contentId, internalLink);
                // Each case ends with break so rv keeps its own branch's value; without it control
                // would fall into the next case and rv would be overwritten by another parse.
                break;
            case 1:
                // Reminder builds its message from the description alone, with no title prefix,
                // and like Invitation, RoomReady and the spa branches it passes no link.
                Object reminderJson = source.gson.fromJson(jsonObject2, CmsNotificationReminder.class);
                CmsNotificationReminder parsedReminder = (CmsNotificationReminder) AppUtilsKt.wrap(CmsNotificationReminder.class).cast(reminderJson);
                Intrinsics.checkNotNullExpressionValue(parsedReminder, "gson\n                .fr\u2026tionReminder::class.java)");
                CmsNotificationReminder cmsNotificationReminder = parsedReminder;
                String id2 = cmsNotificationReminder.getId();
                String resortCode2 = cmsNotificationReminder.getResortCode();
                String notificationId2 = cmsNotificationReminder.getNotificationId();
                String title2 = cmsNotificationReminder.getTitle();
                ZonedDateTime dateSend2 = ZonedDateTime.parse(cmsNotificationReminder.getDateSend());
                Intrinsics.checkNotNullExpressionValue(dateSend2, "ZonedDateTime.parse(this.dateSend)");
                String description = AppUtilsKt.nullToEmpty(cmsNotificationReminder.getDescription());
                ContentType resolvedContentType2 = ContentType.Companion.fromString(cmsNotificationReminder.getContentType());
                String contentId2 = cmsNotificationReminder.getContentId();
                boolean contentPage2 = cmsNotificationReminder.getContentPage();
                // Argument order is the Cms order minus the trailing link: identifiers,
                // contentPage, title, send time, description, content type, content id.
                rv = new Notification.Reminder(id2, resortCode2, notificationId2, contentPage2, title2, dateSend2, description, resolvedContentType2, contentId2);
                break;
            // Ordinals 0 and 1 are handled above, so the inner switch only sees the rest. Ordinal
            // 2 falls through to its default.
            default:
                // This one empty-string fallback serves the null content type in each of the
                // variants below.
                String str2 = "";
                // This second switch calls ordinal() again on the same constant, so it sees the
                // same value the outer switch did.
                switch (typeOrNull.ordinal()) {
                    case 3:
                        // Invitation follows the Reminder shape but swaps a null content type for
                        // the shared empty string before resolving it.
                        Object invitationJson = source.gson.fromJson(jsonObject2, CmsNotificationInvitation.class);
                        CmsNotificationInvitation parsedInvitation = (CmsNotificationInvitation) AppUtilsKt.wrap(CmsNotificationInvitation.class).cast(invitationJson);
                        Intrinsics.checkNotNullExpressionValue(parsedInvitation, "gson\n                   \u2026onInvitation::class.java)");
                        CmsNotificationInvitation cmsNotificationInvitation = parsedInvitation;
                        String id3 = cmsNotificationInvitation.getId();
                        String resortCode3 = cmsNotificationInvitation.getResortCode();
                        String notificationId3 = cmsNotificationInvitation.getNotificationId();
                        String title3 = cmsNotificationInvitation.getTitle();
                        ZonedDateTime dateSend3 = ZonedDateTime.parse(cmsNotificationInvitation.getDateSend());
                        Intrinsics.checkNotNullExpressionValue(dateSend3, "ZonedDateTime.parse(this.dateSend)");
                        String description2 = AppUtilsKt.nullToEmpty(cmsNotificationInvitation.getDescription());
                        ContentType.Companion companion3 = ContentType.Companion;
                        String contentType2 = cmsNotificationInvitation.getContentType();
                        if (contentType2 == null) {
                            contentType2 = str2;
                        }
                        ContentType resolvedContentType3 = companion3.fromString(contentType2);
                        String contentId3 = cmsNotificationInvitation.getContentId();
                        boolean contentPage3 = cmsNotificationInvitation.getContentPage();
                        rv = new Notification.Invitation(id3, resortCode3, notificationId3, contentPage3, title3, dateSend3, description2, resolvedContentType3, contentId3);
                        break;
                    case 4:
                        // Apart from the model class, the Notification subtype and the recordId
                        // getter, this branch repeats the Invitation sequence step for step, so a
                        // change to the shared steps must be copied to all four inner cases.
                        Object shopJson = source.gson.fromJson(jsonObject2, SpaReminderShopNotification.class);
                        SpaReminderShopNotification parsedShop = (SpaReminderShopNotification) AppUtilsKt.wrap(SpaReminderShopNotification.class).cast(shopJson);
                        Intrinsics.checkNotNullExpressionValue(parsedShop, "gson\n                   \u2026rShopProduct::class.java)");
                        SpaReminderShopNotification spaReminderShopNotification = parsedShop;
                        // The spa variants pass recordId as their first constructor argument,
                        // where the other variants pass id.
                        String recordId = spaReminderShopNotification.getRecordId();
                        String resortCode4 = spaReminderShopNotification.getResortCode();
                        String notificationId4 = spaReminderShopNotification.getNotificationId();
                        String title4 = spaReminderShopNotification.getTitle();
                        ZonedDateTime dateSend4 = ZonedDateTime.parse(spaReminderShopNotification.getDateSend());
                        Intrinsics.checkNotNullExpressionValue(dateSend4, "ZonedDateTime.parse(this.dateSend)");
                        String description3 = AppUtilsKt.nullToEmpty(spaReminderShopNotification.getDescription());
                        ContentType.Companion companion4 = ContentType.Companion;
                        String contentType3 = spaReminderShopNotification.getContentType();
                        if (contentType3 == null) {
                            contentType3 = str2;
                        }
                        ContentType resolvedContentType4 = companion4.fromString(contentType3);
                        String contentId4 = spaReminderShopNotification.getContentId();
                        boolean contentPage4 = spaReminderShopNotification.getContentPage();
                        rv = new Notification.SpaReminderShopProduct(recordId, resortCode4, notificationId4, contentPage4, title4, dateSend4, description3, resolvedContentType4, contentId4);
                        break;
                    case 5:
                        // The retry branch mirrors the shop branch, including recordId as the
                        // first argument, and differs only in its model class and the
                        // SpaReminderRetryProposal result.
                        Object retryJson = source.gson.fromJson(jsonObject2, SpaReminderRetryNotification.class);
                        SpaReminderRetryNotification parsedRetry = (SpaReminderRetryNotification) AppUtilsKt.wrap(SpaReminderRetryNotification.class).cast(retryJson);
                        Intrinsics.checkNotNullExpressionValue(parsedRetry, "gson\n                   \u2026etryProposal::class.java)");
                        SpaReminderRetryNotification spaReminderRetryNotification = parsedRetry;
                        String recordId2 = spaReminderRetryNotification.getRecordId();
                        String resortCode5 = spaReminderRetryNotification.getResortCode();
                        String notificationId5 = spaReminderRetryNotification.getNotificationId();
                        String title5 = spaReminderRetryNotification.getTitle();
                        ZonedDateTime dateSend5 = ZonedDateTime.parse(spaReminderRetryNotification.getDateSend());
                        Intrinsics.checkNotNullExpressionValue(dateSend5, "ZonedDateTime.parse(this.dateSend)");
                        String description4 = AppUtilsKt.nullToEmpty(spaReminderRetryNotification.getDescription());
                        ContentType.Companion companion5 = ContentType.Companion;
                        String contentType4 = spaReminderRetryNotification.getContentType();
                        if (contentType4 == null) {
                            contentType4 = str2;
                        }
                        ContentType resolvedContentType5 = companion5.fromString(contentType4);
                        String contentId5 = spaReminderRetryNotification.getContentId();
                        boolean contentPage5 = spaReminderRetryNotification.getContentPage();
                        rv = new Notification.SpaReminderRetryProposal(recordId2, resortCode5, notificationId5, contentPage5, title5, dateSend5, description4, resolvedContentType5, contentId5);
                        break;
                    case 6:
                        // RoomReady goes back to id as its first argument, like Cms, Reminder and
                        // Invitation.
                        Object roomReadyJson = source.gson.fromJson(jsonObject2, CmsNotificationRoomReady.class);
                        CmsNotificationRoomReady parsedRoomReady = (CmsNotificationRoomReady) AppUtilsKt.wrap(CmsNotificationRoomReady.class).cast(roomReadyJson);
                        Intrinsics.checkNotNullExpressionValue(parsedRoomReady, "gson\n                   \u2026ionRoomReady::class.java)");
                        CmsNotificationRoomReady cmsNotificationRoomReady = parsedRoomReady;
                        String id4 = cmsNotificationRoomReady.getId();
                        String resortCode6 = cmsNotificationRoomReady.getResortCode();
                        String notificationId6 = cmsNotificationRoomReady.getNotificationId();
                        String title6 = cmsNotificationRoomReady.getTitle();
                        ZonedDateTime dateSend6 = ZonedDateTime.parse(cmsNotificationRoomReady.getDateSend());
                        Intrinsics.checkNotNullExpressionValue(dateSend6, "ZonedDateTime.parse(this.dateSend)");
                        String description5 = AppUtilsKt.nullToEmpty(cmsNotificationRoomReady.getDescription());
                        ContentType.Companion companion6 = ContentType.Companion;
                        String contentType5 = cmsNotificationRoomReady.getContentType();
                        if (contentType5 == null) {
                            contentType5 = str2;
                        }
                        ContentType resolvedContentType6 = companion6.fromString(contentType5);
                        String contentId6 = cmsNotificationRoomReady.getContentId();
                        boolean contentPage6 = cmsNotificationRoomReady.getContentPage();
                        rv = new Notification.RoomReady(id4, resortCode6, notificationId6, contentPage6, title6, dateSend6, description5, resolvedContentType6, contentId6);
                        break;
                    default:
                        // Ordinal 2 has no mapping and yields no notification.
                        rv = null;
                        break;
                }
            }
        }
        // rv is null only on the unrecognised-type path or for ordinal 2. Every other branch
        // assigns a new Notification.
        return rv;
    }
}
