package com.elvavio.normerex.domain.content

import app.paragraph.mapping.BlockMapper
import app.paragraph.mapping.ConfigurationHolder

import app.dratelix.LoyaltyCategory
import app.main.shared.data.mapping.ski.toSkiWebCams
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.FallbackOnError
import app.trip.sync.NetworkFetcher
import app.content.dao.ContentRepository3
import app.content.dao.TaxonomyRepository2
import app.network.client.Resource
import app.network.api.ResortApi
import app.net.model.ItemStats
import app.cms.model.Bar2
import app.cms.model.Childcare2
import app.cms.model.CmsEditorial
import app.cms.model.CmsGlobalEdito
import app.cms.model.CmsGo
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
import app.util.ext.mapping.createImage
import app.util.ext.mapping.nullToEmpty
import app.util.ext.mapping.toSkiLiftList
import app.util.ext.mapping.toSkiTrackList
import app.util.ext.mapping.toTaxoRef
import app.util.ext.mapping.toTaxoRefs
import app.util.ext.mapping.toWineOpeningHours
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

	fun toImage(image: CmsImage?, format: ImageFormat): Image = createImage(image, format)

	/**
	 * A null svg gives no ImageSvg at all. The alt text is always configurationProvider.title,
	 * whatever the image.
	 */
	fun toImageSvg(svg: String?): ImageSvg? =
		if (svg == null) null
		else ImageSvg(svg = svg, alt = configurationProvider.title)

	/**
	 * goActivities starts empty and subtitle is always blank; withActivityCategories fills
	 * goActivities from this Go's activityCategories.
	 */
	fun CmsGo.toGo(resortId: String) =
		Go(
			nodeId = nid,
			resortId = resortId,
			firstName = fieldFirstname.nullToEmpty(),
			lastName = fieldLastname.nullToEmpty(),
			job = fieldJob.nullToEmpty(),
			avatar = toImage(fieldImage, ImageFormat.CIRCLE_BIG),
			image = toImage(fieldImage, ImageFormat.CARD_BIG),
			category = when (fieldReferent) {
				// Only null, "GOLD" and "PLATINUM" are accepted; any other referent throws, which
				// aborts the whole toGo mapping rather than just dropping the category. A missing
				// label becomes an empty string.
				null -> null
				"GOLD" -> LoyaltyCategory.Gold(fieldReferenceLabel ?: "")
				"PLATINUM" -> LoyaltyCategory.Platinum(fieldReferenceLabel ?: "")
				else -> throw IllegalStateException("Unknown LoyaltyCategory: $fieldReferent")
			},
			subtitle = "",
			partnerActivity = fieldDescription.nullToEmpty(),
			goActivities = emptyList(),
			favoriteResort = fieldGoFavoriteResort ?: "",
			placeOfResidence = fieldGoPlaceOfResidence ?: "",
			favoriteCrazySign = fieldGoFavoriteCrazySign ?: "",
			hiddenTalent = fieldGoHiddenTalent ?: "",
			spokenLanguages = fieldGoSpokenLanguages ?: "",
			activityCategories = fieldActivityCategories.toTaxoRefs(),
			category1 = fieldGoCategory?.getOrNull(0)?.toTaxoRef(),
			status = status
		)

	fun fetchBar(resortId: String): Observable<Resource<List<Bar>>> {
		val type = ContentType.BAR
		// fetch is a factory for the request stream. It is invoked once here for the first attempt
		// and also passed, uncalled, to FallbackOnError. Every fetch method below follows this
		// pattern.
		val fetch = fetchContent(resortId, type) { bar: Bar2 -> bar.toBar(this, resortId) }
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
					name = activityCategorys.find { catego ->
						catego.taxonomyId == it.tid
					}?.name.nullToEmpty(),
					icon = activityCategorys.find { catego ->
						catego.taxonomyId == it.tid
					}?.fieldMediaIcon?.let { icon -> toImageSvg(icon) }
				)
			)
		}
		return go.copy(goActivities = list)
	}

	/**
	 * Each icon is overwritten: it becomes the matching category's icon, or null when no category
	 * matches or the match has no icon.
	 */
	fun withRoomServiceCategories(activityCategorys: List<ActivityCategory>, rubricRoomServices: List<RubricRoomService>): List<RubricRoomService> {
		return rubricRoomServices.map {
			it.copy(
				icon = toImageSvg(activityCategorys.find { catego ->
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
				menuRef = menuNid.toString(),
				node_id = nid,
				resortId = resortId,
				imagePoster = image?.let { client.toImage(it, ImageFormat.CARD_BIG) },
				description = description ?: "",
				title = title,
				status = status
			)
		}

		/**
		 * Arguments are positional, so their order must follow Signature's constructor; the second
		 * one is always an empty string.
		 */
		private fun Signature2.toSignature(client: ContentApiClient): Signature =
			Signature(nodeId, "", client.toImage(image, ImageFormat.SIGNATURE), ctaLink, cta, signatureNumber, status)

		/**
		 * A missing status counts as false, and a missing title, type or slug becomes "". The ski
		 * webcam, map and track mappers below follow the same rules.
		 */
		private fun CmsContentSkiLifts.toSkiLifts(client: ContentApiClient, resortId: String) =
			SkiLifts(
				nodeId = nid,
				resortId = resortId,
				title = title ?: "",
				status = status ?: false,
				type = type ?: "",
				skiLifts = skiLifts.toSkiLiftList(),
				image = fieldImage?.let { client.toImage(it, ImageFormat.CARD_BIG) },
				titleSlug = fieldTitleSlug ?: ""
			)

		private fun CmsContentSkiLiveWebcams.toSkiLiveWebcams(client: ContentApiClient, resortId: String) =
			SkiLiveWebcams(
				nodeId = nid,
				resortId = resortId,
				title = title ?: "",
				status = status ?: false,
				type = type ?: "",
				webcams = webcams.toSkiWebCams(),
				image = fieldImage?.let { client.toImage(it, ImageFormat.CARD_BIG) },
				titleSlug = fieldTitleSlug ?: ""
			)

		/**
		 * map always goes through toImage with the ORIGINAL format, even when fieldMap is null;
		 * image is null when fieldImage is missing.
		 */
		private fun CmsBelriDor.toBelriDor(client: ContentApiClient, resortId: String) =
			BelriDor(
				nodeId = nid,
				resortId = resortId,
				title = title ?: "",
				status = status ?: false,
				type = type ?: "",
				tracks = cmsSkiTracks.toSkiTrackList(),
				lifts = cmsSkiLifts.toSkiLiftList(),
				map = client.toImage(fieldMap, ImageFormat.ORIGINAL),
				image = fieldImage?.let { client.toImage(it, ImageFormat.CARD_BIG) },
				titleSlug = fieldTitleSlug ?: ""
			)

		private fun CmsContentSkiTracks.toSkiTracks(client: ContentApiClient, resortId: String) = SkiTracks(
			nodeId = nid,
			resortId = resortId,
			title = title ?: "",
			status = status ?: false,
			type = type ?: "",
			skiTracks = skiTracks.toSkiTrackList(),
			image = fieldImage?.let { client.toImage(it, ImageFormat.CARD_BIG) },
			titleSlug = fieldTitleSlug ?: ""
		)

		private fun MireRexCategories.toAccommodationCategory(client: ContentApiClient, resortId: String) = AccommodationCategory(
			nodeId = nid,
			resortId = resortId,
			image = client.toImage(image, ImageFormat.CARD_BIG),
			title = title.nullToEmpty(),
			description = description.nullToEmpty(),
			status = isStatus
		)

		/**
		 * Null openingHours become an empty list.
		 */
		private fun Bar2.toBar(client: ContentApiClient, resortId: String) = Bar(
			nodeId = nid,
			resortId = resortId,
			title = title.nullToEmpty(),
			image = client.toImage(image, ImageFormat.CARD_BIG),
			description = description.nullToEmpty(),
			paragraphs = client.toParagraphs(fieldParagraphs, resortId),
			openingHours = openingHours?.toWineOpeningHours() ?: emptyList(),
			titleSlug = titleSlug,
			isNew = status
		)

		private fun Childcare2.toChildcare(client: ContentApiClient, resortId: String) =
			Childcare(
				nodeId = nid,
				resortId = resortId,
				title = title.nullToEmpty(),
				image = client.toImage(image, ImageFormat.CARD_BIG),
				description = description.nullToEmpty(),
				paragraphs = client.toParagraphs(paragraphs, resortId),
				status = status
			)

		private fun CmsEditorial.toEditorial(client: ContentApiClient, resortId: String) =
			Editorial(
				nodeId = nid,
				resortId = resortId,
				title = title.nullToEmpty(),
				image = client.toImage(image, ImageFormat.CARD_BIG),
				description = description.nullToEmpty(),
				paragraphs = client.toParagraphs(paragraphs, resortId),
				status = status
			)

		private fun CmsGlobalEdito.toGlobalEditorial(client: ContentApiClient, resortId: String) =
			GlobalEditorial(
				nodeId = nid,
				// Editorials without a resort are not bound to the current one
				resortId = if (fieldResort.isNullOrBlank()) "" else resortId,
				title = title.nullToEmpty(),
				image = client.toImage(image, ImageFormat.CARD_BIG),
				description = description.nullToEmpty(),
				paragraphs = client.toParagraphs(fieldParagraphs, resortId),
				status = status
			)

		/**
		 * Returns null when coordinates, lat or lon is missing: the elvis `return null` exits the
		 * whole function, so a POI without a position is dropped, not placed at a default.
		 */
		private fun CmsPoi.toPoi(client: ContentApiClient, resortId: String): Poi? {
			return Poi(
				id = nid,
				resortId = resortId,
				title = title,
				description = description.nullToEmpty(),
				svg = client.toImageSvg(mediaImage),
				contentImage = ColorValue(""),
				latitude = coordinates?.lat?.toDouble() ?: return null,
				longitude = coordinates?.lon?.toDouble() ?: return null,
				target = refContent?.let {
					// An unknown content type only clears target (return@let leaves the let, not
					// toPoi); the POI itself is still built.
					CtaTarget(
						nodeId = it.nid,
						type = ContentType.fromString(it.type) ?: return@let null
					)
				},
				description1 = "",
				titleSlug = titleSlug,
				category = poiType?.toTaxoRef(),
				isNew = status
			)
		}

		private fun CmsDrameRex.toDrameRex(client: ContentApiClient, resortId: String) =
			DrameRex(
				nodeId = nid,
				resortId = resortId,
				title = title.nullToEmpty(),
				description = description.nullToEmpty(),
				paragraphs = client.toParagraphs(paragraphs, resortId),
				titleSlug = titleSlug ?: "",
				status = isPublished
			)

		private fun CmsResortInfo.toResortInfo(client: ContentApiClient, resortId: String) =
			ResortInfo(
				nodeId = nodeId,
				resortId = resortId,
				title = title.nullToEmpty(),
				paragraphs = with(client) {
					// Blocks that map to null are dropped, so paragraphs can be shorter than
					// blocks.
					blocks.map { it.toParagraph(resortId, persistedContentProvider) }.filterNotNull()
				},
				titleSlug = titleSlug,
				isNew = isPublished
			)

		private fun CmsRestaurant.toRestaurant(client: ContentApiClient, resortId: String) =
			Restaurant(
				nodeId = nodeId,
				resortId = resortId,
				title = title.nullToEmpty(),
				image = client.toImage(image, ImageFormat.CARD_BIG),
				description = description.nullToEmpty(),
				paragraphs = client.toParagraphs(paragraphs, resortId),
				openingHours = openingHours?.toWineOpeningHours() ?: emptyList(),

				titleSlug = titleSlug,
				status = isPublished
			)

		/**
		 * Every CMS image is kept, each in the CARD_BIG format, and in the same order.
		 */
		private fun WelroLin.toRoom(client: ContentApiClient, resortId: String) = Room(
			id = nid,
			images = images.map { client.toImage(it, ImageFormat.CARD_BIG) },
			resortId = resortId,
			title = title.nullToEmpty(),
			description = description.nullToEmpty(),
			strengths = strStrengths,
			facilities = strFacilities,
			service = strServices,
			status = isStatus
		)

		private fun Rubric2.toRubric(client: ContentApiClient, resortId: String) =
			Rubric(
				nodeId = nodeId,
				resortId = resortId,
				title = title.nullToEmpty(),
				image = client.toImage(image, ImageFormat.CARD_BIG),
				description = description.nullToEmpty(),
				findPartnerActivity = findPartnerActivity,
				activityCategories = activityCategory.tid,
				subSections = client.toParagraphs(subsections, resortId),
				titleSlug = titleSlug,
				status = status
			)

		/**
		 * icon is left null here and is set later by withRoomServiceCategories. Null blocks give
		 * an empty list, and blocks that map to null are dropped.
		 */
		private fun RubricRoomService2.toRubricRoomService(client: ContentApiClient, resortId: String) =
			RubricRoomService(
				nid = nid,
				payload = title,
				icon = null,
				image = client.toImage(image, ImageFormat.CARD_BIG),
				description = description.nullToEmpty(),
				blocks = blocks?.mapNotNull { cmsBlock ->
					with(client.paragraphMapper) { cmsBlock.toParagraph(resortId, client.persistedContentProvider) }
				} ?: emptyList(),
				items = allowedRoomTypesTids,
				activityCategory = activityCategory.toTaxoRef(),
				resortId = resortId,
				status = status
			)
	}

}
