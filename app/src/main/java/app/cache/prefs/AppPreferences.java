/*
 * Keeps the app's saved settings in one SharedPreferences instance and exposes each as a typed
 * getter or setter: access and refresh tokens, the current trip and resort, language, tracking
 * consent, badge count and a few flags. The constructor builds one ReadWriteProperty delegate per
 * stored key. Every accessor forwards to that delegate's getValue or setValue, passing this object
 * and the matching KProperty from $$delegatedProperties. Some accessors convert values on the way.
 * The language is stored as a string and parsed back into a Language, and the bottom bar mode is
 * stored as its key string. The last CMS poll time reads a missing value as 0.
 */
package app.cache.prefs;

import com.elvavio.normerex.domain.navigation.BottomBarMode;
import android.content.SharedPreferences;

import app.common.util.CollectionUtils;

import com.elvavio.normerex.domain.model.Language;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public final class AppPreferences {
	/**
	 * Each field below holds the delegate for one stored key. The fields are final, so a key's
	 * delegate is fixed for the life of the instance, and all of them are built over the same
	 * SharedPreferences.
	 */
	public final ReadWriteProperty accessToken;
	public final ReadWriteProperty badgeCount;
	public final ReadWriteProperty bottomBarMode;
	public final ReadWriteProperty currentResortId;
	public final ReadWriteProperty currentTripId;
	public final ReadWriteProperty firstOpenDate;
	public final ReadWriteProperty hasSeminar;
	public final ReadWriteProperty languageConfig;
	/**
	 * This field is private, so callers reach it only through getLastCmsPoll and setLastCmsPoll,
	 * which deal in a plain long rather than a nullable Long.
	 */
	private final ReadWriteProperty lastCmsPoll;
	public final ReadWriteProperty lastReceivedPushToken;
	public final ReadWriteProperty lastSentPushToken;
	public final ReadWriteProperty lastVisitedResort;
	public final ReadWriteProperty legalTermsAccepted;
	public final ReadWriteProperty refreshToken;
	public final ReadWriteProperty showSharePopin;
	public final ReadWriteProperty spaBookMedicalContraindication;
	public final ReadWriteProperty trackingAllowed;
	public final ReadWriteProperty trackingConsentAlreadyRequested;
	// Property references handed to the delegates, one per delegated property
	public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "bottomBarModeConfig", "getBottomBarModeConfig()Ljava/lang/String;", 0)),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "accessToken", "getAccessToken()Ljava/lang/String;", 0)),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "refreshToken", "getRefreshToken()Ljava/lang/String;", 0)),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "languageConfig", "getLanguageConfig()Ljava/lang/String;", 0)),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "areLegalTermsAccepted", "getAreLegalTermsAccepted()Z", 0)),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "currentTripId", "getCurrentTripId()Ljava/lang/Long;", 0)),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "lastCmsPollConfig", "getLastCmsPollConfig()Ljava/lang/Long;", 0)),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "currentResortId", "getCurrentResortId()Ljava/lang/String;", 0)),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "showSharePopinOnHome", "getShowSharePopinOnHome()Z", 0)),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "lastVisitedResortName", "getLastVisitedResortName()Ljava/lang/String;", 0)),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "lastReceivedPushToken", "getLastReceivedPushToken()Ljava/lang/String;", 0)),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "lastSentPushToken", "getLastSentPushToken()Ljava/lang/String;", 0)),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "trackingConsentAlreadRequested", "getTrackingConsentAlreadRequested()Z", 0)),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "trackingAllowed", "getTrackingAllowed()Z", 0)),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "badgeCount", "getBadgeCount()J", 0)),
			Reflection.property1(new PropertyReference1Impl(AppPreferences.class, "firstOpenTime", "getFirstOpenTime()Ljava/lang/String;", 0)),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "hasSeminar", "getHasSeminar()Z", 0)),
			Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "spaBookMedicalContraindication", "getSpaBookMedicalContraindication()Ljava/lang/String;", 0))};
	/**
	 * This is the single store behind every delegate built in the constructor.
	 */
	public final SharedPreferences sharedPreferences;

	/**
	 * The field must be assigned before any delegate is built, because several steps below read
	 * this.sharedPreferences rather than the parameter. Moving the assignment later would hand
	 * those delegates a null store.
	 */
	public AppPreferences(SharedPreferences sharedPreferences) {
		// Passing null fails here, before any delegate is created.
		Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
		this.sharedPreferences = sharedPreferences;
		// These key strings are the stored names. Renaming one makes existing data unreachable,
		// and reads return the default instead of the saved value.
		ReadWriteProperty bottomBarModePreference = CollectionUtils.stringPreference(sharedPreferences, "current_bottom_bar_mode", null);
		// String preferences built this way default to null, so an unset key reads back as null.
		this.bottomBarMode = bottomBarModePreference;
		ReadWriteProperty accessTokenPreference = CollectionUtils.stringPreference(sharedPreferences, "access_token", null);
		this.accessToken = accessTokenPreference;
		ReadWriteProperty refreshTokenPreference = CollectionUtils.stringPreference(sharedPreferences, "refresh_token", null);
		this.refreshToken = refreshTokenPreference;
		ReadWriteProperty languageConfigPreference = CollectionUtils.stringPreference(sharedPreferences, "accept_language", null);
		this.languageConfig = languageConfigPreference;
		// Defaults to false, so a fresh install counts as not having accepted the terms. This
		// class has no setter for it.
		ReadWriteProperty legalTermsAcceptedPreference = CollectionUtils.booleanPreference(sharedPreferences, "legal_terms_accepted", false);
		this.legalTermsAccepted = legalTermsAcceptedPreference;
		SharedPreferences tripIdPreferences = this.sharedPreferences;
		String tripIdKey = "current_trip_id";
		Intrinsics.checkNotNullParameter(tripIdPreferences, "$this$long");
		Intrinsics.checkNotNullParameter(tripIdKey, "key");
		// Null is stored as -1, so a trip id of -1 cannot be kept and reads back as null.
		ReadWriteProperty currentTripIdPreference = new NullableLongPreference(tripIdPreferences, tripIdKey, null);
		this.currentTripId = currentTripIdPreference;
		SharedPreferences cmsPollPreferences = this.sharedPreferences;
		String cmsPollKey = "last_cms_poll";
		Intrinsics.checkNotNullParameter(cmsPollPreferences, "$this$long");
		Intrinsics.checkNotNullParameter(cmsPollKey, "key");
		// A missing or -1 value reads as null here, and getLastCmsPoll turns that into 0.
		ReadWriteProperty lastCmsPollPreference = new NullableLongPreference(cmsPollPreferences, cmsPollKey, null);
		this.lastCmsPoll = lastCmsPollPreference;
		ReadWriteProperty currentResortIdPreference = CollectionUtils.stringPreference(sharedPreferences, "current_resort_id", null);
		this.currentResortId = currentResortIdPreference;
		// Defaults to false, so the share popin stays hidden until setShowSharePopinOnHome(true)
		// is called.
		ReadWriteProperty showSharePopinPreference = CollectionUtils.booleanPreference(sharedPreferences, "show_share_popin", false);
		this.showSharePopin = showSharePopinPreference;
		ReadWriteProperty lastVisitedResortPreference = CollectionUtils.stringPreference(sharedPreferences, "last_visited_resort", null);
		this.lastVisitedResort = lastVisitedResortPreference;
		ReadWriteProperty lastReceivedPushTokenPreference = CollectionUtils.stringPreference(sharedPreferences, "last_received_push_token", null);
		this.lastReceivedPushToken = lastReceivedPushTokenPreference;
		ReadWriteProperty lastSentPushTokenPreference = CollectionUtils.stringPreference(sharedPreferences, "last_sent_push_token", null);
		this.lastSentPushToken = lastSentPushTokenPreference;
		ReadWriteProperty trackingConsentPreference = CollectionUtils.booleanPreference(sharedPreferences, "tracking_consent", false);
		this.trackingConsentAlreadyRequested = trackingConsentPreference;
		// This is the only boolean that defaults to true, so tracking counts as allowed until it
		// is explicitly set to false.
		ReadWriteProperty trackingAllowedPreference = CollectionUtils.booleanPreference(sharedPreferences, "tracking", true);
		this.trackingAllowed = trackingAllowedPreference;
		SharedPreferences badgePreferences = this.sharedPreferences;
		String badgeKey = "badge_count";
		Intrinsics.checkNotNullParameter(badgePreferences, "$this$long");
		Intrinsics.checkNotNullParameter(badgeKey, "key");
		// A missing badge count reads as 0.
		ReadWriteProperty badgeCountPreference = new LongPreference(badgePreferences, badgeKey, 0);
		this.badgeCount = badgeCountPreference;
		// This is recomputed on every construction and used only as the default while
		// first_open_date is absent. Until the key is stored, each read returns the date this
		// instance was built, so the value can change between launches. The pattern gives eight
		// digits (year, month, day) with no separators.
		String firstOpenDate = LocalDate.now().format(DateTimeFormatter.ofPattern("[yyyy][MM][dd]"));
		Intrinsics.checkNotNullExpressionValue(firstOpenDate, "LocalDate.now().format(\n…YYYY][MM][dd]\")\n        )");
		SharedPreferences firstOpenPreferences = this.sharedPreferences;
		String firstOpenKey = "first_open_date";
		Intrinsics.checkNotNullParameter(firstOpenPreferences, "$this$nonNullString");
		Intrinsics.checkNotNullParameter(firstOpenKey, "key");
		Intrinsics.checkNotNullParameter(firstOpenDate, "defaultValue");
		// The delegate gets the date string computed just above as its default, which is what
		// getFirstOpenTime returns while the key is unset.
		ReadWriteProperty firstOpenDatePreference = new NonNullStringPreference(firstOpenPreferences, firstOpenKey, firstOpenDate);
		this.firstOpenDate = firstOpenDatePreference;
		// Defaults to false, and this class offers only a getter for it.
		ReadWriteProperty hasSeminarPreference = CollectionUtils.booleanPreference(sharedPreferences, "has_seminar", false);
		this.hasSeminar = hasSeminarPreference;
		ReadWriteProperty spaBookMedicalContraindicationPreference = CollectionUtils.stringPreference(sharedPreferences, "spa_book_medical_contraindication", null);
		this.spaBookMedicalContraindication = spaBookMedicalContraindicationPreference;
	}

	/**
	 * Any non-null stored token counts as present, even an empty one.
	 */
	public final boolean hasAccessToken() {
		// Index 1 is the accessToken entry in $$delegatedProperties.
		return (String) this.accessToken.getValue(this, $$delegatedProperties[1]) != null;
	}

	/**
	 * Each index selects this property's entry in $$delegatedProperties (14 is badgeCount). Keep
	 * the indices and the array order in step when adding or moving entries.
	 */
	public final long getBadgeCount() {
		return ((Number) this.badgeCount.getValue(this, $$delegatedProperties[14])).longValue();
	}

	/**
	 * This is an alias that returns exactly what getBadgeCount returns.
	 */
	public final long getBadgeCount2() {
		return getBadgeCount();
	}

	/**
	 * This is an alias for getCurrentTripId and can likewise return null.
	 */
	public final Long getCurrentTripId2() {
		return getCurrentTripId();
	}

	/**
	 * This returns the raw key string written by setBottomBarMode, or null if no mode was ever
	 * saved. Turning it back into a BottomBarMode is left to the caller.
	 */
	public final String getBottomBarModeConfig() {
		return (String) this.bottomBarMode.getValue(this, $$delegatedProperties[0]);
	}

	public final boolean getShowSharePopinOnHome() {
		return ((Boolean) this.showSharePopin.getValue(this, $$delegatedProperties[8])).booleanValue();
	}

	public final void setShowSharePopinOnHome(boolean show) {
		// setValue takes an Object, so the flag is boxed before it is stored.
		this.showSharePopin.setValue(this, $$delegatedProperties[8], Boolean.valueOf(show));
	}

	public final String getCurrentResortId() {
		// Returns null until setCurrentResortId has stored a value.
		return (String) this.currentResortId.getValue(this, $$delegatedProperties[7]);
	}

	public final Long getCurrentTripId() {
		// Returns null when no trip is stored.
		return (Long) this.currentTripId.getValue(this, $$delegatedProperties[5]);
	}

	/**
	 * A missing value yields 0. Because -1 stands for null, setLastCmsPoll(-1) also reads back as
	 * 0.
	 */
	public final long getLastCmsPoll() {
		Long lastCmsPoll = (Long) this.lastCmsPoll.getValue(this, $$delegatedProperties[6]);
		// If the stored value is 1500, the result is 1500. If nothing is stored, the delegate
		// yields null and the result is 0.
		return lastCmsPoll != null ? lastCmsPoll.longValue() : 0L;
	}

	public final String getFirstOpenTime() {
		// Index 15 is the only entry built with a read-only property reference, and this class has
		// no setter for first_open_date.
		return (String) this.firstOpenDate.getValue(this, $$delegatedProperties[15]);
	}

	public final String getLastVisitedResort() {
		return (String) this.lastVisitedResort.getValue(this, $$delegatedProperties[9]);
	}

	public final boolean getTrackingAllowed() {
		return ((Boolean) this.trackingAllowed.getValue(this, $$delegatedProperties[13])).booleanValue();
	}

	public final boolean getHasSeminar() {
		// Index 16 is the has_seminar entry. The flag reads false unless that key has been set to
		// true.
		return ((Boolean) this.hasSeminar.getValue(this, $$delegatedProperties[16])).booleanValue();
	}

	public final boolean getLegalTermsAccepted() {
		return ((Boolean) this.legalTermsAccepted.getValue(this, $$delegatedProperties[4])).booleanValue();
	}

	public final boolean getTrackingConsentAlreadyRequested() {
		// Reads false until setTrackingConsentAlreadyRequested(true) has been called, because the
		// key defaults to false.
		return ((Boolean) this.trackingConsentAlreadyRequested.getValue(this, $$delegatedProperties[12])).booleanValue();
	}

	public final void setTrackingConsentAlreadyRequested(boolean requested) {
		this.trackingConsentAlreadyRequested.setValue(this, $$delegatedProperties[12], requested);
	}

	public final void setTrackingAllowed(boolean allowed) {
		// Passing false is the only way this class turns tracking off, because the key reads true
		// while unset.
		this.trackingAllowed.setValue(this, $$delegatedProperties[13], allowed);
	}

	public final void setLastReceivedPushToken(String token) {
		// Stores the token under last_received_push_token. This class reads that key through no
		// getter.
		this.lastReceivedPushToken.setValue(this, $$delegatedProperties[10], token);
	}

	public final void setAccessToken(String token) {
		// Whatever is stored here is what hasAccessToken tests for null.
		this.accessToken.setValue(this, $$delegatedProperties[1], token);
	}

	public final void setBadgeCount(long count) {
		// The long is boxed to match the delegate's Object-typed setValue. The same boxed value
		// comes back through getBadgeCount.
		this.badgeCount.setValue(this, $$delegatedProperties[14], count);
	}

	public final void setBottomBarMode(BottomBarMode mode) {
		// Only mode.getKey() is stored, not the enum itself. A null mode throws when getKey is
		// called, before anything is written.
		this.bottomBarMode.setValue(this, $$delegatedProperties[0], mode.getKey());
	}

	public final void setCurrentResortId(String id) {
		this.currentResortId.setValue(this, $$delegatedProperties[7], id);
	}

	public final void setCurrentTripId(Long t) {
		// The id may be null, which the nullable long delegate accepts.
		this.currentTripId.setValue(this, $$delegatedProperties[5], t);
	}

	public final void setLanguageConfig(String config) {
		// The string is stored as given, with no check here. Whether it names a valid language is
		// decided only when getLanguage parses it.
		this.languageConfig.setValue(this, $$delegatedProperties[3], config);
	}

	public final void setLastCmsPoll(long cmsPoll) {
		// This always passes a non-null boxed Long, so this path never stores null directly.
		this.lastCmsPoll.setValue(this, $$delegatedProperties[6], Long.valueOf(cmsPoll));
	}

	public final void setLastVisitedResort(String resort) {
		this.lastVisitedResort.setValue(this, $$delegatedProperties[9], resort);
	}

	public final String getRefreshToken() {
		// Returns null when no refresh token has been stored, because the key's default is null.
		return (String) this.refreshToken.getValue(this, $$delegatedProperties[2]);
	}

	public final void setRefreshToken(String token) {
		this.refreshToken.setValue(this, $$delegatedProperties[2], token);
	}

	/**
	 * This goes through getLanguage, so its ENGLISH fallback applies here too.
	 */
	public final Locale getLocale() {
		return getLanguage().getLocale();
	}

	/**
	 * A missing config becomes "" before lookup. A missing or unrecognised value falls back to
	 * ENGLISH, so this never returns null.
	 */
	public final Language getLanguage() {
		String languageConfig = (String) this.languageConfig.getValue(this, $$delegatedProperties[3]);
		// The string is turned into a Language on every call and nothing is cached, so a new value
		// from setLanguageConfig shows up on the next read.
		Language language = Language.Companion.fromString(languageConfig == null ? "" : languageConfig);
		if (language != null) {
			return language;
		}
		return Language.ENGLISH;
	}

	/**
	 * This stores language.invoke(), which getLanguage reads back through
	 * Language.Companion.fromString. Both forms must agree, or the saved choice reads back as
	 * ENGLISH.
	 */
	public final void setLanguage(Language language) {
		Intrinsics.checkNotNullParameter(language, "language");
		setLanguageConfig(language.invoke());
	}
}
