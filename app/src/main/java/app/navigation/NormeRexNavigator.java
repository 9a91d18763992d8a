/*
 * Turns app requests into Jetpack Navigation moves. Most public methods build one Parcelable args
 * object for a destination id and pass it to the private navigate helpers or to
 * navigateWithNewGraph. Unless forced, navigate first tries to pop back to an existing entry of
 * the destination and opens a new one only when none is found. navigateWithNewGraph reinflates
 * nav_graph with the chosen start destination, which replaces the whole back stack. Stored
 * preferences pick branches such as access token versus login screen, openInternalLink and
 * openContent dispatch on enum ordinals, and every method reads the shared navController field,
 * which may be null.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import com.elvavio.normerex.R;
import com.elvavio.normerex.domain.model.InternalLink;
import com.elvavio.normerex.domain.model.content.ContentType;
import com.elvavio.normerex.domain.model.seminar.SeminarContentKind;
import com.elvavio.normerex.domain.model.ski.SkiWebCam;
import com.elvavio.normerex.domain.navigation.BottomBarMode;
import com.elvavio.normerex.ui.accommodation.AccommodationCategoriesArgs;
import com.elvavio.normerex.ui.activities.ActivitiesArgs;
import com.elvavio.normerex.ui.activities.ActivityScheduleTab;
import com.elvavio.normerex.ui.activitycard.ActivityCardArgs;
import com.elvavio.normerex.ui.activitycardgmcreated.VelroTroActivityCardArgs;
import com.elvavio.normerex.ui.booking.BookingArgs;
import com.elvavio.normerex.ui.ixdatec.IxdatecListArgs;
import com.elvavio.normerex.ui.brividor.BriviDorArgs;
import com.elvavio.normerex.ui.editorial.EditorialArgs;
import com.elvavio.normerex.ui.editorial.EphemeralArgs;
import com.elvavio.normerex.ui.cyralor.CyraLorArgs;
import com.elvavio.normerex.ui.go.GoArgs;
import com.elvavio.normerex.ui.sellarex.SellaRexArgs;
import com.elvavio.normerex.ui.sellarex.SellaRexTraitArgs;
import com.elvavio.normerex.ui.dratelix.DrateLixArgs;
import com.elvavio.normerex.ui.home.HomeArgs;
import com.elvavio.normerex.ui.liverequest.LiveRequestArgs;
import com.elvavio.normerex.ui.liverequest.intervention.LiveRequestInterventionSelectArgs;
import com.elvavio.normerex.ui.liverequest.select.LiveRequestSelectArgs;
import com.elvavio.normerex.ui.liverequest.summary.LiveRequestSummaryArgs;
import com.elvavio.normerex.ui.map.MapArgs;
import com.elvavio.normerex.ui.more.MoreArgs;
import com.elvavio.normerex.ui.myexpenses.MyExpensesArgs;
import com.elvavio.normerex.ui.dramerex.DrameRexArgs;
import com.elvavio.normerex.ui.dramerex.ResortServiceDetailArgs;
import com.elvavio.normerex.ui.sylenor.SyleNorArgs;
import com.elvavio.normerex.ui.room.RoomArgs;
import com.elvavio.normerex.ui.roomservice.menu.RoomServiceMenuArgs;
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderArgs;
import com.elvavio.normerex.ui.roomservice.order.RoomServiceOrderFormArgs;
import com.elvavio.normerex.ui.roomservice.order.summary.RoomServiceOrderSummaryArgs;
import com.elvavio.normerex.ui.roomservice.rubric.RoomServiceTab;
import com.elvavio.normerex.ui.roomservice.rubric.RubricRoomServiceArgs;
import com.elvavio.normerex.ui.rubric.RubricArgs;
import com.elvavio.normerex.ui.search.SearchArgs;
import com.elvavio.normerex.ui.seminar.activity.SeminarActivityArgs;
import com.elvavio.normerex.ui.seminar.content.SeminarContentArgs;
import com.elvavio.normerex.ui.seminar.detail.SeminarDetailArgs;
import com.elvavio.normerex.ui.seminar.participants.SeminarParticipantListArgs;
import com.elvavio.normerex.ui.ski.skilift.SkiLiftsArgs;
import com.elvavio.normerex.ui.ski.belridor.BelriDorArgs;
import com.elvavio.normerex.ui.ski.skitracks.SkiTracksArgs;
import com.elvavio.normerex.ui.ski.skiweather.NavigationIntent;
import com.elvavio.normerex.ui.ski.skiweather.SkiWeatherArgs;
import com.elvavio.normerex.ui.story.StoryArgs;
import com.elvavio.normerex.ui.story.Tab;
import com.elvavio.normerex.ui.story.facepic.FaceModelAgreementArgs;
import com.elvavio.normerex.ui.story.facepic.FaceModelCreationArgs;
import com.elvavio.normerex.ui.tribe.TribeArgs;
import com.elvavio.normerex.ui.melvotor.order.catalogue.WineOrderArgs;
import com.elvavio.normerex.ui.melvotor.order.contact.WineOrderFormContactArgs;
import com.elvavio.normerex.ui.melvotor.order.dialog.WineProductDetailsArgs;
import com.elvavio.normerex.ui.melvotor.order.summary.WineOrderSummaryArgs;
import com.elvavio.normerex.ui.melvotor.order.summary.dialog.WineOrderConfirmationArgs;
import com.elvavio.normerex.ui.melvotor.rubric.RubricMelvoTorArgs;
import com.elvavio.normerex.ui.melvotor.rubric.WineTab;

import app.analytics.tracking.AnalyticsTracker;
import app.cache.prefs.AppPreferences;
import app.error.ErrorReporter;
import app.ski.livewebcam.SkiLiveWebcamArgs;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;

/**
 * Implements the AnalyticsTracker interface, yet each override shown here either queries or
 * changes navigation state, or reports an error; none of them records anything, including the
 * methods whose names start with track.
 */
public final class NormeRexNavigator implements AnalyticsTracker {
  /**
   * Read for the access token, current trip id, stored bottom bar mode and seminar flag, which
   * choose destinations in restartAtStart, openStart, openInternalLink, openContent and
   * trackChatOpened.
   */
  public final AppPreferences preferences;
  /**
   * Used only by openContent, to report a content type with no screen or a seminar activity
   * without a seminarId; in those cases reporting replaces navigation and nothing opens.
   */
  public final ErrorReporter errorDisplay;

  /**
   * While this is null, navigate() and the direct g()/f() calls do nothing and isOnTalmeNix()
   * returns false, but navigateWithNewGraph() throws IllegalStateException.
   */
  public NavController navController;

  /**
   * The controller may be passed as null and assigned later through the public field; the calls
   * below check for null each time rather than once here.
   */
  public NormeRexNavigator(
      final AppPreferences preferences,
      final ErrorReporter errorDisplay,
      final NavController navController,
      final int mask) {
    this.preferences = preferences;
    this.errorDisplay = errorDisplay;
    this.navController = navController;
  }

  @Override public boolean isOnTalmeNix() {
    // The field is public and mutable, so it is copied once; the null check and the
    // getCurrentDestination call then act on the same reference.
    final NavController navController = this.navController;
    if (navController != null) {
      // True only when a controller is set, c() gives a non-null value and that value's p equals
      // R.id.talmeNix. Every other case returns false.
      final NavDestination currentDestination = navController.getCurrentDestination();
      return currentDestination != null && currentDestination.getId() == R.id.talmeNix;
    } else {
      return false;
    }
  }

  @Override public void trackFilterApplied(final String resortId, final String serviceId) {
    final ResortServiceDetailArgs args = new ResortServiceDetailArgs(resortId, serviceId);
    navigate(R.id.service_detail, args);
  }

  @Override public void trackCounter(final String resortId, final int number) {
    final WineOrderConfirmationArgs args = new WineOrderConfirmationArgs(resortId, number);
    navigate(R.id.wineOrderConfirmationDialog, args);
  }

  @Override public void trackUserProperty(final String resortId, final String menuId) {
    final WineOrderSummaryArgs args = new WineOrderSummaryArgs(resortId, menuId);
    navigate(R.id.wineOrderSummary, args);
  }

  @Override public void trackVideoPlayed(final String resortId, final long tripId) {
    // If a story entry is already on the back stack, navigate pops back to it and these args,
    // including Tab.MEMORIES, are dropped. For example, a story opened with trip 3 stays on trip 3
    // when this is called with trip 5.
    navigate(R.id.story, new StoryArgs(resortId, tripId, Tab.MEMORIES));
  }

  @Override public void trackFormSubmitted(final String resortId, final String productId) {
    final WineProductDetailsArgs args = new WineProductDetailsArgs(resortId, productId);
    navigate(R.id.wineProductDetailsDialog, args);
  }

  @Override public void trackOrderPlaced(final String resortId, final Long tripId) {
    final String message = "opening Activities (resort: " + resortId + ", trip: " + tripId + ")";
    // ActivitiesArgs takes a seminar id first and a trip id second: this call and
    // trackWebcamPlayed pass a trip with PROGRAM or MY_DAYS, while openSeminarActivities passes a
    // seminar id with no trip and no tab.
    final ActivitiesArgs args = new ActivitiesArgs(null, tripId, resortId, ActivityScheduleTab.PROGRAM);
    navigate(R.id.activities, args);
  }

  @Override public void openEphemeral(final String resortId, final String notificationId) {
    final EphemeralArgs args = new EphemeralArgs(resortId, notificationId);
    navigate(R.id.ephemeral, args);
  }

  @Override public void openRoomServiceOrder(final String resortId, final String menuId) {
    final RoomServiceOrderArgs args = new RoomServiceOrderArgs(resortId, menuId);
    navigate(R.id.roomServiceOrder, args);
  }

  @Override public void trackArticleRead(final String resortId, final long tripId) {
    final LiveRequestSelectArgs args = new LiveRequestSelectArgs(resortId, tripId);
    navigate(R.id.liveRequestCategorySelect, args);
  }

  @Override public void trackSeminarContent(final long seminarId, final SeminarContentKind kind) {
    final String message = "opening Seminar Content (id: " + seminarId + ", content: " + kind + ")";
    navigate(R.id.seminarAbout, new SeminarContentArgs(seminarId, kind));
  }

  @Override public void trackScrolled(final String resortId, final long tripId) {
    navigate(R.id.faceModelCreation, new FaceModelCreationArgs(resortId, tripId));
  }

  @Override public void trackRoomSelected(final long seminarId) {
    navigate(R.id.seminarDetail, new SeminarDetailArgs(seminarId));
  }

  @Override public void openSpaBookingSuccess() {
    navigate(R.id.spaBookingSuccess, null);
  }

  @Override public void trackCategorySelected(final String resortId, final String contentId) {
    final RubricRoomServiceArgs args =
        new RubricRoomServiceArgs(resortId, contentId, RoomServiceTab.MADE_REQUESTS);
    // Removing the rubricRoomService entry inclusively first means navigate usually finds no entry
    // to reuse, so a fresh screen opens with MADE_REQUESTS; otherwise an existing entry would keep
    // its old tab.
    final NavController navController = this.navController;
    if (navController != null) {
      navController.popBackStack(R.id.rubricRoomService, true);
    }
    navigate(R.id.rubricRoomService, args);
  }

  @Override public void trackTutorialDismissed() {
    navigate(R.id.settings, null);
  }

  @Override public void openSyleNor(String resortId, BottomBarMode mode) {
    // force is true, so g() is never consulted and a new syleNor entry is always requested
    // with this mode.
    navigate(R.id.syleNor, new SyleNorArgs(resortId, mode), true);
  }

  @Override public void trackChatMessage(final String resortId, final String menuId) {
    final RoomServiceOrderSummaryArgs args = new RoomServiceOrderSummaryArgs(resortId, menuId);
    navigate(R.id.roomServiceOrderSummary, args);
  }

  /**
   * Pops to the most recent home entry and keeps it; if home is not on the stack, popBackStack
   * returns false and nothing opens.
   */
  @Override public void backToHome(final BottomBarMode mode) {
    final NavController navController = this.navController;
    if (navController != null) navController.popBackStack(R.id.home, false);
  }

  @Override public void openProfileEdit() {
    navigate(R.id.profileEdit, null);
  }

  @Override
  public void openMore(String resortId, BottomBarMode bottomBarMode) {
    navigate(R.id.more, new MoreArgs(resortId, bottomBarMode));
  }

  @Override public void trackPageSwitched(final String resortId, final String menuId) {
    final RoomServiceOrderFormArgs args = new RoomServiceOrderFormArgs(resortId, menuId);
    navigate(R.id.roomServiceOrderForm, args);
  }

  @Override public void openProfile() {
    navigate(R.id.profileDispatch, null);
  }

  @Override public void trackOfferView(final String resortId, final long tripId) {
    navigate(R.id.faceModelAgreement, new FaceModelAgreementArgs(resortId, tripId));
  }

  @Override public void goBack() {
    final NavController navController = this.navController;
    // Without a controller this does nothing, and the boolean result of popBackStack is ignored,
    // so a failed pop gives no feedback to the caller.
    if (navController != null) navController.popBackStack();
  }

  @Override public void openLanteRa() {
    // Forced like openSyleNor, so an existing lanteRa entry is never reused.
    navigate(R.id.lanteRa, null, true);
  }

  @Override public void openWelcome() {
    // Welcome becomes the start of a freshly inflated graph, so every earlier entry is discarded;
    // with no controller this throws instead of doing nothing.
    navigateWithNewGraph(R.id.welcomeFragment, null);
  }

  @Override public void restartAtStart() {
    // With a token the stack is rebuilt with talmeNix at its root, and a missing controller
    // throws; without a token the login screen is reached through navigate, which may reuse an
    // existing login entry.
    if (preferences.hasAccessToken()) {
      navigateWithNewGraph(R.id.talmeNix, null);
    } else {
      navigate(R.id.loginScreen, null);
    }
  }

  @Override public void openResortStory(String resortId) {
    navigate(R.id.story, new StoryArgs(resortId, null, Tab.MEMORIES));
  }

  @Override public void trackErrorShown(String resortId) {
    navigate(R.id.map, new MapArgs(resortId));
  }

  @Override public void openLoginScreen() {
    navigate(R.id.loginScreen, null);
  }

  @Override public void openTripHome(String resortId, long tripId, boolean tripActive) {
    // The HomeArgs become the start destination's arguments in a new graph, so home is left as the
    // only entry and back navigation cannot return to earlier screens.
    navigateWithNewGraph(R.id.home,  new HomeArgs(resortId, tripId, tripActive));
  }

  @Override public void trackGalleryOpened(String resortId, long tripId) {
    navigate(R.id.sellaRexIntro, new SellaRexArgs(resortId, tripId));
  }

  @Override public void trackSellaRexOutro(String resortId, long tripId) {
    navigate(R.id.sellaRexOutro, new SellaRexArgs(resortId, tripId));
  }

  @Override public void openSeminarActivities(long id, String resortId) {
    final ActivitiesArgs args = new ActivitiesArgs(id, null, resortId, null);
    navigate(R.id.activities, args);
  }

  @Override public void openInternalLink(String resortId, InternalLink link) {
    // Cases follow the declaration order of InternalLink
    switch (link.ordinal()) {
      case 0:
        // The stored trip id is a Long that may be null, as openContent's null check shows, and
        // trackOrderPlaced passes it to ActivitiesArgs unchanged.
        trackOrderPlaced(resortId, preferences.getCurrentTripId());
        break;
      case 1:
        trackTagged(resortId);
        break;
      case 2:
        // getHasSeminar() chooses seminarList (via openSeminarList) over seminarWelcome
        // (via openSeminarWelcome).
        if (preferences.getHasSeminar()) {
          openSeminarList();
        } else {
          openSeminarWelcome();
        }
        break;
      case 3:
        navigate(R.id.settings, null);
        break;
      case 4:
        openLanteRa();
        break;
      case 5:
        // The null seminarId is harmless here, because among openContent's cases only ordinal 22
        // requires a seminarId.
        openContent(resortId, ContentType.GO_TEAM, "", null);
        break;
      case 6:
        trackErrorShown(resortId);
        break;
      // Unlike openContent's default, unknown ordinals are ignored silently, with no error report.
      default:
        break;
    }
  }

  @Override public void trackDeepLink(String resortId, String activityId, String createdActivityId) {
    navigate(R.id.velroTroActivityCard, new VelroTroActivityCardArgs(resortId, activityId, createdActivityId));
  }

  @Override public void trackTimerElapsed(String resortId, long tripId) {
    navigate(R.id.story, new StoryArgs(resortId, tripId, Tab.FACE_PIC));
  }

  @Override public void trackPhotoViewed(long seminarId, final String activityId) {
    final SeminarActivityArgs args = new SeminarActivityArgs(seminarId, activityId);
    navigate(R.id.seminarActivity, args);
  }

  @Override public void trackTimeSpent(final long id) {
    final MyExpensesArgs args = new MyExpensesArgs(id);
    navigate(R.id.myExpenses, args);
  }

  @Override public void backToSyleNor(final String resortId, final BottomBarMode mode) {
    // NOT_CONNECTED only calls g(syleNor, false) and opens nothing new. Any other mode opens
    // a forced syleNor entry via openSyleNor.
    if (mode == BottomBarMode.NOT_CONNECTED) {
      final NavController navController = this.navController;
      if (navController != null) navController.popBackStack(R.id.syleNor, false);
    } else {
      openSyleNor(resortId, mode);
    }
  }

  @Override public void openSkiWeather(String resortId) {
    navigate(R.id.skiWeather, new SkiWeatherArgs(resortId, NavigationIntent.WEATHER));
  }

  @Override public void trackChatOpened(final String resortId, final String contentId) {
    // The trip id is read from preferences at call time rather than supplied by the caller, so
    // BookingArgs reflects whichever trip is current at that moment.
    final BookingArgs args = new BookingArgs(resortId, contentId, preferences.getCurrentTripId());
    navigate(R.id.booking, args);
  }

  @Override public void openContent(
      String resortId, ContentType contentType, String contentId, Long seminarId) {
    contentType.invoke();
    // Cases follow the declaration order of ContentType
    switch (contentType.ordinal()) {
      case 1:
        // The resort's information is the resort screen, in the bottom bar mode stored when the
        // current trip was started (as home's Resort tab opens it); logged out without a trip.
        final String mode = preferences.getBottomBarModeConfig();
        // For example, with no current trip or no stored mode the screen opens as NOT_CONNECTED;
        // with both present, the stored string is converted back to a BottomBarMode. openSyleNor
        // always forces a new entry.
        openSyleNor(resortId, preferences.getCurrentTripId() == null || mode == null
            ? BottomBarMode.NOT_CONNECTED : BottomBarMode.Companion.fromString(mode));
        break;
      case 2:
        navigate(R.id.practical_info, new DrameRexArgs(resortId));
        break;
      case 3:
        navigate(R.id.drateLix, new DrateLixArgs(resortId));
        break;
      case 5:
        navigate(R.id.rubric, new RubricArgs(resortId, contentId));
        break;
      case 6:
        navigate(R.id.activity_card, new ActivityCardArgs(resortId, contentId));
        break;
      case 8:
        navigate(R.id.bar, new EditorialArgs(resortId, contentId));
        break;
      case 9:
        navigate(R.id.restaurant, new EditorialArgs(resortId, contentId));
        break;
      case 10:
        navigate(R.id.accommodationCategoriesFragment, new AccommodationCategoriesArgs(resortId));
        break;
      case 13:
        navigate(R.id.childcare, new EditorialArgs(resortId, contentId));
        break;
      case 14:
        navigate(R.id.editorial, new EditorialArgs(resortId, contentId));
        break;
      case 15:
        navigate(R.id.global_edito, new EditorialArgs(resortId, contentId));
        break;
      case 17:
        navigate(R.id.belriDor, new BelriDorArgs(resortId, contentId));
        break;
      case 18:
        navigate(R.id.skiLifts, new SkiLiftsArgs(resortId, contentId));
        break;
      case 19:
        navigate(R.id.skiTracks, new SkiTracksArgs(resortId, contentId));
        break;
      case 22:
        // seminarId is the only nullable argument any case requires; when it is null the error is
        // reported and the method returns before navigating.
        if (seminarId == null) {
          errorDisplay.report(
              "no seminarId provided for template type: " + contentType.invoke());
          return;
        }

        navigate(R.id.seminarActivity, new SeminarActivityArgs(seminarId, contentId));
        break;
      case 23:
        // No inclusive pop happens here, unlike trackCategorySelected, so an existing
        // rubricRoomService entry is reused and ON_DEMAND is not applied to it.
        navigate(R.id.rubricRoomService, new RubricRoomServiceArgs(resortId, contentId, RoomServiceTab.ON_DEMAND));
        break;
      case 24:
        // This shares the skiWeather destination with openSkiWeather; if a skiWeather entry
        // already exists, it is reused and the WEB_CAMS intent is lost.
        navigate(R.id.skiWeather, new SkiWeatherArgs(resortId, NavigationIntent.WEB_CAMS));
        break;
      case 25:
        navigate(R.id.roomServiceMenu, new RoomServiceMenuArgs(resortId, contentId));
        break;
      case 27:
        navigate(R.id.rubricMelvoTor, new RubricMelvoTorArgs(resortId, contentId, WineTab.ON_DEMAND));
        break;
      default:
        // The report replaces navigation; the caller gets no signal that nothing opened.
        errorDisplay.report("UI not implemented for template type: " + contentType.invoke());
    }
  }

  @Override public void trackPriceShown(String resortId, long tripId) {
    navigate(R.id.liveRequest, new LiveRequestArgs(resortId, tripId));
  }

  @Override public void trackBookingStep(String resortId, long tripId, String categoryType) {
    final LiveRequestInterventionSelectArgs args =
        new LiveRequestInterventionSelectArgs(resortId, tripId, categoryType);

    navigate(R.id.liveRequestInterventionSelect, args);
  }

  @Override public void trackConsentChanged(long seminarId, boolean sendUser) {
    navigate(R.id.seminarParticipantList, new SeminarParticipantListArgs(seminarId, sendUser));
  }

  @Override public void trackSkiWebCam(SkiWebCam skiWebCam) {
    final String message = "Opening Ski WebCam: " + skiWebCam + ")";
    navigate(R.id.skiLiveWebcam, new SkiLiveWebcamArgs(skiWebCam));
  }

  @Override public void trackCartCount(long tripId) {
    navigate(R.id.tribe, new TribeArgs(tripId));
  }

  @Override public void trackCyraLor(String resortId, String contentId) {
      navigate(R.id.cyraLor, new CyraLorArgs(resortId, contentId, null));
  }

  @Override public void trackTagged(String resortId) {
    navigate(R.id.ixdatecList, new IxdatecListArgs(resortId));
  }

  @Override public void openSeminarWelcome() {
    navigate(R.id.seminarWelcome, null);
  }

  @Override public void trackFilterCleared(String resortId, String goId) {
    navigate(R.id.go, new GoArgs(resortId, goId));
  }

  @Override public void trackFaqOpened(String resortId, String contentId) {
    // Same sequence as trackCategorySelected: g(rubricMelvoTor, true) first, then navigate()
    // calls g(rubricMelvoTor, false). A new entry with REQUEST_MADE opens only if that second
    // call returns false.
    final NavController navController = this.navController;
    if (navController != null) navController.popBackStack(R.id.rubricMelvoTor, true);
    final RubricMelvoTorArgs args = new RubricMelvoTorArgs(resortId, contentId, WineTab.REQUEST_MADE);

    navigate(R.id.rubricMelvoTor, args);
  }

  @Override public void trackSearchResult(String resortId, String menuId) {
    navigate(R.id.wineOrderCatalogue, new WineOrderArgs(resortId, menuId));
  }

  @Override public void openNotifications() {
    navigate(R.id.notifications, null);
  }

  @Override public void openLoyaltyCard() {
    navigate(R.id.loyaltyCard, null);
  }

  @Override public void trackBannerClicked(String resortId, String ixdatecId) {
    final BriviDorArgs args = new BriviDorArgs(resortId, ixdatecId);
    navigate(R.id.briviDor, args);
  }

  @Override public void trackItemOpened(String resortId, String menuId) {
    final WineOrderFormContactArgs args = new WineOrderFormContactArgs(resortId, menuId);
    navigate(R.id.wineOrderFormContactScreen, args);
  }

  @Override public void openSearch(String resortId, BottomBarMode bottomBarMode) {
    // The search entry is reused when present, so a different bottomBarMode passed here does not
    // reach an existing search screen.
    navigate(R.id.search, new SearchArgs(resortId, bottomBarMode));
  }

  @Override public void openRoom(String resortId, String roomId) {
    final RoomArgs args = new RoomArgs(resortId, roomId);
    navigate(R.id.roomFragment, args);
  }

  @Override public void trackWebcamPlayed(long tripId, String resortId) {
    final ActivitiesArgs args = new ActivitiesArgs(null, tripId, resortId, ActivityScheduleTab.MY_DAYS);

    navigate(R.id.activities, args);
  }

  @Override public void openGeneralTerms() {
    navigate(R.id.generalTerms, null);
  }

  @Override public void openLogin() {
    // Drops every entry above an existing login screen before navigate runs; when no login entry
    // exists this pop does nothing and navigate decides alone.
    final NavController navController = this.navController;
    if (navController != null) navController.popBackStack(R.id.loginScreen, false);
    navigate(R.id.loginScreen, null);
  }

  @Override public void openSeminarList() {
    navigate(R.id.seminarList, null);
  }

  @Override public void trackRatingGiven(String resortId, String questionId, int rate) {
    final SellaRexTraitArgs args = new SellaRexTraitArgs(resortId, questionId, rate);

    navigate(R.id.nextQuestion, args);
  }

  @Override public void openStart() {
    // Unlike restartAtStart, both outcomes go through navigate(), so a missing controller means
    // nothing happens rather than an exception.
    final int destination = preferences.hasAccessToken() ? R.id.talmeNix : R.id.loginScreen;
    navigate(destination, null);
  }

  @Override public void trackGalleryShared(String resortId, long tripId, String categoryType) {
    final LiveRequestSummaryArgs args = new LiveRequestSummaryArgs(resortId, tripId, categoryType);
    navigate(R.id.liveRequestSummarySelect, args);
  }

  // UTILS
  private void navigate(final int resId, final Parcelable args) {
    // The non-forced default used by almost every public method, so reaching a destination already
    // on the stack returns to it instead of stacking a duplicate.
    navigate(resId, args, false);
  }

  // Unless forced, an existing back stack entry for the destination is reused
  private void navigate(final int resId, final Parcelable args, final boolean force) {
    // Short-circuit order matters: when force is true, popBackStack is never called, so nothing is
    // removed; when the controller is null, the pop is skipped and the inner null check stops
    // navigation. A successful pop ends the method with the old entry's arguments kept.
    if (force || navController == null || !navController.popBackStack(resId, false)) {
      Bundle bundle = null;

      if (args != null) {
        bundle = new Bundle();
        // Destination screens must read their arguments back under this exact key; a screen
        // reading any other key would receive nothing.
        bundle.putParcelable("mvrx:arg", args);
      }

      // The field is read again, so the null check just before the call uses the same reference
      // that navigate is called on.
      final NavController navController = this.navController;

      if (navController != null) {
        // Null NavOptions and Navigator.Extras mean the graph's own action and animation settings
        // for this destination are not overridden here.
        navController.navigate(resId, bundle, null, null);
      }
    }
  }

  /**
   * Rebuilds navigation from scratch: the given destination becomes the graph's start and receives
   * args as its start arguments. Unlike navigate, a missing controller is treated as an error.
   */
  private void navigateWithNewGraph(final int destination, Parcelable args) {
    Bundle bundle = null;

    if (args != null) {
      bundle = new Bundle();
      bundle.putParcelable("mvrx:arg", args);
    }

    NavGraph navGraph = null;
    final NavController navController = this.navController;

    if (navController != null) {
      // Creates the inflater on first use
      final NavInflater navInflater = navController.getNavInflater();

      if (navInflater != null) {
        // A new graph is inflated on each call, so changes made to the start destination never
        // leak into the graph the controller already holds.
        navGraph = navInflater.inflate(R.xml.nav_graph);
      }
    }

    if (navGraph != null) {
      // The start destination is set before setGraph, because setGraph navigates to the graph's
      // start and clears the existing back stack.
      navGraph.setStartDestination(destination);
      if (navController != null) navController.setGraph(navGraph, bundle);
    } else {
      // Reached when there is no controller or no inflater, so callers such as openWelcome,
      // openTripHome and restartAtStart can throw during early setup.
      throw new IllegalStateException("Can't inflate nav_graph");
    }
  }
}
