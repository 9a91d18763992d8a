/*
 * Turns actions in the profile, more and spa flows into event objects and hands each one to the
 * single AnalyticsEventHandler injected at construction. Most methods join the resort code and a
 * context string with an underscore to form the string passed to the event, and the upsell methods
 * also wrap the spa period in a key object. The dispatcher keeps no state besides the handler, so
 * its methods can be called in any order.
 */
package app.analytics;

import app.events.more.MoreAction;
import app.events.more.MoreEvent;
import i.a.a.k.profile.ProfileAction;
import i.a.a.k.profile.ProfileEvent;
import app.analytics.spa.SpaActivityEvent;
import app.analytics.spa.SpaActivityValueEvent2;
import app.analytics.spa.SpaActivityValueEvent3;
import app.analytics.spa.SpaConfirmEventAction;
import app.analytics.userproperties.UserProperties;

public final class ResortEventDispatcher {

    public final AnalyticsEventHandler handler;

    public ResortEventDispatcher(AnalyticsEventHandler handler) {
        this.handler = handler;
    }

    /**
     * The spa flag inserts "spa_" between code and slug, e.g. ("ABC", "massage", true) gives
     * "ABC_spa_massage" and false gives "ABC_massage"; a null code or slug is concatenated as
     * "null".
     */
    public final void sendCancelMyProfile(String resortCode, String contentSlug, boolean isSpa) {
        String str = isSpa ? "spa_" : "";
        this.handler.onEvent(new ProfileEvent(ProfileAction.DISPATCH_CANCEL_MY_PROFILE, resortCode + '_' + str + contentSlug));
    }

    public final void sendCancelMyProfileNo(String resortCode, String contentSlug, boolean isSpa) {
        String str = isSpa ? "spa_" : "";
        this.handler.onEvent(new ProfileEvent(ProfileAction.DISPATCH_CANCEL_MY_PROFILE_NO, resortCode + '_' + str + contentSlug));
    }

    public final void sendCancelMyProfileYes(String resortCode, String contentSlug, boolean isSpa) {
        String str = isSpa ? "spa_" : "";
        this.handler.onEvent(new ProfileEvent(ProfileAction.DISPATCH_CANCEL_MY_PROFILE_YES, resortCode + '_' + str + contentSlug));
    }

    public final void sendEditProfileValidate() {
        this.handler.onEvent(new ProfileEvent(ProfileAction.EDIT_PROFILE, "validate"));
    }

    public final void sendMoreClicked(String resortCode, String contentSlug) {
        this.handler.onEvent(new MoreEvent(MoreAction.MORE_CLICKED, resortCode + '_' + contentSlug));
    }

    /**
     * The target screen is appended after the resort code, e.g. "ABC_" plus the screen name.
     */
    public final void sendValidateMissing(String resortCode, String targetScreen) {
        this.handler.onEvent(new SpaActivityEvent(SpaConfirmEventAction.TAP_CONFIRM_VALIDATE_PERSONALINFOS_ERROR_MISSING, resortCode + '_' + targetScreen));
    }

    /**
     * The add and cancel-yes variants also pass the from string through the value event classes;
     * for period "morning" the key becomes "add_upsell_morning".
     */
    public final void sendAddUpsell(String resortCode, String reason, String spaPeriod, String from) {
        this.handler.onEvent(new SpaActivityValueEvent2(new AddUpsellKey(spaPeriod), resortCode + '_' + reason, from));
    }

    public final void sendCancelUpsell(String resortCode, String reason, String spaPeriod) {
        this.handler.onEvent(new SpaActivityEvent(new CancelUpsellKey(spaPeriod), resortCode + '_' + reason));
    }

    public final void sendCancelUpsellNo(String resortCode, String reason, String spaPeriod) {
        this.handler.onEvent(new SpaActivityEvent(new CancelUpsellNoKey(spaPeriod), resortCode + '_' + reason));
    }

    public final void sendCancelUpsellYes(String resortCode, String reason, String spaPeriod, String from) {
        this.handler.onEvent(new SpaActivityValueEvent3(new CancelUpsellYesKey(spaPeriod), resortCode + '_' + reason, from));
    }

    /**
     * Properties are flattened with toMap and forwarded whole; the handler decides which entries
     * are sent, and the Firebase one skips nulls.
     */
    public final void sendValues(UserProperties values) {
        this.handler.onValues(values.toMap());
    }
}
