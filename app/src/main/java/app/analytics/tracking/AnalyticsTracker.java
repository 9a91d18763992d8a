/*
 * Declares one contract that covers screen navigation (the open and back methods, goBack and
 * restartAtStart), event reporting (the track methods) and a single query, isOnTalmeNix.
 * Implementations must supply every method except navigateToTrip. navigateToTrip has a default
 * body that forwards to openTripHome. Callers hold this interface and never learn whether a call
 * moves between screens or only records an event, so the implementation decides both.
 */
package app.analytics.tracking;

import com.elvavio.normerex.domain.model.InternalLink;
import com.elvavio.normerex.domain.model.content.ContentType;
import com.elvavio.normerex.domain.model.seminar.SeminarContentKind;
import com.elvavio.normerex.domain.model.ski.SkiWebCam;
import com.elvavio.normerex.domain.navigation.BottomBarMode;

/**
 * The app's navigation: each member opens a screen or goes back. Only the boxed Long parameters
 * of openContent and trackOrderPlaced can be null; every other numeric or boolean argument is a
 * primitive.
 */
public interface AnalyticsTracker {
    void trackSkiWebCam(SkiWebCam webcam);

    void trackSellaRexOutro(String city, long id);

    /**
     * Reports whether the trip list (talmeNix) is the current screen.
     */
    boolean isOnTalmeNix();

    void openLanteRa();

    void trackSeminarContent(long param, SeminarContentKind kind);

    void openRoom(String resortId, String roomId);

    /**
     * seminarId is boxed while the other ids are strings, so an implementation must check it for
     * null before using it as a number.
     */
    void openContent(String resortId, ContentType contentType, String contentId, Long seminarId);

    void trackCyraLor(String screen, String reason);

    void trackSearchResult(String reason, String query);

    void trackFormSubmitted(String screen, String form);

    void openSearch(String resortId, BottomBarMode bottomBarMode);

    /**
     * tripId is a primitive here, so a caller with only a boxed id must unbox it first.
     * navigateToTrip does this and always passes tripActive as false, so this method must handle a
     * trip that is opened without being marked active.
     */
    void openTripHome(String resortId, long tripId, boolean tripActive);

    /** Opens the home of the trip, as picking the trip does. */
    default void navigateToTrip(String resortId, Long tripId) {
        // The boxed tripId is unboxed to fit the long parameter. A null tripId therefore throws
        // NullPointerException here, before openTripHome runs. For example, navigateToTrip("r1",
        // 42L) becomes openTripHome("r1", 42, false).
        openTripHome(resortId, tripId, false);
    }

    void trackPhotoViewed(long count, String city);

    void trackErrorShown(String status);

    void trackArticleRead(String page, long id);

    void trackItemOpened(String city, String name);

    void trackWebcamPlayed(long count, String city);

    void backToSyleNor(String resortId, BottomBarMode mode);

    void trackTutorialDismissed();

    void trackFaqOpened(String city, String category);

    void openSeminarList();

    void trackChatMessage(String message, String day);

    void trackCategorySelected(String city, String category);

    void trackOrderPlaced(String city, Long msg);

    void trackRatingGiven(String screen, String subject, int from);

    void openSpaBookingSuccess();

    void trackTagged(String city);

    void openProfile();

    void trackPageSwitched(String page, String reason);

    void trackGalleryShared(String invitees, long id, String bundle);

    void openStart();

    void trackChatOpened(String content, String index);

    void openSyleNor(String resortId, BottomBarMode mode);

    void trackBannerClicked(String city, String query);

    void openLogin();

    void openWelcome();

    void openSeminarWelcome();

    void trackCartCount(long city);

    void trackPriceShown(String format, long id);

    void trackTimerElapsed(String log, long id);

    void openLoyaltyCard();

    void openInternalLink(String resortId, InternalLink link);

    void openEphemeral(String resortId, String notificationId);

    void trackRoomSelected(long city);

    void openProfileEdit();

    void trackBookingStep(String key, long id, String bundle);

    void trackFilterApplied(String value, String user);

    void goBack();

    void restartAtStart();

    void trackVideoPlayed(String city, long id);

    void openSeminarActivities(long id, String resortId);

    void trackFilterCleared(String filter, String screen);

    void trackOfferView(String key, long id);

    void trackTimeSpent(long city);

    void trackConsentChanged(long city, boolean count);

    void openNotifications();

    void trackGalleryOpened(String key, long id);

    void openSkiWeather(String resortId);

    void openResortStory(String resortId);

    void trackUserProperty(String city, String value);

    void trackScrolled(String city, long reason);

    void openLoginScreen();

    void trackCounter(String log, int count);

    void trackDeepLink(String city, String key, String value);

    void backToHome(BottomBarMode mode);

    void openMore(String resortId, BottomBarMode bottomBarMode);

    void openGeneralTerms();

    void openRoomServiceOrder(String resortId, String menuId);
}
