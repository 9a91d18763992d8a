/*
 * Fetches the CMS content of a resort and maps it into domain models, emitted as Resource states
 * on RxJava streams. Each list fetch gets a request factory from the inherited fetchContent, bound
 * to a ContentType and a mapper lambda. It runs that factory once and hands the same factory to
 * FallbackOnError. Each by-id fetch runs the factory from fetchContentById once, with no fallback.
 * The companion's extension mappers take the client, which gives them toImage, toImageSvg,
 * paragraph mapping and persistedContentProvider. GO activities and room-service pictos stay empty
 * after mapping and are filled only when withActivityCategories or withRoomServiceCategories is
 * called with the taxonomy categories, while fetchContentUpdate separately lists the contents
 * modified since a date.
 */
package com.elvavio.normerex.domain.content

import app.paragraph.mapping.BlockMapper
import app.paragraph.mapping.ConfigurationHolder

import app.dratelix.LoyaltyCategory
import app.resort.map.ResortMappersKt.toSkiWebCams
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.FallbackOnError
import app.trip.sync.NetworkFetcher
import app.content.dao.ContentRepository3
import app.content.dao.TaxonomyRepository2
import app.network.client.Resource
import app.network.api.ResortApi
import app.net.model.ItemStats
import app.cms.model.CmsBar
import app.cms.model.Childcare2
import app.cms.model.CmsEditorial
import app.cms.model.CmsGlobalEdito
import app.cms.model.CmsGo
import app.cms.block.CmsBlock
import app.cms.model.CmsImage
import app.cms.model.CmsDrameRex
import app.cms.model.CmsResortInfo
import app.cms.model.CmsRestaurant
import app.cms.model.Rubric2
import app.cms.model.Signature2
import mirerex.MireRexCategories
import welrolin.WelroLin
import i.a.a.m.t.m.booking.CmsRubricMelvoTor
import app.cms.response.CmsPoi
import i.a.a.m.t.m.q0.roomservice.RubricRoomService2
import i.a.a.m.t.m.skistation.CmsContentSkiLifts
import i.a.a.m.t.m.skistation.CmsContentSkiLiveWebcams
import i.a.a.m.t.m.skistation.CmsContentSkiTracks
import i.a.a.m.t.m.skistation.CmsBelriDor
import app.util.toImage as toImageOf
import app.util.nullToEmpty
import app.util.toSkiLifts
import app.util.toSkiTracks
import app.util.toTaxoRef
import app.util.toTaxoRefs
import app.util.toWineOpeningHoursList
import com.elvavio.normerex.domain.model.Go
import com.elvavio.normerex.domain.model.GoActivity
import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.ImageFormat
import com.elvavio.normerex.domain.model.ImageSvg
import com.elvavio.normerex.domain.model.Signature
import com.elvavio.normerex.domain.model.content.AccommodationCategory
import com.elvavio.normerex.domain.model.content.Bar
import com.elvavio.normerex.domain.model.content.Childcare
import com.elvavio.normerex.domain.model.content.ColorValue
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.content.CtaTarget
import com.elvavio.normerex.domain.model.content.Editorial
import com.elvavio.normerex.domain.model.content.GlobalEditorial
import com.elvavio.normerex.domain.model.content.Poi
import com.elvavio.normerex.domain.model.content.DrameRex
import com.elvavio.normerex.domain.model.content.ResortInfo
import com.elvavio.normerex.domain.model.content.Restaurant
import com.elvavio.normerex.domain.model.content.Room
import com.elvavio.normerex.domain.model.content.Rubric
import com.elvavio.normerex.domain.model.content.RubricRoomService
import com.elvavio.normerex.domain.model.content.RubricMelvoTor
import com.elvavio.normerex.domain.model.content.SkiLifts
import com.elvavio.normerex.domain.model.content.SkiLiveWebcams
import com.elvavio.normerex.domain.model.content.BelriDor
import com.elvavio.normerex.domain.model.content.SkiTracks
import com.elvavio.normerex.domain.model.taxonomy.ActivityCategory
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import app.cms.model.CmsIxdatec
import app.util.flatMapState
import app.util.mapState
import com.elvavio.normerex.domain.model.content.ContentUpdate
import com.elvavio.normerex.domain.model.content.ixdatec.Ixdatec
import org.threeten.bp.Instant
import retrofit2.HttpException
import java.util.Locale

/**
 * Maps CMS content for a resort into domain models. configurationProvider supplies the SVG alt
 * text, and the persisted content provider is used when blocks are turned into paragraphs.
 */
class ContentApiClient(
	resortApi: ResortApi,
	networkCaller: NetworkFetcher,
	gson: Gson,
	networkParameters: AuthHeaderProvider,
	paragraphMapper: BlockMapper,
	override val configurationProvider: ItemStats,
	val persistedTaxonomyProvider: TaxonomyRepository2,
	val persistedContentProvider: ContentRepository3
) : BaseContentApiClient(resortApi, networkCaller, gson, networkParameters, paragraphMapper), ConfigurationHolder, BlockMapper {

	/**
	 * The import is aliased to toImageOf because Kotlin resolves a call to toImage inside this
	 * class to the member itself, which would make this function call itself without end.
	 */
	override fun toImage(image: CmsImage?, format: ImageFormat): Image? = toImageOf(image, format)

	/**
	 * A null svg gives no ImageSvg at all. The alt text is always configurationProvider.title,
	 * whatever the image.
	 */
	override fun toImageSvg(svg: String?): ImageSvg? =
		if (svg == null) null
		else ImageSvg(rawUrl = svg, baseUrl = configurationProvider.url)

	/**
	 * goActivities starts empty and subtitle is always blank; withActivityCategories fills
	 * goActivities from this Go's activityCategories.
	 */
	fun CmsGo.toGo(resortId: String) =
		Go(
			id = nid.nullToEmpty(),
			resortId = resortId,
			firstName = fieldFirstname.nullToEmpty(),
			lastName = fieldLastname.nullToEmpty(),
			jobTitle = fieldJob.nullToEmpty(),
			imageAvatar = toImage(fieldImage, ImageFormat.CIRCLE_BIG),
			imageHeader = toImage(fieldImage, ImageFormat.CARD_BIG),
			referent = when (fieldReferent) {
				// Only null, "GOLD" and "PLATINUM" are accepted; any other referent throws, which
				// aborts the whole toGo mapping rather than just dropping the category. A missing
				// label becomes an empty string.
				null -> null
				"GOLD" -> LoyaltyCategory.Gold(fieldReferenceLabel ?: "")
				"PLATINUM" -> LoyaltyCategory.Platinum(fieldReferenceLabel ?: "")
				else -> throw IllegalStateException("Unknown LoyaltyCategory: $fieldReferent")
			},
			categoryId = "",
			description = fieldDescription.nullToEmpty(),
			activities = emptyList(),
			favoriteResort = fieldGoFavoriteResort ?: "",
			placeOfResidence = fieldGoPlaceOfResidence ?: "",
			favoriteCrazySign = fieldGoFavoriteCrazySign ?: "",
			hiddenTalent = fieldGoHiddenTalent ?: "",
			spokenLanguages = fieldGoSpokenLanguages ?: "",
			activityCategories = fieldActivityCategories.orEmpty().toTaxoRefs(),
			goCategory = fieldGoCategory?.getOrNull(0)?.toTaxoRef(),
			status = status
		)

	/**
	 * The mapper lambda captures this client and resortId, so every Bar carries the resortId that
	 * was requested, not one read from the CMS item.
	 */
	fun fetchBar(resortId: String): Observable<Resource<List<Bar>>> {
		// type only selects which CMS content is requested; the lambda below must accept the CMS
		// class that this type returns, CmsBar here.
		val type = ContentType.BAR
		// fetch is a factory for the request stream. It is invoked once here for the first attempt
		// and also passed, uncalled, to FallbackOnError. Every fetch method below follows this
		// pattern.
		val fetch = fetchContent(resortId, type) { bar: CmsBar -> bar.toBar(this, resortId) }
		// The fetched state is passed on through FallbackOnError
		return fetch().flatMap(FallbackOnError(fetch))
	}

	/**
	 * Same shape as fetchBar; bars and restaurants share the opening-hours mapping through
	 * toWineOpeningHoursList in their mappers.
	 */
	fun fetchRestaurant(resortId: String): Observable<Resource<List<Restaurant>>> {
		val type = ContentType.RESTAURANT
		// toRestaurant turns a null fieldMelvoTorOpeningHours into an empty list, so
		// winePickUpOpeningHours is never null.
		val fetch = fetchContent(resortId, type) { restaurant: CmsRestaurant -> restaurant.toRestaurant(this, resortId) }
		return fetch().flatMap(FallbackOnError(fetch))
	}

	/**
	 * Rubrics come from Rubric2 items, and their paragraphs are built from the CMS subsections.
	 */
	fun fetchRubric(resortId: String): Observable<Resource<List<Rubric>>> {
		val type = ContentType.RUBRIC
		// categoryId of each Rubric is the tid of its activityCategory, or null when the rubric
		// has none.
		val fetch = fetchContent(resortId, type) { rubric: Rubric2 -> rubric.toRubric(this, resortId) }
		return fetch().flatMap(FallbackOnError(fetch))
	}

	fun fetchRubricMelvoTor(resortId: String): Observable<Resource<List<RubricMelvoTor>>> {
		// The content type is RUBRIC_WINE_BOOKING while the result type is RubricMelvoTor; keep
		// the two paired when changing either.
		val type = ContentType.RUBRIC_WINE_BOOKING
		// toRubricMelvoTor takes resortId first and the client second, the reverse of the other
		// mappers.
		val fetch = fetchContent(resortId, type) { booking: CmsRubricMelvoTor -> booking.toRubricMelvoTor(resortId, this) }
		return fetch().flatMap(FallbackOnError(fetch))
	}

	fun fetchSkiLifts(resortId: String): Observable<Resource<List<SkiLifts>>> {
		val type = ContentType.SKI_LIFTS
		// Inside the mapper, the argumentless toSkiLifts call on cmsSkiLifts is the imported
		// app.util extension, because this companion version needs a client and a resortId.
		val fetch = fetchContent(resortId, type) { skiLifts: CmsContentSkiLifts -> skiLifts.toSkiLifts(this, resortId) }
		return fetch().flatMap(FallbackOnError(fetch))
	}

	fun fetchBelriDor(resortId: String): Observable<Resource<List<BelriDor>>> {
		// SKI_MAP content is mapped to BelriDor, which bundles tracks, lifts and a map image for
		// the resort.
		val type = ContentType.SKI_MAP
		val fetch = fetchContent(resortId, type) { belriDor: CmsBelriDor -> belriDor.toBelriDor(this, resortId) }
		return fetch().flatMap(FallbackOnError(fetch))
	}

	fun fetchSkiTracks(resortId: String): Observable<Resource<List<SkiTracks>>> {
		// SKI_TRACKS content feeds SkiTracks, whose trackList comes from the CMS skiTracks field.
		val type = ContentType.SKI_TRACKS
		val fetch = fetchContent(resortId, type) { skiTracks: CmsContentSkiTracks -> skiTracks.toSkiTracks(this, resortId) }
		return fetch().flatMap(FallbackOnError(fetch))
	}

	fun fetchResortInfos(resortId: String): Observable<Resource<List<ResortInfo>>> {
		val type = ContentType.RESORT_INFO
		// Resort info items keep only the blocks that map to a paragraph; see toResortInfo.
		val fetch = fetchContent(resortId, type) { content: CmsResortInfo -> content.toResortInfo(this, resortId) }
		return fetch().flatMap(FallbackOnError(fetch))
	}

	fun fetchPracticalInfos(resortId: String): Observable<Resource<List<DrameRex>>> {
		// PRACTICAL_INFO content is mapped to DrameRex, which has paragraphs but no image.
		val type = ContentType.PRACTICAL_INFO
		val fetch = fetchContent(resortId, type) { content: CmsDrameRex -> content.toDrameRex(this, resortId) }
		return fetch().flatMap(FallbackOnError(fetch))
	}

	fun fetchEditorials(resortId: String): Observable<Resource<List<Editorial>>> {
		val type = ContentType.EDITORIAL
		// Editorials map their image in CARD_BIG and their paragraphs through the shared block
		// mapping with persistedContentProvider.
		val fetch = fetchContent(resortId, type) { content: CmsEditorial -> content.toEditorial(this, resortId) }
		return fetch().flatMap(FallbackOnError(fetch))
	}

	fun fetchGlobalEditorials(resortId: String): Observable<Resource<List<GlobalEditorial>>> {
		// A GlobalEditorial keeps the requested resortId only when its CMS item names a resort;
		// see toGlobalEditorial.
		val type = ContentType.GLOBAL_EDITO
		val fetch = fetchContent(resortId, type) { content: CmsGlobalEdito -> content.toGlobalEditorial(this, resortId) }
		return fetch().flatMap(FallbackOnError(fetch))
	}

	fun fetchChildcares(resortId: String): Observable<Resource<List<Childcare>>> {
		val type = ContentType.CHILDCARE
		// Childcare items read nodeId rather than nid for their id.
		val fetch = fetchContent(resortId, type) { content: Childcare2 -> content.toChildcare(this, resortId) }
		return fetch().flatMap(FallbackOnError(fetch))
	}

	fun fetchAccommodationCategories(resortId: String): Observable<Resource<List<AccommodationCategory>>> {
		val type = ContentType.ACCOMMODATION_CATEGORIES
		// ACCOMMODATION_CATEGORIES content arrives as MireRexCategories and maps to
		// AccommodationCategory.
		val fetch = fetchContent(resortId, type) { content: MireRexCategories -> content.toAccommodationCategory(this, resortId) }
		return fetch().flatMap(FallbackOnError(fetch))
	}

	fun fetchRooms(resortId: String): Observable<Resource<List<Room>>> {
		val type = ContentType.ROOM
		// ROOM content arrives as WelroLin, and every image of a room is mapped, not just the
		// first.
		val fetch = fetchContent(resortId, type) { content: WelroLin -> content.toRoom(this, resortId) }
		return fetch().flatMap(FallbackOnError(fetch))
	}

	fun fetchSignatures(resortId: String): Observable<Resource<List<Signature>>> {
		val type = ContentType.SIGNATURE
		// toSignature takes no resortId, so a Signature carries none.
		val fetch = fetchContent(resortId, type) { content: Signature2 -> content.toSignature(this) }
		return fetch().flatMap(FallbackOnError(fetch))
	}

	fun fetchRubricRoomServices(resortId: String): Observable<Resource<List<RubricRoomService>>> {
		val type = ContentType.RUBRIC_ROOM_SERVICE
		// RubricRoomService items come out with a null picto; call withRoomServiceCategories on
		// the result to fill it from the activity categories.
		val fetch = fetchContent(resortId, type) { content: RubricRoomService2 -> content.toRubricRoomService(this, resortId) }
		return fetch().flatMap(FallbackOnError(fetch))
	}

	/**
	 * Unlike the other list fetches, the GO list goes through a second step that reads the
	 * persisted taxonomy.
	 */
	fun fetchGos(resortId: String): Observable<Resource<List<Go>>> {
		val type = ContentType.GO
		val fetch = fetchContent(resortId, type) { content: CmsGo -> content.toGo(resortId) }
		// Only goCategory tids reach findByIds, so GOs with no goCategory add nothing to the
		// query. take(1) keeps only the first result of that query, so the enrichment runs once
		// per GO list and later repository changes are not followed.
		return fetch().flatMap(FallbackOnError<Any, Resource<List<Go>>>(fetch))
			// Each GO takes its stored category's fieldTextId, which the GO team filter matches.
			.flatMapState { gos ->
				persistedTaxonomyProvider.findByIds(gos.mapNotNull { it.goCategory?.tid }).take(1)
					.map(FetchGoTaxonomyCategoryLoader(persistedTaxonomyProvider)).map(FetchGoTaxonomyResult(gos))
			}
	}

	fun fetchDressCodes(resortId: String): Observable<Resource<List<Ixdatec>>> {
		// fetchDressCodes reads IXDATEC content into Ixdatec; toIxdatec maps its image in the
		// IXDATEC_FULL format rather than CARD_BIG.
		val type = ContentType.IXDATEC
		val fetch = fetchContent(resortId, type) { content: CmsIxdatec -> content.toIxdatec(this, resortId) }
		return fetch().flatMap(FallbackOnError(fetch))
	}

	fun fetchSkiLiveWebcams(resortId: String): Observable<Resource<List<SkiLiveWebcams>>> {
		// Webcam lists go through toSkiWebCams from the resort mappers, and a null webcam list
		// counts as empty.
		val type = ContentType.SKI_LIVE_WEBCAMS
		val fetch = fetchContent(resortId, type) { content: CmsContentSkiLiveWebcams -> content.toSkiLiveWebcams(this, resortId) }
		return fetch().flatMap(FallbackOnError(fetch))
	}

	/**
	 * A POI that can't be mapped is left out of the list.
	 */
	fun fetchPois(resortId: String): Observable<Resource<List<Poi>>> {
		val type = ContentType.POI
		// toPoi returns Poi?, so this stream carries a list that may hold nulls until mapState
		// removes them.
		val fetch = fetchContent(resortId, type) { poi: CmsPoi -> poi.toPoi(this, resortId) }
		// The type arguments name Poi? because that is what the mapper yields. For example, three
		// CMS POIs where one lacks lon give a Success list of two.
		return fetch().flatMap(FallbackOnError<Resource<List<Poi?>>, Resource<List<Poi?>>>(fetch)).mapState { it.filterNotNull() }
	}

	/**
	 * The by-id fetches below serve the content update sync: each reads one content of the resort.
	 */

	fun fetchResortInformationById(resortId: String, contentId: String): Observable<Resource<ResortInfo>> =
		fetchContentById(resortId, contentId, ContentType.RESORT_INFO) { content: CmsResortInfo -> content.toResortInfo(this, resortId) }()

	/**
	 * Each by-id fetch calls the factory from fetchContentById at once with (), adds no
	 * FallbackOnError, and maps the item with the same companion mapper as its list counterpart.
	 */
	fun fetchDrameRexById(resortId: String, contentId: String): Observable<Resource<DrameRex>> =
		fetchContentById(resortId, contentId, ContentType.PRACTICAL_INFO) { content: CmsDrameRex -> content.toDrameRex(this, resortId) }()

	/**
	 * A GO fetched by id skips the taxonomy step of fetchGos: its activities stay empty and its
	 * goCategory remains a bare taxonomy ref.
	 */
	fun fetchGoById(resortId: String, contentId: String): Observable<Resource<Go>> =
		fetchContentById(resortId, contentId, ContentType.GO) { content: CmsGo -> content.toGo(resortId) }()

	fun fetchRubricById(resortId: String, contentId: String): Observable<Resource<Rubric>> =
		fetchContentById(resortId, contentId, ContentType.RUBRIC) { content: Rubric2 -> content.toRubric(this, resortId) }()

	fun fetchBarById(resortId: String, contentId: String): Observable<Resource<Bar>> =
		fetchContentById(resortId, contentId, ContentType.BAR) { content: CmsBar -> content.toBar(this, resortId) }()

	fun fetchRestaurantById(resortId: String, contentId: String): Observable<Resource<Restaurant>> =
		fetchContentById(resortId, contentId, ContentType.RESTAURANT) { content: CmsRestaurant -> content.toRestaurant(this, resortId) }()

	fun fetchAccommodationCategoryById(resortId: String, contentId: String): Observable<Resource<AccommodationCategory>> =
		fetchContentById(resortId, contentId, ContentType.ACCOMMODATION_CATEGORIES) { content: MireRexCategories -> content.toAccommodationCategory(this, resortId) }()

	fun fetchRoomById(resortId: String, contentId: String): Observable<Resource<Room>> =
		fetchContentById(resortId, contentId, ContentType.ROOM) { content: WelroLin -> content.toRoom(this, resortId) }()

	fun fetchChildcareById(resortId: String, contentId: String): Observable<Resource<Childcare>> =
		fetchContentById(resortId, contentId, ContentType.CHILDCARE) { content: Childcare2 -> content.toChildcare(this, resortId) }()

	fun fetchEditorialById(resortId: String, contentId: String): Observable<Resource<Editorial>> =
		fetchContentById(resortId, contentId, ContentType.EDITORIAL) { content: CmsEditorial -> content.toEditorial(this, resortId) }()

	fun fetchGlobalEditoById(resortId: String, contentId: String): Observable<Resource<GlobalEditorial>> =
		fetchContentById(resortId, contentId, ContentType.GLOBAL_EDITO) { content: CmsGlobalEdito -> content.toGlobalEditorial(this, resortId) }()

	/**
	 * Signatures fetched by id also carry no resortId.
	 */
	fun fetchSignatureById(resortId: String, contentId: String): Observable<Resource<Signature>> =
		fetchContentById(resortId, contentId, ContentType.SIGNATURE) { content: Signature2 -> content.toSignature(this) }()

	fun fetchBelriDorById(resortId: String, contentId: String): Observable<Resource<BelriDor>> =
		fetchContentById(resortId, contentId, ContentType.SKI_MAP) { content: CmsBelriDor -> content.toBelriDor(this, resortId) }()

	fun fetchSkiLiftById(resortId: String, contentId: String): Observable<Resource<SkiLifts>> =
		fetchContentById(resortId, contentId, ContentType.SKI_LIFTS) { content: CmsContentSkiLifts -> content.toSkiLifts(this, resortId) }()

	fun fetchSkiTracksById(resortId: String, contentId: String): Observable<Resource<SkiTracks>> =
		fetchContentById(resortId, contentId, ContentType.SKI_TRACKS) { content: CmsContentSkiTracks -> content.toSkiTracks(this, resortId) }()

	/**
	 * picto stays null here as well; withRoomServiceCategories must be applied to fill it.
	 */
	fun fetchRubricRoomServiceById(resortId: String, contentId: String): Observable<Resource<RubricRoomService>> =
		fetchContentById(resortId, contentId, ContentType.RUBRIC_ROOM_SERVICE) { content: RubricRoomService2 -> content.toRubricRoomService(this, resortId) }()

	fun fetchSkiLiveWebcamById(resortId: String, contentId: String): Observable<Resource<SkiLiveWebcams>> =
		fetchContentById(resortId, contentId, ContentType.SKI_LIVE_WEBCAMS) { content: CmsContentSkiLiveWebcams -> content.toSkiLiveWebcams(this, resortId) }()

	/**
	 * resortId comes before the client here as well, matching the signature of toRubricMelvoTor.
	 */
	fun fetchRubricMelvoTorById(resortId: String, contentId: String): Observable<Resource<RubricMelvoTor>> =
		fetchContentById(resortId, contentId, ContentType.RUBRIC_WINE_BOOKING) { content: CmsRubricMelvoTor -> content.toRubricMelvoTor(resortId, this) }()

	/**
	 * A POI that can't be mapped gives no emission.
	 */
	fun fetchPoiById(resortId: String, contentId: String): Observable<Resource<Poi>> =
		fetchContentById(resortId, contentId, ContentType.POI) { poi: CmsPoi -> poi.toPoi(this, resortId) }()
			.flatMapState { poi -> poi?.let { Observable.just<Resource<Poi>>(Resource.Success(it)) } ?: Observable.empty() }

	/**
	 * The contents of the resort modified since sinceDate. A failed call fails the Single.
	 */
	fun fetchContentUpdate(resortId: String, sinceDate: Instant): Single<List<ContentUpdate>> =
		resortApi.getModifiedContents(Locale.getDefault().language, resortId, sinceDate)
			.map { result ->
				val response = result.response() ?: throw result.error() ?: IllegalStateException("No response")
				// Retrofit's isSuccessful is false outside the 2xx range. The HttpException
				// carries that response, fails the Single and reaches
				// FetchContentUpdateErrorHandler through doOnError.
				if (!response.isSuccessful) throw HttpException(response)
				// A null body gives an empty list, and entries for which FetchContentUpdateMapper
				// returns null are dropped.
				response.body().orEmpty().mapNotNull(FetchContentUpdateMapper)
			}
			.doOnError(FetchContentUpdateErrorHandler)

	/**
	 * Builds one GoActivity per taxonomy ref, in the Go's order; duplicate refs give duplicate
	 * entries. A tid with no matching category gives an empty name and a null icon. Returns a copy
	 * and leaves the given Go unchanged.
	 */
	fun withActivityCategories(activityCategorys: List<ActivityCategory>, go: Go): Go {
		// The list is filled in the order of go.activityCategories, so activities line up one to
		// one with those refs.
		val list = arrayListOf<GoActivity>()
		go.activityCategories.forEach {
			// Each ref scans the categories twice, once for the name and once for the icon, so the
			// cost grows with refs times categories. A matched category without fieldMediaIcon
			// also gives a null image, since the let is skipped.
			list.add(
				GoActivity(
					title = activityCategorys.find { catego ->
						catego.taxonomyId == it.tid
					}?.name.nullToEmpty(),
					image = activityCategorys.find { catego ->
						catego.taxonomyId == it.tid
					}?.fieldMediaIcon?.let { icon -> toImageSvg(icon) }
				)
			)
		}
		// copy replaces only activities; every other field, including activityCategories, is kept.
		return go.copy(activities = list)
	}

	/**
	 * Each icon is overwritten: it becomes the matching category's icon, or null when no category
	 * matches or the match has no icon.
	 */
	fun withRoomServiceCategories(activityCategorys: List<ActivityCategory>, rubricRoomServices: List<RubricRoomService>): List<RubricRoomService> {
		// The output has the same size and order as rubricRoomServices.
		return rubricRoomServices.map {
			// activityCategory is read without a null check. toRubricRoomService builds it with
			// !!, so it throws on a CMS item that lacks one, and every item it does build has one.
			// toImageSvg turns a null icon into a null picto.
			it.copy(
				picto = toImageSvg(activityCategorys.find { catego ->
					catego.taxonomyId == it.activityCategory.tid
				}?.fieldMediaIcon)
			)
		}
	}

	/**
	 * These mappers are extensions outside instance scope, so they take the client explicitly for
	 * toImage, toImageSvg and paragraph mapping.
	 */
	companion object {
		/**
		 * menuRef is the string form of menuNid. A missing image gives a null imagePoster, and a
		 * missing description becomes "".
		 */
		private fun CmsRubricMelvoTor.toRubricMelvoTor(resortId: String, client: ContentApiClient): RubricMelvoTor {
			// image is set in CARD_BIG only when fieldImage is present, and status is copied
			// unchanged.
			return RubricMelvoTor(
				menuId = fieldMenuNid.toString(),
				id = nid.nullToEmpty(),
				resortId = resortId,
				image = fieldImage?.let { client.toImage(it, ImageFormat.CARD_BIG) },
				description = fieldDescription ?: "",
				title = title.nullToEmpty(),
				status = status
			)
		}

		/**
		 * Arguments are positional, so their order must follow Signature's constructor; the second
		 * one is always an empty string.
		 */
		private fun Signature2.toSignature(client: ContentApiClient): Signature =
			Signature(nodeId.nullToEmpty(), "", client.toImage(image, ImageFormat.SIGNATURE), ctaLink, cta, signatureNumber.nullToEmpty(), status)

		/**
		 * A missing status counts as false, and a missing title, type or slug becomes "". The ski
		 * webcam, map and track mappers below follow the same rules.
		 */
		private fun CmsContentSkiLifts.toSkiLifts(client: ContentApiClient, resortId: String) =
			SkiLifts(
				id = nid.nullToEmpty(),
				resortId = resortId,
				title = title ?: "",
				status = status ?: false,
				type = type ?: "",
				lifts = cmsSkiLifts?.toSkiLifts().orEmpty(),
				image = fieldImage?.let { client.toImage(it, ImageFormat.CARD_BIG) },
				trackingField = fieldTitleSlug ?: ""
			)

		/**
		 * Uses the same null rules as toSkiLifts; webcams come from cmsSkiWebcams through the
		 * imported toSkiWebCams, with a null field read as an empty list.
		 */
		private fun CmsContentSkiLiveWebcams.toSkiLiveWebcams(client: ContentApiClient, resortId: String) =
			SkiLiveWebcams(
				id = nid.nullToEmpty(),
				resortId = resortId,
				title = title ?: "",
				status = status ?: false,
				type = type ?: "",
				webcams = toSkiWebCams(cmsSkiWebcams.orEmpty()),
				image = fieldImage?.let { client.toImage(it, ImageFormat.CARD_BIG) },
				trackingField = fieldTitleSlug ?: ""
			)

		/**
		 * map always goes through toImage with the ORIGINAL format, even when fieldMap is null;
		 * image is null when fieldImage is missing.
		 */
		private fun CmsBelriDor.toBelriDor(client: ContentApiClient, resortId: String) =
			BelriDor(
				id = nid.nullToEmpty(),
				resortId = resortId,
				title = title ?: "",
				status = status ?: false,
				type = type ?: "",
				tracks = cmsSkiTracks?.toSkiTracks().orEmpty(),
				lifts = cmsSkiLifts?.toSkiLifts().orEmpty(),
				mapImage = client.toImage(fieldMap, ImageFormat.ORIGINAL),
				image = fieldImage?.let { client.toImage(it, ImageFormat.CARD_BIG) },
				trackingField = fieldTitleSlug ?: ""
			)

		/**
		 * trackList uses the argumentless imported toSkiTracks on skiTracks, not this companion
		 * function, which needs a client and a resortId.
		 */
		private fun CmsContentSkiTracks.toSkiTracks(client: ContentApiClient, resortId: String) = SkiTracks(
			id = nid.nullToEmpty(),
			resortId = resortId,
			title = title ?: "",
			status = status ?: false,
			type = type ?: "",
			trackList = skiTracks?.toSkiTracks().orEmpty(),
			image = fieldImage?.let { client.toImage(it, ImageFormat.CARD_BIG) },
			trackingField = fieldTitleSlug ?: ""
		)

		/**
		 * cmsFieldImage goes to toImage even when null, which its nullable parameter allows,
		 * whereas the ski mappers skip toImage for a null image.
		 */
		private fun MireRexCategories.toAccommodationCategory(client: ContentApiClient, resortId: String) = AccommodationCategory(
			id = nid.nullToEmpty(),
			resortId = resortId,
			image = client.toImage(cmsFieldImage, ImageFormat.CARD_BIG),
			title = title.nullToEmpty(),
			description = fieldDescription.nullToEmpty(),
			status = status
		)

		/**
		 * The date is not given by the CMS, so dateStr is blank and date null.
		 */
		private fun CmsIxdatec.toIxdatec(client: ContentApiClient, resortId: String) =
			Ixdatec(
				id = nid.nullToEmpty(),
				resortId = resortId,
				title = title.nullToEmpty(),
				subtitle = fieldSubtitle.nullToEmpty(),
				dateStr = "",
				date = null,
				image = client.toImage(fieldImage, ImageFormat.IXDATEC_FULL),
				description = fieldDescription.nullToEmpty(),
				paragraphs = client.toParagraphs(fieldParagraphs, resortId, client.persistedContentProvider),
				trackingId = fieldTitleSlug.nullToEmpty()
			)

		/**
		 * Null openingHours become an empty list.
		 */
		private fun CmsBar.toBar(client: ContentApiClient, resortId: String) = Bar(
			id = nid.nullToEmpty(),
			resortId = resortId,
			title = title.nullToEmpty(),
			image = client.toImage(fieldImage, ImageFormat.CARD_BIG),
			description = fieldDescription.nullToEmpty(),
			paragraphs = client.toParagraphs(fieldParagraphs, resortId, client.persistedContentProvider),
			winePickUpOpeningHours = fieldMelvoTorOpeningHours?.toWineOpeningHoursList() ?: emptyList(),
			trackingSlug = fieldTitleSlug.nullToEmpty(),
			status = status
		)

		/**
		 * Childcare2 names its fields nodeId, image, description and paragraphs, unlike the nid
		 * and field-prefixed names of most CMS types.
		 */
		private fun Childcare2.toChildcare(client: ContentApiClient, resortId: String) =
			Childcare(
				id = nodeId.nullToEmpty(),
				resortId = resortId,
				title = title.nullToEmpty(),
				image = client.toImage(image, ImageFormat.CARD_BIG),
				description = description.nullToEmpty(),
				paragraphs = client.toParagraphs(paragraphs, resortId, client.persistedContentProvider),
				status = status
			)

		/**
		 * Editorial carries no tracking slug, unlike Bar, Restaurant and the ski contents.
		 */
		private fun CmsEditorial.toEditorial(client: ContentApiClient, resortId: String) =
			Editorial(
				id = nid.nullToEmpty(),
				resortId = resortId,
				title = title.nullToEmpty(),
				image = client.toImage(fieldImage, ImageFormat.CARD_BIG),
				description = fieldDescription.nullToEmpty(),
				paragraphs = client.toParagraphs(fieldParagraphs, resortId, client.persistedContentProvider),
				status = status
			)

		/**
		 * Paragraphs are mapped with the requested resortId even when the GlobalEditorial's own
		 * resortId is blanked.
		 */
		private fun CmsGlobalEdito.toGlobalEditorial(client: ContentApiClient, resortId: String) =
			GlobalEditorial(
				id = nid.nullToEmpty(),
				// Editorials without a resort are not bound to the current one
				resortId = if (fieldResort.isNullOrBlank()) "" else resortId,
				title = title.nullToEmpty(),
				image = client.toImage(fieldImage, ImageFormat.CARD_BIG),
				description = fieldDescription.nullToEmpty(),
				paragraphs = client.toParagraphs(fieldParagraphs, resortId, client.persistedContentProvider),
				status = status
			)

		/**
		 * Returns null when coordinates, lat or lon is missing: the elvis `return null` exits the
		 * whole function, so a POI without a position is dropped, not placed at a default.
		 */
		private fun CmsPoi.toPoi(client: ContentApiClient, resortId: String): Poi? {
			// color and type are set here rather than read from the CMS item. picto goes through
			// toImageSvg, so a null fieldMediaImage gives a null picto.
			return Poi(
				id = nid.nullToEmpty(),
				resortId = resortId,
				title = title.nullToEmpty(),
				description = fieldDescription.nullToEmpty(),
				picto = client.toImageSvg(fieldMediaImage),
				color = ColorValue(""),
				latitude = fieldCoordinates?.lat?.toDouble() ?: return null,
				longitude = fieldCoordinates?.lon?.toDouble() ?: return null,
				ctaTarget = fieldRefContent?.let {
					// An unknown content type only clears target (return@let leaves the let, not
					// toPoi); the POI itself is still built.
					CtaTarget(
						contentId = it.nid,
						contentType = ContentType.fromString(it.type) ?: return@let null
					)
				},
				type = "",
				trackingField = fieldTitleSlug.nullToEmpty(),
				poiTypeTaxoRef = fieldPoiType?.toTaxoRef(),
				status = status
			)
		}

		/**
		 * A null fieldTitleSlug becomes an empty trackingField, and DrameRex is built without any
		 * image.
		 */
		private fun CmsDrameRex.toDrameRex(client: ContentApiClient, resortId: String) =
			DrameRex(
				id = nid.nullToEmpty(),
				resortId = resortId,
				title = title.nullToEmpty(),
				description = fieldDescription.nullToEmpty(),
				paragraphs = client.toParagraphs(fieldParagraphs, resortId, client.persistedContentProvider),
				trackingField = fieldTitleSlug ?: "",
				status = status
			)

		/**
		 * with(client) brings the client's members into scope, so toParagraph and
		 * persistedContentProvider resolve on it; a null fieldBlocks gives an empty paragraph
		 * list.
		 */
		private fun CmsResortInfo.toResortInfo(client: ContentApiClient, resortId: String) =
			ResortInfo(
				id = nid.nullToEmpty(),
				resortId = resortId,
				title = title.nullToEmpty(),
				paragraphs = with(client) {
					// Blocks that map to null are dropped, so paragraphs can be shorter than
					// blocks.
					fieldBlocks.orEmpty().map { toParagraph(it, resortId, persistedContentProvider) }.filterNotNull()
				},
				trackingId = fieldTitleSlug.nullToEmpty(),
				status = status
			)

		/**
		 * Same shape as toBar: null opening hours become an empty list, and the title slug goes to
		 * trackingSlug.
		 */
		private fun CmsRestaurant.toRestaurant(client: ContentApiClient, resortId: String) =
			Restaurant(
				id = nid.nullToEmpty(),
				resortId = resortId,
				title = title.nullToEmpty(),
				image = client.toImage(fieldImage, ImageFormat.CARD_BIG),
				description = fieldDescription.nullToEmpty(),
				paragraphs = client.toParagraphs(fieldParagraphs, resortId, client.persistedContentProvider),
				winePickUpOpeningHours = fieldMelvoTorOpeningHours?.toWineOpeningHoursList() ?: emptyList(),

				trackingSlug = fieldTitleSlug.nullToEmpty(),
				status = status
			)

		/**
		 * Every CMS image is kept, each in the CARD_BIG format, and in the same order.
		 */
		private fun WelroLin.toRoom(client: ContentApiClient, resortId: String) = Room(
			id = nid.nullToEmpty(),
			images = cmsFieldImages.orEmpty().mapNotNull { client.toImage(it, ImageFormat.CARD_BIG) },
			resortId = resortId,
			title = title.nullToEmpty(),
			description = fieldDescription.nullToEmpty(),
			strengths = fieldStrStrengths?.filterNotNull(),
			facilities = fieldStrFacilities?.filterNotNull(),
			services = fieldStrServices?.filterNotNull(),
			status = status
		)

		/**
		 * Rubric2 uses nodeId, image and subsections; findPartnerActivity and titleSlug are passed
		 * on as they are, with no null defaults.
		 */
		private fun Rubric2.toRubric(client: ContentApiClient, resortId: String) =
			Rubric(
				id = nodeId.nullToEmpty(),
				resortId = resortId,
				title = title.nullToEmpty(),
				image = client.toImage(image, ImageFormat.CARD_BIG),
				description = description.nullToEmpty(),
				cyraLorContentId = findPartnerActivity,
				categoryId = activityCategory?.tid,
				paragraphs = client.toParagraphs(subsections, resortId, client.persistedContentProvider),
				rubricTitleSlug = titleSlug,
				status = status
			)

		/**
		 * icon is left null here and is set later by withRoomServiceCategories. Null blocks give
		 * an empty list, and blocks that map to null are dropped.
		 */
		private fun RubricRoomService2.toRubricRoomService(client: ContentApiClient, resortId: String) =
			RubricRoomService(
				id = nid,
				title = title.nullToEmpty(),
				picto = null,
				image = client.toImage(image, ImageFormat.CARD_BIG),
				description = description.nullToEmpty(),
				paragraphs = blocks?.mapNotNull { cmsBlock ->
					with(client.paragraphMapper) { toParagraph(client.gson.fromJson(cmsBlock, CmsBlock::class.java), resortId, client.persistedContentProvider) }
				} ?: emptyList(),
				allowedRoomTypes = allowedRoomTypesTids.orEmpty(),
				activityCategory = activityCategory!!.toTaxoRef(),
				resortId = resortId,
				status = status
			)
	}

}
