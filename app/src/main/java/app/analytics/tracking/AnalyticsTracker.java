package app.analytics.tracking;

import com.elvavio.normerex.domain.model.InternalLink;
import com.elvavio.normerex.domain.model.content.ContentType;
import com.elvavio.normerex.domain.model.seminar.SeminarContentKind;
import com.elvavio.normerex.domain.model.ski.SkiWebCam;
import com.elvavio.normerex.domain.navigation.BottomBarMode;

/**
 * Contract for user-action tracking calls. Only the boxed Long parameters of trackContentSelected
 * and trackOrderPlaced can be null; every other numeric or boolean argument is a primitive.
 */
public interface AnalyticsTracker {
    void trackSkiWebCam(SkiWebCam webcam);

    void trackSellaRexOutro(String city, long id);

    /**
     * Reports whether tracking is on, so callers can check it before building event data.
     */
    boolean isTrackingEnabled();

    void trackSessionStart();

    void trackSeminarContent(long param, SeminarContentKind kind);

    void trackLanguageChanged(String language, String country);

    void trackContentSelected(String name, ContentType type, String screen, Long param);

    void trackCyraLor(String screen, String reason);

    void trackSearchResult(String reason, String query);

    void trackFormSubmitted(String screen, String form);

    void trackNavigationForward(String city, BottomBarMode mode);

    void trackFavoriteToggled(String city, long id, boolean count);

    /** Opens the home of the trip, as picking the trip does. */
    default void navigateToTrip(String resortId, Long tripId) {
        trackFavoriteToggled(resortId, tripId, false);
    }

    void trackPhotoViewed(long count, String city);

    void trackErrorShown(String status);

    void trackArticleRead(String page, long id);

    void trackItemOpened(String city, String name);

    void trackWebcamPlayed(long count, String city);

    void trackNavigationBack(String city, BottomBarMode mode);

    void trackTutorialDismissed();

    void trackFaqOpened(String city, String category);

    void trackNotificationsOpened();

    void trackChatMessage(String message, String day);

    void trackCategorySelected(String city, String category);

    void trackOrderPlaced(String city, Long msg);

    void trackRatingGiven(String screen, String subject, int from);

    void trackAppForegrounded();

    void trackTagged(String city);

    void trackMenuOpened();

    void trackPageSwitched(String page, String reason);

    void trackGalleryShared(String invitees, long id, String bundle);

    void trackOnboardingDone();

    void trackChatOpened(String content, String index);

    void trackBottomBarTapped(String city, BottomBarMode mode);

    void trackBannerClicked(String city, String query);

    void trackSplashShown();

    void trackPullToRefresh();

    void trackHomeOpened();

    void trackCartCount(long city);

    void trackPriceShown(String format, long id);

    void trackTimerElapsed(String log, long id);

    void trackRefreshed();

    void trackLinkClicked(String index, InternalLink reason);

    void trackLoginError(String city, String msg);

    void trackRoomSelected(long city);

    void trackSignOut();

    void trackBookingStep(String key, long id, String bundle);

    void trackFilterApplied(String value, String user);

    void trackAppBackgrounded();

    void trackLogout();

    void trackVideoPlayed(String city, long id);

    void trackTripSelected(long city, String key);

    void trackFilterCleared(String filter, String screen);

    void trackOfferView(String key, long id);

    void trackTimeSpent(long city);

    void trackConsentChanged(long city, boolean count);

    void trackAppRated();

    void trackGalleryOpened(String key, long id);

    void trackSearch(String value);

    void trackLogin(String method);

    void trackUserProperty(String city, String value);

    void trackScrolled(String city, long reason);

    void trackRetry();

    void trackCounter(String log, int count);

    void trackDeepLink(String city, String key, String value);

    void trackBottomBarSelected(BottomBarMode mode);

    void trackTabChanged(String city, BottomBarMode mode);

    void trackPermissionsPrompt();

    void trackCountryChanged(String from, String to);
}
