/*
 * Turns CMS paragraph JSON into domain Paragraph models. toParagraph reads the element's "type"
 * string and resolves it to a ParagraphType. It then uses parse to turn the element into the
 * matching Cms class with Gson. Helpers (toLinkListItem, toShopItem, toMapLoc, toShopProducts) or
 * BlockMapper.DefaultImpls convert that object into the domain model. Taxonomy data is read
 * through persistedTaxonomyProvider's dao and Gson, and content through persistedContentProvider.
 * The content-backed types also need the str argument and yield null without it. The remaining
 * BlockMapper and ConfigurationHolder methods hand this instance to DefaultImpls or return the
 * injected collaborators.
 */
package app.paragraph.mapping;

import android.util.Log;

import app.cms.block.CmsBlock;
import app.cms.block.CmsLink;
import app.cms.block.CmsLinkList;
import app.cms.block.CmsLinkListItem;
import app.cms.block.CmsMapLoc;
import app.cms.block.CmsParagraphMarkdown;
import app.cms.block.CmsResortServiceItem;
import app.cms.block.CmsResortServices;
import app.cms.block.CmsShop;
import app.cms.block.CmsShopItem;
import app.cms.block.CmsShopProducts;
import app.cms.block.CmsSubsection;
import app.cms.content.CmsContentRef;
import app.cms.menu.MenuProduct;
import app.cms.model.Coordinates;
import app.cms.model.CmsImage;
import app.content.dao.ContentRepository3;
import app.content.dao.TaxonomyRepository;
import app.net.model.ItemStats;
import app.resort.summary.PersistedTaxonomySerialized;
import app.util.AppUtilsKt;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.internal.Primitives;
import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.ImageFormat;
import com.elvavio.normerex.domain.model.ImageSvg;
import com.elvavio.normerex.domain.model.content.ColorValue;
import com.elvavio.normerex.domain.model.content.ContentRef;
import com.elvavio.normerex.domain.model.content.TaxoRef;
import com.elvavio.normerex.domain.model.paragraph.Block;
import com.elvavio.normerex.domain.model.paragraph.BlockTypes;
import com.elvavio.normerex.domain.model.paragraph.Paragraph;
import com.elvavio.normerex.domain.model.paragraph.ParagraphType;
import com.elvavio.normerex.domain.model.paragraph.ResortServiceItem;
import com.elvavio.normerex.domain.model.taxonomy.PoiType;
import com.elvavio.normerex.domain.model.taxonomy.ResortService;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ParagraphMapper implements BlockMapper, ConfigurationHolder {

	/**
	 * Maps a paragraph JSON element to its domain model; logs and returns null when the type is missing or unknown.
	 */
	public final Paragraph toParagraph(JsonElement toParagraph, String str) {

		// Stays null when a branch skips mapping: a content type with null str, a subsection with
		// an unknown block type, or toMapLoc returning null. In those cases toParagraph returns
		// null without logging.
		Paragraph paragraph = null;

		// getAsJsonObject fails with Gson's IllegalStateException if the element is not a JSON
		// object. A missing or JSON-null "type" gives a null fieldType.
		JsonElement jType = toParagraph.getAsJsonObject().get("type");
		String fieldType = (jType == null || jType.isJsonNull()) ? null : jType.getAsString();

		// Holds the log message, not a paragraph type; both failure paths reach the single Log.e
		// below.
		final String type;
		if (fieldType == null) {
			type = "No field type in paragraph...";
		} else {
			// An unrecognised string resolves to null and falls through to the "Unknown" message.
			// For example, type "foo" logs "Unknown parapgraph type: foo" and returns null.
			ParagraphType paragraphType = ParagraphType.Companion.fromString(fieldType);
			if (paragraphType != null) {
				// branches follow the declaration order of ParagraphType
				switch (paragraphType.ordinal()) {
					case 0: {
						// markdown
						CmsParagraphMarkdown markdown = parse(toParagraph, CmsParagraphMarkdown.class);
						String markdownId = markdown.getId();
						String markdownText = AppUtilsKt.nullToEmpty(markdown.getFieldDescription());
						paragraph = new Paragraph.Markdown(markdownId, markdownText);
						break;
					}
					case 1:
						// link list
						CmsLinkList linkList = parse(toParagraph, CmsLinkList.class);
						String id = linkList.getId();
						String title = linkList.getFieldTitle();
						Iterable linkItems = linkList.getFieldParagraphs();
						// collectionSizeOrDefault gives the size of a Collection, or 10 for other
						// iterables, and is only the list's initial capacity. Three items give
						// capacity 3.
						int count = CollectionsKt.collectionSizeOrDefault(linkItems, 10);
						ArrayList<Paragraph.LinkListItem> destination = new ArrayList<>(count);
						// Items keep their CMS order; the cast is unchecked, so an element of
						// another class fails here.
						for (CmsLinkListItem item : (Iterable<CmsLinkListItem>) linkItems) {
							destination.add(toLinkListItem(item));
						}
						paragraph = new Paragraph.LinkList(id, title, destination);
						break;
					case 2:
						// single link
						paragraph = toLinkListItem(parse(toParagraph, CmsLinkListItem.class));
						break;
					case 3:
						// shop
						CmsShop shop = parse(toParagraph, CmsShop.class);
						String shopTitle = shop.getFieldTitle();
						String shopId = shop.getId();
						Iterable shopItems = shop.getFieldParagraphs();
						int count2 = CollectionsKt.collectionSizeOrDefault(shopItems, 10);
						ArrayList<Paragraph.ShopItem> destination2 = new ArrayList<>(count2);
						for (CmsShopItem item2 : (Iterable<CmsShopItem>) shopItems) {
							destination2.add(toShopItem(item2));
						}
						paragraph = new Paragraph.Shop(shopId, shopTitle, destination2);
						break;
					case 4:
						// shop item
						paragraph = toShopItem(parse(toParagraph, CmsShopItem.class));
						break;
					case 5:
						// map location
						paragraph = toMapLoc(parse(toParagraph, CmsMapLoc.class));
						break;
					case 6:
						// content list block
						if (str != null) {
							CmsBlock cmsBlock = parse(toParagraph, CmsBlock.class);
							paragraph = BlockMapper.DefaultImpls.toContentListBlock(this, cmsBlock, str, persistedContentProvider);
						}
						break;
					case 7:
						// resort services
						CmsResortServices cmsResortServices = parse(toParagraph, CmsResortServices.class);
						String id1 = cmsResortServices.getId();
						String title1 = AppUtilsKt.nullToEmpty(cmsResortServices.getFieldTitle());
						// The CMS "detailed" flag becomes the display4Col argument of
						// ResortServices.
						boolean display4Col = cmsResortServices.getFieldDetailed();
						Iterable serviceItems = cmsResortServices.getFieldParagraphs();
						int count3 = CollectionsKt.collectionSizeOrDefault(serviceItems, 10);
						ArrayList<ResortServiceItem> items = new ArrayList<>(count3);
						for (CmsResortServiceItem item3 : (Iterable<CmsResortServiceItem>) serviceItems) {
							String cmsId = item3.getId();
							String cmsTitle = AppUtilsKt.nullToEmpty(item3.getFieldTitle());
							TaxonomyRepository persistedTaxonomyProvider = this.persistedTaxonomyProvider;
							// getFieldServiceRef is dereferenced without a check, so each service
							// item must carry a service reference.
							String uri = item3.getFieldServiceRef().getTid();
							Gson gson = persistedTaxonomyProvider.gson;
							PersistedTaxonomySerialized main = persistedTaxonomyProvider.taxonomyDao.getItem(uri);
							// When the dao has no entry for the tid, fromJson is given null and
							// yields null, so icon becomes null rather than failing.
							ResortService resortService = gson.fromJson(main != null ? main.data : null, ResortService.class);

							Image icon = resortService != null ? resortService.getFieldIcon() : null;

							// the service is looked up a second time for its text id
							TaxonomyRepository persistedTaxonomyProvider1 = this.persistedTaxonomyProvider;
							String uri1 = item3.getFieldServiceRef().getTid();
							Gson gson1 = persistedTaxonomyProvider1.gson;
							PersistedTaxonomySerialized main1 = persistedTaxonomyProvider1.taxonomyDao.getItem(uri1);
							ResortService resortService1 = gson1.fromJson(main1 != null ? main1.data : null, ResortService.class);

							// A service absent from the taxonomy store gives an empty text id.
							String textId = AppUtilsKt.nullToEmpty(resortService1 != null ? resortService1.getFieldTextId() : null);
							TaxoRef ref = AppUtilsKt.toTaxoRef(item3.getFieldServiceRef());
							// The item's description is read into cmsImg and passed as the fifth
							// ResortServiceItem argument.
							String cmsImg = AppUtilsKt.nullToEmpty(item3.getFieldDescription());
							ResortServiceItem resortServiceItem = new ResortServiceItem(cmsId, cmsTitle, icon, textId, cmsImg, ref);
							items.add(resortServiceItem);
						}
						paragraph = new Paragraph.ResortServices(id1, title1, display4Col, items);
						break;
					case 8:
						throw new NotImplementedError();
					case 9:
						throw new IllegalStateException("GOLDEN_QUESTION paragraph type (placeholder) shouldn't be persisted");
					case 10: {
						// content list built from custom blocks
						if (str != null) {
							CmsSubsection cmsSubsection = parse(toParagraph, CmsSubsection.class);
							ContentRepository3 contentRepository = persistedContentProvider;
							// The block kind comes from the subsection's own type string; an
							// unrecognised one leaves paragraph null.
							BlockTypes blockTypes = BlockTypes.Companion.fromString(cmsSubsection.getType());
							if (blockTypes != null) {
								String subsectionId = cmsSubsection.getId();
								String subsectionTitle = AppUtilsKt.nullToEmpty(cmsSubsection.getFieldTitle());
								List<CmsContentRef> contents = cmsSubsection.getFieldActivities();
								// The subsection's activity references become custom blocks,
								// resolved with str through the content repository.
								List<Block.Custom> blocks = BlockMapper.DefaultImpls.toCustomBlockList(this, contents, str, contentRepository);
								paragraph = new Paragraph.ContentListBlock(subsectionId, subsectionTitle, blockTypes, blocks);
							}
						}
						break;
					}
					case 11:
						// shop products
						if (str != null) {
							// Products are resolved with str, so the branch is skipped when it is
							// null.
							paragraph = toShopProducts(parse(toParagraph, CmsShopProducts.class), str);
						}
						break;
					case 12: {
						// menu product
						MenuProduct cmsProduct = parse(toParagraph, MenuProduct.class);
						String productId = cmsProduct.getNid();
						String productTitle = cmsProduct.getTitle();
						// Menu products use the CARD_BIG image format, the same as shop items.
						Image productImage = toImage(cmsProduct.getField_image(), ImageFormat.CARD_BIG);
						String description = AppUtilsKt.nullToEmpty(cmsProduct.getField_description());
						String price = cmsProduct.getField_product_price();
						String currency = cmsProduct.getField_product_currency();
						boolean status = cmsProduct.getStatus();
						paragraph = new Paragraph.MenuProduct(productId, productTitle, productImage, price, currency, description, status);
						break;
					}
					default:
						throw new NoWhenBranchMatchedException();
				}
				// Returning inside this block means a known type never reaches the log, even when
				// paragraph is null.
				return paragraph;
			}
			type = "Unknown parapgraph type: ".concat(fieldType);
		}

		// Both the missing-type and unknown-type cases are logged under the "cm.domain" tag.
		Log.e("cm.domain", type);
		return null;
	}

	/** FROM CMS PARAGRAPH TO PARAGRAPH.LINK 	**/

	public final Paragraph.LinkListItem toLinkListItem(CmsLinkListItem linkList) {
		// The link field is dereferenced below without a check, so each link item must have one;
		// the image keeps the ORIGINAL format.
		String id = linkList.getId();
		String title = linkList.getFieldTitle();
		Image image = toImage(linkList.getFieldImage(), ImageFormat.ORIGINAL);
		CmsLink external = linkList.getFieldLink();
		String text = external.getTitle();
		String uri = external.getUri();
		Paragraph.Link link = new Paragraph.Link(text, uri);
		return new Paragraph.LinkListItem(id, title, image, link);
	}

	//region Map loc
	public final Paragraph.MapLoc toMapLoc(CmsMapLoc cmsMapLoc) {
		// Any POI reference makes the location unsupported; it is logged and dropped instead of
		// being mapped.
		if (cmsMapLoc.getFieldRefPoi() != null) {
			Log.e("cm.domain", "field_ref_poi not implemented");
			return null;
		}

		String id = cmsMapLoc.getId();
		String title = AppUtilsKt.nullToEmpty(cmsMapLoc.getFieldTitle());
		String description = AppUtilsKt.nullToEmpty(cmsMapLoc.getFieldDescription());
		Coordinates coordinates = cmsMapLoc.getFieldCoordinates();

		// Coordinates arrive as strings; "45.9" parses to 45.9, while non-numeric text makes
		// Double.parseDouble throw NumberFormatException. A missing coordinate object or latitude
		// returns null.
		Double lat = coordinates != null && coordinates.getLat() != null ? Double.parseDouble(coordinates.getLat()) : null;
		if (lat == null) {
			return null;
		}
		// The coordinates are read again for the longitude; a missing longitude also drops the
		// whole location.
		Coordinates coordinates1 = cmsMapLoc.getFieldCoordinates();

		Double lon = coordinates1 != null && coordinates1.getLon() != null ? Double.parseDouble(coordinates1.getLon()) : null;
		if (lon == null) {
			return null;
		}

		// The pin graphic comes from the media image field, converted through the shared SVG
		// mapping.
		ImageSvg pinImage = BlockMapper.DefaultImpls.toImageSvg(this, cmsMapLoc.getFieldMediaImage());

		TaxonomyRepository persistedTaxonomyProvider = this.persistedTaxonomyProvider;
		// getFieldPoiType is dereferenced without a check, so a location without a POI type fails
		// here.
		String uri = cmsMapLoc.getFieldPoiType().getTid();
		Gson gson = persistedTaxonomyProvider.gson;
		PersistedTaxonomySerialized main = persistedTaxonomyProvider.taxonomyDao.getItem(uri);
		PoiType poiType = gson.fromJson(main != null ? main.data : null, PoiType.class);

		// The colour is null when the POI type is not in the taxonomy store, while the TaxoRef
		// below is still built from the CMS reference.
		ColorValue fieldColor = poiType != null ? poiType.getColor() : null;

		TaxoRef taxo = AppUtilsKt.toTaxoRef(cmsMapLoc.getFieldPoiType());

		return new Paragraph.MapLoc(id, title, description, pinImage, fieldColor, lat, lon, taxo);
	}
	//endregion

	//region Shop products

	public final Paragraph.ShopProducts toShopProducts(CmsShopProducts cmsShopProducts, String str) {

		String id = cmsShopProducts.getId();
		String type = cmsShopProducts.getType();

		ContentRepository3 contentRepository = persistedContentProvider;
		Iterable products = cmsShopProducts.getFieldProducts();
		int count = CollectionsKt.collectionSizeOrDefault(products, 10);

		ArrayList<String> productIds = new ArrayList<>(count);
		// First pass over the product references: collects each nid in CMS order for the
		// repository query.
		Iterator iterator = products.iterator();

		while (iterator.hasNext()) {
			Object item = iterator.next();
			String productId = ((CmsContentRef) item).getNid();
			productIds.add(productId);
		}

		// Products are fetched by id for str and converted to menu products. The result may differ
		// in size from the reference list, which is rebuilt separately below.
		List<Paragraph.MenuProduct> itemsTrim = AppUtilsKt.toMenuProductList(contentRepository.getOrderProductsByIds(str, productIds));
		Iterable productRefs = cmsShopProducts.getFieldProducts();

		// Second pass over the same product field: every reference becomes a ContentRef, whether
		// or not its product was found.
		ArrayList<ContentRef> contentRefs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productRefs, 10));
		Iterator iterator2 = productRefs.iterator();
		while (iterator2.hasNext()) {
			Object item = iterator2.next();
			CmsContentRef ref = (CmsContentRef) item;
			contentRefs.add(AppUtilsKt.toContentRef(ref));
		}

		return new Paragraph.ShopProducts(id, type, itemsTrim, contentRefs);
	}
	//endregion

	//region Shop product

	public final Paragraph.ShopItem toShopItem(CmsShopItem cmsShopItem) {
		String id = cmsShopItem.getId();
		String title = cmsShopItem.getFieldTitle();
		// Shop items share the CARD_BIG format with menu products; a null description becomes
		// empty, while title and price pass through unchanged.
		Image image = toImage(cmsShopItem.getFieldImage(), ImageFormat.CARD_BIG);
		String price = cmsShopItem.getFieldPrice();
		String description = AppUtilsKt.nullToEmpty(cmsShopItem.getFieldDescription());

		return new Paragraph.ShopItem(id, title, image, price, description);
	}
	//endregion

	public final <T> T parse(JsonElement element, Class<T> clazz) {
		// Deserialises with the injected Gson instance. Primitives.wrap maps a primitive class
		// such as int.class to its wrapper so the cast succeeds and leaves other classes
		// unchanged. Callers dereference the result directly, so a JSON null that yields null
		// fails in the caller.
		Gson gson = this.gson;
		Object jsonValue = gson.fromJson(element, clazz);
		return (T) Primitives.wrap(clazz).cast(jsonValue);
	}

	/**
	 * Gson instance used by parse; taxonomy lookups use the repository's own gson instead.
	 */
	private final Gson gson;
	/**
	 * Returned through ConfigurationHolder so the shared BlockMapper defaults can read it.
	 */
	private final ItemStats configurationProvider;
	private final TaxonomyRepository persistedTaxonomyProvider;
	private final ContentRepository3 persistedContentProvider;

	/**
	 * All four collaborators are fixed at construction and never reassigned.
	 */
	public ParagraphMapper(
		Gson gson,
		ItemStats configurationProvider,
		TaxonomyRepository persistedTaxonomyProvider,
		ContentRepository3 persistedContentProvider) {
		this.gson = gson;
		this.configurationProvider = configurationProvider;
		this.persistedTaxonomyProvider = persistedTaxonomyProvider;
		this.persistedContentProvider = persistedContentProvider;
	}

	@Override
	public List<Block.RoomServiceMenu> toMenuBlockList(List<CmsContentRef> receiver, String str, ContentRepository3 provider) {
		// Like most overrides below, forwards to the BlockMapper default and passes this mapper as
		// the receiver.
		return BlockMapper.DefaultImpls.toMenuBlockList(this, receiver, str, provider);
	}

	@Override
	public Paragraph.ContentListBlock toContentListBlock(CmsBlock cmsBlock, String str, ContentRepository3 contentRepository3) {
		return BlockMapper.DefaultImpls.toContentListBlock(this, cmsBlock, str, contentRepository3);
	}

	@Override
	public ItemStats getConfigurationProvider() {
		return this.configurationProvider;
	}

	@Override
	public List<Block.ReadyToGo> toReadyToGoBlockList(List<CmsContentRef> receiver) {
		// The default's result is discarded and an empty list is always returned.
		BlockMapper.DefaultImpls.toReadyToGoBlockList(this, receiver);
		return CollectionsKt.emptyList();
	}

	@Override
	public List<Block.Custom> toCustomBlockList(List<CmsContentRef> receiver, String str, ContentRepository3 contentRepository3) {
		return BlockMapper.DefaultImpls.toCustomBlockList(this, receiver, str, contentRepository3);
	}

	@Override
	public Block.RoomServiceMenu toRoomServiceMenu(CmsContentRef cmsContentRef, ContentRepository3 contentRepository3, String str) {
		return BlockMapper.DefaultImpls.toRoomServiceMenu(this, cmsContentRef, contentRepository3, str);
	}

	@Override
	public List<Block.WishList> toWishListBlockList(List<CmsContentRef> receiver) {
		// Same pattern: the default is called, but callers always get an empty list.
		BlockMapper.DefaultImpls.toWishListBlockList(this, receiver);
		return CollectionsKt.emptyList();
	}

	@Override
	public Block.Subsection toSubsectionBlock(CmsContentRef cmsContentRef, ContentRepository3 contentRepository3, String str) {
		return BlockMapper.DefaultImpls.toSubsectionBlock(this, cmsContentRef, contentRepository3, str);
	}

	@Override
	public List<Block.Subsection> toSubsectionBlockList(List<CmsContentRef> receiver, String str, ContentRepository3 contentRepository3) {
		return BlockMapper.DefaultImpls.toSubsectionBlockList(this, receiver, str, contentRepository3);
	}

	@Override
	public List<Block.JustForYou> toJustForYouBlockList(List<CmsContentRef> receiver) {
		// Always returns an empty list after calling the default.
		BlockMapper.DefaultImpls.toJustForYouBlockList(this, receiver);
		return CollectionsKt.emptyList();
	}

	@Override
	public Paragraph.Markdown toMarkdown(CmsBlock cmsBlock) {
		// After the default runs, throw null raises a NullPointerException, so this method never
		// returns normally.
		BlockMapper.DefaultImpls.toMarkdown(this, cmsBlock);
		throw null;
	}

	@Override
	public Block.Custom toCustomBlock(CmsContentRef cmsContentRef, ContentRepository3 contentRepository3, String str) {
		return BlockMapper.DefaultImpls.toCustomBlock(this, cmsContentRef, contentRepository3, str);
	}

	@Override
	public boolean isAllMenu(List<CmsContentRef> list) {
		return BlockMapper.DefaultImpls.isAllMenu(this, list);
	}

	@Override
	public Paragraph toParagraph(CmsBlock cmsBlock, String str, ContentRepository3 contentRepository3) {
		// Overload taking an already parsed CmsBlock, separate from the JSON entry point above.
		return BlockMapper.DefaultImpls.toParagraph(this, cmsBlock, str, contentRepository3);
	}

	@Override
	public ImageSvg toImageSvg(String svg) {
		return BlockMapper.DefaultImpls.toImageSvg(this, svg);
	}

	public Image toImage(CmsImage cmsImage, ImageFormat imageFormat) {
		return BlockMapper.DefaultImpls.toImage(this, cmsImage, imageFormat);
	}

}
