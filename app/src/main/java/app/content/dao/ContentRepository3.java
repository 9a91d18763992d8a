/*
 * Reads stored resort and content rows and turns the JSON in each row's data field into domain
 * objects with one shared Gson instance. Content is picked by a resort id plus a ContentType
 * constant, and that constant fixes the class the JSON is parsed into. Observer methods map every
 * list the DAO emits into a parsed list, then convert the stream to an Observable. Getter methods
 * return parsed values straight away, either a list or a single object. For single-object getters,
 * null comes back when no row is found. The class keeps no state beyond the three collaborators it
 * is given at construction.
 */
package app.content.dao;

import com.elvavio.normerex.domain.model.Go;
import com.elvavio.normerex.domain.model.DrateLix;
import com.elvavio.normerex.domain.model.SellaRex;
import com.elvavio.normerex.domain.model.SyleNor;
import com.elvavio.normerex.domain.model.Signature;
import com.elvavio.normerex.domain.model.content.AccommodationCategory;
import com.elvavio.normerex.domain.model.content.ActivityCard;
import com.elvavio.normerex.domain.model.content.Bar;
import com.elvavio.normerex.domain.model.content.Childcare;
import com.elvavio.normerex.domain.model.content.ContentType;
import com.elvavio.normerex.domain.model.content.Editorial;
import com.elvavio.normerex.domain.model.content.GlobalEditorial;
import com.elvavio.normerex.domain.model.content.HomeContent;
import com.elvavio.normerex.domain.model.content.OrderMenuToConsolidate;
import com.elvavio.normerex.domain.model.content.OrderProduct;
import com.elvavio.normerex.domain.model.content.Poi;
import com.elvavio.normerex.domain.model.content.DrameRex;
import com.elvavio.normerex.domain.model.content.ResortInfo;
import com.elvavio.normerex.domain.model.content.Restaurant;
import com.elvavio.normerex.domain.model.content.Room;
import com.elvavio.normerex.domain.model.content.Rubric;
import com.elvavio.normerex.domain.model.content.RubricRoomService;
import com.elvavio.normerex.domain.model.content.RubricMelvoTor;
import com.elvavio.normerex.domain.model.content.SkiLifts;
import com.elvavio.normerex.domain.model.content.SkiLiveWebcams;
import com.elvavio.normerex.domain.model.content.BelriDor;
import com.elvavio.normerex.domain.model.content.SkiTracks;
import com.elvavio.normerex.domain.model.content.ixdatec.Ixdatec;
import app.resort.summary.PersistedContentSerialized;
import com.google.gson.Gson;
import io.reactivex.Observable;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Nothing is cached between calls, so each call reads from the DAO and parses the stored JSON
 * again. Two calls for the same id therefore return two separate objects.
 */
public final class ContentRepository3 {

	/**
	 * Supplies every content row. The ContentType passed with each query decides which domain
	 * class Gson builds from that row.
	 */
	public final ContentDao contentDao;
	/**
	 * Read only by observeResorts; all other methods go through contentDao.
	 */
	public final ResortDao resortDao;
	/**
	 * Every method parses with this one instance, so any change to its configuration affects every
	 * content type at once.
	 */
	public final Gson gson;

	/**
	 * The arguments are stored as given, with no null checks. A null collaborator shows up later
	 * as a NullPointerException, in the first method that uses it.
	 */
	public ContentRepository3(ContentDao contentDao, ResortDao resortDao, Gson gson) {
		this.contentDao = contentDao;
		this.resortDao = resortDao;
		this.gson = gson;
	}

	// region Resort observers

	public final Observable<List<SyleNor>> observeResorts() {
		// Every emission from the DAO re-parses the whole list. The result has the DAO's order and
		// size. If one row's data is not valid JSON for SyleNor, fromJson throws inside map,
		// and the stream ends with an error instead of skipping that row.
		return resortDao.observeAll().map(list ->
			list.stream().map(resort -> gson.fromJson(resort.data, SyleNor.class)).collect(Collectors.toList())
		).toObservable();
	}

	// endregion

	// region Content observers

	public final Observable<List<ActivityCard>> observeActivityCards(String resortId) {
		// Each ACTIVITY_CARD row of the resort becomes one ActivityCard. map runs on every
		// emission, so a resort with no rows emits an empty list rather than nothing.
		return contentDao.observeContents(resortId, ContentType.ACTIVITY_CARD).map(list ->
			list.stream().map(content -> gson.fromJson(content.data, ActivityCard.class)).collect(Collectors.toList())
		).toObservable();
	}

	/**
	 * Only the given ids are observed, like observeGosByIds; ids with no row add nothing.
	 */
	public final Observable<List<ActivityCard>> observeActivityCardsByIds(String resortId, List<String> activityCardIds) {
		// The result's order and length come from the DAO query, not from the order of
		// activityCardIds.
		return contentDao.observeContentsByIds(resortId, ContentType.ACTIVITY_CARD, activityCardIds).map(list ->
			list.stream().map(content -> gson.fromJson(content.data, ActivityCard.class)).collect(Collectors.toList())
		).toObservable();
	}

	/**
	 * Subscribers get a complete new list on every DAO emission, not just the rows that changed.
	 */
	public final Observable<List<Bar>> observeBars(String resortId) {
		return contentDao.observeContents(resortId, ContentType.BAR).map(list ->
			list.stream().map(content -> gson.fromJson(content.data, Bar.class)).collect(Collectors.toList())
		).toObservable();
	}

	public final Observable<List<Restaurant>> observeRestaurants(String resortId) {
		return contentDao.observeContents(resortId, ContentType.RESTAURANT).map(list ->
			list.stream().map(content -> gson.fromJson(content.data, Restaurant.class)).collect(Collectors.toList())
		).toObservable();
	}

	/**
	 * Reads the same GO rows as observeGos but keeps only goIds. getGosByIds is the one-shot
	 * counterpart.
	 */
	public final Observable<List<Go>> observeGosByIds(String resortId, List<String> goIds) {
		return contentDao.observeContentsByIds(resortId, ContentType.GO, goIds).map(list ->
			list.stream().map(content -> gson.fromJson(content.data, Go.class)).collect(Collectors.toList())
		).toObservable();
	}

	/**
	 * GO_TEAM rows are parsed as DrateLix, the same pairing getDrateLix uses for a single row.
	 */
	public final Observable<List<DrateLix>> observeGoTeams(String resortId) {
		return contentDao.observeContents(resortId, ContentType.GO_TEAM).map(list ->
			list.stream().map(content -> gson.fromJson(content.data, DrateLix.class)).collect(Collectors.toList())
		).toObservable();
	}

	public final Observable<List<HomeContent>> observeHomeContents(String resortId) {
		return contentDao.observeContents(resortId, ContentType.HOME).map(list ->
			list.stream().map(content -> gson.fromJson(content.data, HomeContent.class)).collect(Collectors.toList())
		).toObservable();
	}

	/**
	 * MENU rows are parsed as OrderMenuToConsolidate. OrderProduct is a different type,
	 * MENU_PRODUCT, read by observeOrderProducts and the OrderProduct getters.
	 */
	public final Observable<List<OrderMenuToConsolidate>> observeOrderMenus(String resortId) {
		return contentDao.observeContents(resortId, ContentType.MENU).map(list ->
			list.stream().map(content -> gson.fromJson(content.data, OrderMenuToConsolidate.class)).collect(Collectors.toList())
		).toObservable();
	}

	/**
	 * SKI_MAP rows are parsed as BelriDor, matching getBelriDor.
	 */
	public final Observable<List<BelriDor>> observeSkiMaps(String resortId) {
		return contentDao.observeContents(resortId, ContentType.SKI_MAP).map(list ->
			list.stream().map(content -> gson.fromJson(content.data, BelriDor.class)).collect(Collectors.toList())
		).toObservable();
	}

	public final Observable<List<Rubric>> observeRubrics(String resortId) {
		return contentDao.observeContents(resortId, ContentType.RUBRIC).map(list ->
			list.stream().map(content -> gson.fromJson(content.data, Rubric.class)).collect(Collectors.toList())
		).toObservable();
	}

	public final Observable<List<ResortInfo>> observeResortInfos(String resortId) {
		return contentDao.observeContents(resortId, ContentType.RESORT_INFO).map(list ->
			list.stream().map(content -> gson.fromJson(content.data, ResortInfo.class)).collect(Collectors.toList())
		).toObservable();
	}

	/**
	 * PRACTICAL_INFO rows are parsed as DrameRex, matching getDrameRex.
	 */
	public final Observable<List<DrameRex>> observePracticalInfos(String resortId) {
		return contentDao.observeContents(resortId, ContentType.PRACTICAL_INFO).map(list ->
			list.stream().map(content -> gson.fromJson(content.data, DrameRex.class)).collect(Collectors.toList())
		).toObservable();
	}

	public final Observable<List<Editorial>> observeEditorials(String resortId) {
		return contentDao.observeContents(resortId, ContentType.EDITORIAL).map(list ->
			list.stream().map(content -> gson.fromJson(content.data, Editorial.class)).collect(Collectors.toList())
		).toObservable();
	}

	/**
	 * Uses the GLOBAL_EDITO constant. getGlobalEditorial reads single rows of this type through
	 * findContentDetail rather than findContentById.
	 */
	public final Observable<List<GlobalEditorial>> observeGlobalEditorials(String resortId) {
		return contentDao.observeContents(resortId, ContentType.GLOBAL_EDITO).map(list ->
			list.stream().map(content -> gson.fromJson(content.data, GlobalEditorial.class)).collect(Collectors.toList())
		).toObservable();
	}

	public final Observable<List<Childcare>> observeChildcares(String resortId) {
		return contentDao.observeContents(resortId, ContentType.CHILDCARE).map(list ->
			list.stream().map(content -> gson.fromJson(content.data, Childcare.class)).collect(Collectors.toList())
		).toObservable();
	}

	public final Observable<List<Poi>> observePois(String resortId) {
		return contentDao.observeContents(resortId, ContentType.POI).map(list ->
			list.stream().map(content -> gson.fromJson(content.data, Poi.class)).collect(Collectors.toList())
		).toObservable();
	}

	public final Observable<List<AccommodationCategory>> observeAccommodationCategories(String resortId) {
		return contentDao.observeContents(resortId, ContentType.ACCOMMODATION_CATEGORIES).map(list ->
			list.stream().map(content -> gson.fromJson(content.data, AccommodationCategory.class)).collect(Collectors.toList())
		).toObservable();
	}

	public final Observable<List<Room>> observeRooms(String resortId) {
		return contentDao.observeContents(resortId, ContentType.ROOM).map(list ->
			list.stream().map(content -> gson.fromJson(content.data, Room.class)).collect(Collectors.toList())
		).toObservable();
	}

	/**
	 * Listed through observeContents, while getSignature fetches one row through
	 * findContentDetail.
	 */
	public final Observable<List<Signature>> observeSignatures(String resortId) {
		return contentDao.observeContents(resortId, ContentType.SIGNATURE).map(list ->
			list.stream().map(content -> gson.fromJson(content.data, Signature.class)).collect(Collectors.toList())
		).toObservable();
	}

	public final Observable<List<RubricRoomService>> observeRubricRoomServices(String resortId) {
		return contentDao.observeContents(resortId, ContentType.RUBRIC_ROOM_SERVICE).map(list ->
			list.stream().map(content -> gson.fromJson(content.data, RubricRoomService.class)).collect(Collectors.toList())
		).toObservable();
	}

	/**
	 * Emits every GO row of the resort, with no id filter, unlike observeGosByIds.
	 */
	public final Observable<List<Go>> observeGos(String resortId) {
		return contentDao.observeContents(resortId, ContentType.GO).map(list ->
			list.stream().map(content -> gson.fromJson(content.data, Go.class)).collect(Collectors.toList())
		).toObservable();
	}

	/**
	 * IXDATEC rows are parsed as Ixdatec.
	 */
	public final Observable<List<Ixdatec>> observeDressCodes(String resortId) {
		return contentDao.observeContents(resortId, ContentType.IXDATEC).map(list ->
			list.stream().map(content -> gson.fromJson(content.data, Ixdatec.class)).collect(Collectors.toList())
		).toObservable();
	}

	public final Observable<List<SkiLifts>> observeSkiLifts(String resortId) {
		return contentDao.observeContents(resortId, ContentType.SKI_LIFTS).map(list ->
			list.stream().map(content -> gson.fromJson(content.data, SkiLifts.class)).collect(Collectors.toList())
		).toObservable();
	}

	public final Observable<List<SkiLiveWebcams>> observeSkiLiveWebcams(String resortId) {
		return contentDao.observeContents(resortId, ContentType.SKI_LIVE_WEBCAMS).map(list ->
			list.stream().map(content -> gson.fromJson(content.data, SkiLiveWebcams.class)).collect(Collectors.toList())
		).toObservable();
	}

	public final Observable<List<SkiTracks>> observeSkiTracks(String resortId) {
		return contentDao.observeContents(resortId, ContentType.SKI_TRACKS).map(list ->
			list.stream().map(content -> gson.fromJson(content.data, SkiTracks.class)).collect(Collectors.toList())
		).toObservable();
	}
	// endregion

	// region Content getters

	public final List<Go> getGosByIds(
		String resortId,
		List<String> goIds
	) {
		// Calls findContents, whereas getOrderProductsByIds calls findContentsByIds. Parsing
		// happens inside this call, so malformed JSON in any row throws here and no partial list
		// is returned.
		return contentDao.findContents(resortId, ContentType.GO, goIds)
			.stream().map(content -> gson.fromJson(content.data, Go.class)).collect(Collectors.toList());
	}

	public final List<OrderProduct> getOrderProductsByIds(
		String resortId,
		List<String> ids
	) {
		// Nothing here checks that every id was found, or keeps the order in which the ids were
		// given.
		return contentDao.findContentsByIds(
			resortId,
			ContentType.MENU_PRODUCT,
			ids
		).stream().map(content ->
			gson.fromJson(content.data, OrderProduct.class)
		).collect(Collectors.toList());
	}

	/**
	 * Example: when no ACCOMMODATION_CATEGORIES row matches this id, content is null, Gson is
	 * handed null, and the method returns null. Callers must null-check the result.
	 */
	public final AccommodationCategory getAccommodationCategory(String resortId, String accommodationCategoryId) {
		PersistedContentSerialized content = contentDao.findContentById(resortId, ContentType.ACCOMMODATION_CATEGORIES, accommodationCategoryId);
		// This ternary is what turns a missing row into a null result; without it, content.data
		// would throw a NullPointerException.
		return gson.fromJson(content != null ? content.data : null, AccommodationCategory.class);
	}

	public final ActivityCard getActivityCard(String resortId, String activityCardId) {
		PersistedContentSerialized content = contentDao.findContentById(resortId, ContentType.ACTIVITY_CARD, activityCardId);
		// Same lookup as every getter here: the resort id, a fixed ContentType and the id.
		// Malformed stored JSON throws from fromJson instead of returning null.
		return gson.fromJson(content != null ? content.data : null, ActivityCard.class);
	}

	public final Bar getBar(String resortId, String barId) {
		PersistedContentSerialized content = contentDao.findContentById(resortId, ContentType.BAR, barId);
		// Returns null when the resort has no BAR row with barId.
		return gson.fromJson(content != null ? content.data : null, Bar.class);
	}

	public final Childcare getChildcare(String resortId, String childcareId) {
		PersistedContentSerialized content = contentDao.findContentById(resortId, ContentType.CHILDCARE, childcareId);
		// Returns null when the resort has no CHILDCARE row with childcareId.
		return gson.fromJson(content != null ? content.data : null, Childcare.class);
	}

	public final Editorial getEditorial(String resortId, String editorialId) {
		PersistedContentSerialized content = contentDao.findContentById(resortId, ContentType.EDITORIAL, editorialId);
		// Returns null when the resort has no EDITORIAL row with editorialId.
		return gson.fromJson(content != null ? content.data : null, Editorial.class);
	}

	public final GlobalEditorial getGlobalEditorial(String resortId, String globalEditorialId) {
		// One of three getters that call findContentDetail instead of findContentById. The null
		// handling that follows is the same.
		PersistedContentSerialized content = contentDao.findContentDetail(resortId, ContentType.GLOBAL_EDITO, globalEditorialId);
		return gson.fromJson(content != null ? content.data : null, GlobalEditorial.class);
	}

	public final Go getGo(String resortId, String goId) {
		PersistedContentSerialized content = contentDao.findContentById(resortId, ContentType.GO, goId);
		// Reads the same GO type as getGosByIds, but returns one object, or null if there is no
		// row.
		return gson.fromJson(content != null ? content.data : null, Go.class);
	}

	public final DrateLix getDrateLix(String resortId, String drateLixId) {
		PersistedContentSerialized content = contentDao.findContentById(resortId, ContentType.GO_TEAM, drateLixId);
		// The GO_TEAM constant pairs with DrateLix here and in observeGoTeams.
		return gson.fromJson(content != null ? content.data : null, DrateLix.class);
	}

	public final SellaRex getSellaRex(String resortId, String sellaRexId) {
		// GOLDEN_QUESTION rows are parsed as SellaRex. This class has no observer for this type.
		PersistedContentSerialized content = contentDao.findContentById(resortId, ContentType.GOLDEN_QUESTION, sellaRexId);
		return gson.fromJson(content != null ? content.data : null, SellaRex.class);
	}

	public final OrderMenuToConsolidate getOrderMenu(String resortId, String orderMenuId) {
		PersistedContentSerialized content = contentDao.findContentById(resortId, ContentType.MENU, orderMenuId);
		// Returns the menu row alone as OrderMenuToConsolidate; no MENU_PRODUCT rows are read
		// here.
		return gson.fromJson(content != null ? content.data : null, OrderMenuToConsolidate.class);
	}

	public final Observable<List<OrderProduct>> observeOrderProducts(String resortId) {
		// Unlike the other observers, this one reads through observeContentList. The mapping is
		// the same: each MENU_PRODUCT row becomes one OrderProduct.
		return contentDao.observeContentList(resortId, ContentType.MENU_PRODUCT).map(list ->
			list.stream().map(content -> gson.fromJson(content.data, OrderProduct.class)).collect(Collectors.toList())
		).toObservable();
	}

	public final OrderProduct getOrderProduct(String resortId, String id) {
		// Fetches through findContentDetail, as getGlobalEditorial and getSignature do, and
		// returns null when no row is found.
		PersistedContentSerialized content = contentDao.findContentDetail(resortId, ContentType.MENU_PRODUCT, id);
		return gson.fromJson(content != null ? content.data : null, OrderProduct.class);
	}

	public final HomeContent getHome(String resortId, String homeId) {
		PersistedContentSerialized content = contentDao.findContentById(resortId, ContentType.HOME, homeId);
		// Returns null when the resort has no HOME row with homeId.
		return gson.fromJson(content != null ? content.data : null, HomeContent.class);
	}

	public final Poi getPoi(String resortId, String poiId) {
		PersistedContentSerialized content = contentDao.findContentById(resortId, ContentType.POI, poiId);
		// Returns null when the resort has no POI row with poiId.
		return gson.fromJson(content != null ? content.data : null, Poi.class);
	}

	public final DrameRex getDrameRex(String resortId, String drameRexId) {
		PersistedContentSerialized content = contentDao.findContentById(resortId, ContentType.PRACTICAL_INFO, drameRexId);
		// The PRACTICAL_INFO constant pairs with DrameRex, matching observePracticalInfos.
		return gson.fromJson(content != null ? content.data : null, DrameRex.class);
	}

	public final ResortInfo getResortInfo(String resortId, String resortInfoId) {
		PersistedContentSerialized content = contentDao.findContentById(resortId, ContentType.RESORT_INFO, resortInfoId);
		// Returns null when the resort has no RESORT_INFO row with resortInfoId.
		return gson.fromJson(content != null ? content.data : null, ResortInfo.class);
	}

	public final Restaurant getRestaurant(String resortId, String restaurantId) {
		PersistedContentSerialized content = contentDao.findContentById(resortId, ContentType.RESTAURANT, restaurantId);
		// Returns null when the resort has no RESTAURANT row with restaurantId.
		return gson.fromJson(content != null ? content.data : null, Restaurant.class);
	}

	public final Room getRoom(String resortId, String roomId) {
		PersistedContentSerialized content = contentDao.findContentById(resortId, ContentType.ROOM, roomId);
		// Returns null when the resort has no ROOM row with roomId.
		return gson.fromJson(content != null ? content.data : null, Room.class);
	}

	public final Rubric getRubric(String resortId, String rubricId) {
		PersistedContentSerialized content = contentDao.findContentById(resortId, ContentType.RUBRIC, rubricId);
		// Returns null when the resort has no RUBRIC row with rubricId.
		return gson.fromJson(content != null ? content.data : null, Rubric.class);
	}


	public final Signature getSignature(String resortId, String signatureId) {
		// Uses findContentDetail, while observeSignatures lists the same type through
		// observeContents.
		PersistedContentSerialized content = contentDao.findContentDetail(resortId, ContentType.SIGNATURE, signatureId);
		return gson.fromJson(content != null ? content.data : null, Signature.class);
	}

	public final SkiLifts getSkiLifts(String resortId, String skiLiftId) {
		PersistedContentSerialized content = contentDao.findContentById(resortId, ContentType.SKI_LIFTS, skiLiftId);
		// Returns null when the resort has no SKI_LIFTS row with skiLiftId.
		return gson.fromJson(content != null ? content.data : null, SkiLifts.class);
	}

	public final SkiLiveWebcams getSkiLiveWebcams(String resortId, String skiLiveWebcamId) {
		PersistedContentSerialized content = contentDao.findContentById(resortId, ContentType.SKI_LIVE_WEBCAMS, skiLiveWebcamId);
		// Returns null when the resort has no SKI_LIVE_WEBCAMS row with skiLiveWebcamId.
		return gson.fromJson(content != null ? content.data : null, SkiLiveWebcams.class);
	}

	public final BelriDor getBelriDor(String resortId, String belriDorId) {
		// The SKI_MAP constant pairs with BelriDor, matching observeSkiMaps.
		PersistedContentSerialized content = contentDao.findContentById(resortId, ContentType.SKI_MAP, belriDorId);
		return gson.fromJson(content != null ? content.data : null, BelriDor.class);
	}

	public final SkiTracks getSkiTracks(String resortId, String skiTrackId) {
		PersistedContentSerialized content = contentDao.findContentById(resortId, ContentType.SKI_TRACKS, skiTrackId);
		// Returns null when the resort has no SKI_TRACKS row with skiTrackId.
		return gson.fromJson(content != null ? content.data : null, SkiTracks.class);
	}

	// endregion

	// region RubricMelvoTor
	public final Observable<List<RubricMelvoTor>> observeRubricWineBookings(String resortId) {
		// RUBRIC_WINE_BOOKING rows are parsed as RubricMelvoTor, and a new list is emitted each
		// time the DAO emits.
		return contentDao.observeContents(resortId, ContentType.RUBRIC_WINE_BOOKING)
			.map(list ->
				list.stream().map(content -> gson.fromJson(content.data, RubricMelvoTor.class)).collect(Collectors.toList())
			)
			.toObservable();
	}

	public final RubricMelvoTor getRubricMelvoTor(String resortId, String id) {
		PersistedContentSerialized content = contentDao
			.findContentById(resortId, ContentType.RUBRIC_WINE_BOOKING, id);
		// A missing RUBRIC_WINE_BOOKING row becomes a null result through the same guard as the
		// other getters.
		return gson.fromJson(content != null ? content.data : null, RubricMelvoTor.class);
	}

	// endregion

	// region RubricRoomService
	public final RubricRoomService getRubricRoomService(String resortId, String rubricRoomServiceId) {
		// Single-row counterpart of observeRubricRoomServices, using the same RUBRIC_ROOM_SERVICE
		// constant.
		PersistedContentSerialized content = contentDao
			.findContentById(resortId, ContentType.RUBRIC_ROOM_SERVICE, rubricRoomServiceId);
		// Returns null when no row is found. Malformed JSON makes fromJson throw to the caller.
		return gson.fromJson(content != null ? content.data : null, RubricRoomService.class);
	}
	// endregion

}
