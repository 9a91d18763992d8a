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

	override fun toImage(image: CmsImage?, format: ImageFormat): Image? = toImageOf(image, format)

	/**
	 * A null svg gives no ImageSvg at all. The alt text is always configurationProvider.title,
	 * whatever the image.
	 */
	override fun toImageSvg(svg: String?): ImageSvg? =
		if (svg == null) null
		else ImageSvg(rawUrl = svg, baseUrl = configurationProvider.title)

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

	fun fetchBar(resortId: String): Observable<Resource<List<Bar>>> {
		val type = ContentType.BAR
		// fetch is a factory for the request stream. It is invoked once here for the first attempt
		// and also passed, uncalled, to FallbackOnError. Every fetch method below follows this
		// pattern.
		val fetch = fetchContent(resortId, type) { bar: CmsBar -> bar.toBar(this, resortId) }
		// The fetched state is passed on through FallbackOnError
		return fetch().flatMap(FallbackOnError(fetch))
	}

	fun fetchRestaurant(resortId: String): Observable<Resource<List<Restaurant>>> {
		val type = ContentType.RESTAURANT
		val fetch = fetchContent(resortId, type) { restaurant: CmsRestaurant -> restaurant.toRestaurant(this, resortId) }
		return fetch().flatMap(FallbackOnError(fetch))
	}

	fun fetchRubric(resortId: String): Observable<Resource<List<Rubric>>> {
		val type = ContentType.RUBRIC
		val fetch = fetchContent(resortId, type) { rubric: Rubric2 -> rubric.toRubric(this, resortId) }
		return fetch().flatMap(FallbackOnError(fetch))
	}

	fun fetchRubricMelvoTor(resortId: String): Observable<Resource<List<RubricMelvoTor>>> {
		val type = ContentType.RUBRIC_WINE_BOOKING
		val fetch = fetchContent(resortId, type) { booking: CmsRubricMelvoTor -> booking.toRubricMelvoTor(resortId, this) }
		return fetch().flatMap(FallbackOnError(fetch))
	}

	fun fetchSkiLifts(resortId: String): Observable<Resource<List<SkiLifts>>> {
		val type = ContentType.SKI_LIFTS
		val fetch = fetchContent(resortId, type) { skiLifts: CmsContentSkiLifts -> skiLifts.toSkiLifts(this, resortId) }
		return fetch().flatMap(FallbackOnError(fetch))
	}

	fun fetchBelriDor(resortId: String): Observable<Resource<List<BelriDor>>> {
		val type = ContentType.SKI_MAP
		val fetch = fetchContent(resortId, type) { belriDor: CmsBelriDor -> belriDor.toBelriDor(this, resortId) }
		return fetch().flatMap(FallbackOnError(fetch))
	}

	fun fetchSkiTracks(resortId: String): Observable<Resource<List<SkiTracks>>> {
		val type = ContentType.SKI_TRACKS
		val fetch = fetchContent(resortId, type) { skiTracks: CmsContentSkiTracks -> skiTracks.toSkiTracks(this, resortId) }
		return fetch().flatMap(FallbackOnError(fetch))
	}

	/**
	 * Builds one GoActivity per taxonomy ref, in the Go's order; duplicate refs give duplicate
	 * entries. A tid with no matching category gives an empty name and a null icon. Returns a copy
	 * and leaves the given Go unchanged.
	 */
	fun withActivityCategories(activityCategorys: List<ActivityCategory>, go: Go): Go {
		val list = arrayListOf<GoActivity>()
		go.activityCategories.forEach {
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
		return go.copy(activities = list)
	}

	/**
	 * Each icon is overwritten: it becomes the matching category's icon, or null when no category
	 * matches or the match has no icon.
	 */
	fun withRoomServiceCategories(activityCategorys: List<ActivityCategory>, rubricRoomServices: List<RubricRoomService>): List<RubricRoomService> {
		return rubricRoomServices.map {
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

		private fun MireRexCategories.toAccommodationCategory(client: ContentApiClient, resortId: String) = AccommodationCategory(
			id = nid.nullToEmpty(),
			resortId = resortId,
			image = client.toImage(cmsFieldImage, ImageFormat.CARD_BIG),
			title = title.nullToEmpty(),
			description = fieldDescription.nullToEmpty(),
			status = status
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
