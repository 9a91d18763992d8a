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
import app.content.dao.PersistedTaxonomyProvider;
import app.net.model.ItemStats;
import app.resort.summary.PersistedTaxonomySerialized;
import app.util.AppUtilsKt;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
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

import common.collection.util.CollectionUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Turns CMS paragraph JSON into domain Paragraph objects. Taxonomy terms are resolved through the
 * persisted taxonomy provider and referenced content through the content repository. Most
 * BlockMapper methods delegate to DefaultImpls and pass this mapper in as the receiver.
 */
public final class ParagraphMapper implements BlockMapper, ConfigurationHolder {

	/**
	 * Maps a paragraph JSON element to its domain model; logs and returns null when the type is missing or unknown.
	 */
	public final Paragraph toParagraph(JsonElement toParagraph, String str) {

		Paragraph paragraph = null;

		// getAsJsonObject throws if the element is not a JSON object, so arrays and primitives
		// never reach the type lookup.
		JsonElement jType = toParagraph.getAsJsonObject().get("type");
		String fieldType = jType.getAsString();

		final String type;
		if (fieldType == null) {
			type = "No field type in paragraph...";
		} else {
			// fromString yields null for a type name ParagraphType does not declare; that case
			// falls through to the error log below.
			ParagraphType paragraphType = ParagraphType.Companion.fromString(fieldType);
			if (paragraphType != null) {
				// branches follow the declaration order of ParagraphType
				switch (paragraphType.ordinal()) {
					case 0: {
						// markdown
						CmsParagraphMarkdown markdown = parse(toParagraph, CmsParagraphMarkdown.class);
						String markdownId = markdown.getId();
						String markdownText = AppUtilsKt.toText(markdown.getText());
						paragraph = new Paragraph.Markdown(markdownId, markdownText);
						break;
					}
					case 1:
						// link list
						CmsLinkList linkList = parse(toParagraph, CmsLinkList.class);
						String id = linkList.getId();
						String title = linkList.getTitle();
						Iterable linkItems = linkList.getItems();
						// Capacity hint only: it sizes the list up front and never limits how many
						// items are added.
						int count = CollectionUtils.collectionSizeOrDefault(linkItems, 10);
						ArrayList<Paragraph.LinkListItem> destination = new ArrayList<>(count);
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
						String shopTitle = shop.getTitle();
						String shopId = shop.getId();
						Iterable shopItems = shop.getItems();
						int count2 = CollectionUtils.collectionSizeOrDefault(shopItems, 10);
						ArrayList<Paragraph.ShopItem> destination2 = new ArrayList<>(count2);
						for (CmsShopItem item2 : (Iterable<CmsShopItem>) shopItems) {
							destination2.add(toShopItem(item2));
						}
						paragraph = new Paragraph.Shop(shopTitle, shopId, destination2);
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
						String title1 = AppUtilsKt.toText(cmsResortServices.getTitle());
						boolean display4Col = cmsResortServices.getDisplay4Col();
						Iterable serviceItems = cmsResortServices.getItems();
						int count3 = CollectionUtils.collectionSizeOrDefault(serviceItems, 10);
						ArrayList<ResortServiceItem> items = new ArrayList<>(count3);
						for (CmsResortServiceItem item3 : (Iterable<CmsResortServiceItem>) serviceItems) {
							String cmsId = item3.getId();
							String cmsTitle = AppUtilsKt.toText(item3.getTitle());
							PersistedTaxonomyProvider persistedTaxonomyProvider = this.persistedTaxonomyProvider;
							String uri = item3.getService().getUri();
							Gson gson = persistedTaxonomyProvider.gson;
							// The service is resolved from the persisted taxonomy by URI. If the
							// term is not stored, fromJson receives null, returns null, and the
							// icon is left null.
							PersistedTaxonomySerialized main = persistedTaxonomyProvider.taxonomyDao.getByUri(uri);
							ResortService resortService = gson.fromJson(main != null ? main.getData() : null, ResortService.class);

							Image icon = resortService != null ? resortService.getFieldIcon() : null;

							// the service is looked up a second time for its text id
							PersistedTaxonomyProvider persistedTaxonomyProvider1 = this.persistedTaxonomyProvider;
							String uri1 = item3.getService().getUri();
							Gson gson1 = persistedTaxonomyProvider1.gson;
							PersistedTaxonomySerialized main1 = persistedTaxonomyProvider1.taxonomyDao.getByUri(uri1);
							ResortService resortService1 = gson1.fromJson(main1 != null ? main1.getData() : null, ResortService.class);

							String textId = AppUtilsKt.toText(resortService1 != null ? resortService1.getFieldTextId() : null);
							TaxoRef ref = AppUtilsKt.toTaxoRef(item3.getService());
							String cmsImg = AppUtilsKt.toText(item3.getImg());
							ResortServiceItem resortServiceItem = new ResortServiceItem(cmsId, cmsTitle, icon, textId, cmsImg, ref);
							items.add(resortServiceItem);
						}
						paragraph = new Paragraph.ResortServices(id1, title1, display4Col, items);
						break;
					case 8:
						// This paragraph type has no mapping and always throws.
						throw new NotImplementedError();
					case 9:
						throw new IllegalStateException("GOLDEN_QUESTION paragraph type (placeholder) shouldn't be persisted");
					case 10: {
						// content list built from custom blocks
						if (str != null) {
							CmsSubsection cmsSubsection = parse(toParagraph, CmsSubsection.class);
							ContentRepository3 contentRepository = persistedContentProvider;
							BlockTypes blockTypes = BlockTypes.Companion.fromString(cmsSubsection.getBlockType());
							// An unrecognised block type leaves paragraph null, so the caller gets
							// null with nothing logged.
							if (blockTypes != null) {
								String subsectionId = cmsSubsection.getId();
								String subsectionTitle = AppUtilsKt.toText(cmsSubsection.getTitle());
								List<CmsContentRef> contents = cmsSubsection.getContents();
								List<Block.Custom> blocks = BlockMapper.DefaultImpls.toCustomBlockList(this, contents, str, contentRepository);
								paragraph = new Paragraph.ContentListBlock(subsectionId, subsectionTitle, blockTypes, blocks);
							}
						}
						break;
					}
					case 11:
						// shop products
						if (str != null) {
							paragraph = toShopProducts(parse(toParagraph, CmsShopProducts.class), str);
						}
						break;
					case 12: {
						// menu product
						MenuProduct cmsProduct = parse(toParagraph, MenuProduct.class);
						String productId = cmsProduct.getId();
						String productTitle = cmsProduct.getTitle();
						Image productImage = toImage(cmsProduct.getImage(), ImageFormat.CARD_BIG);
						String description = AppUtilsKt.toText(cmsProduct.getDescription());
						String subtitle = AppUtilsKt.toText(cmsProduct.getSubtitle());
						String details = AppUtilsKt.toText(cmsProduct.getDetails());
						boolean featured = cmsProduct.isFeatured();
						paragraph = new Paragraph.MenuProduct(productId, productTitle, productImage, description, subtitle, details, featured);
						break;
					}
					// Reached only by an ordinal above 12. A new ParagraphType constant needs its
					// own case here, matching its position in the declaration.
					default:
						throw new NoWhenBranchMatchedException();
				}
				// Every recognised type returns here, even when the result is null; only missing
				// or unknown types reach the log.
				return paragraph;
			}
			type = "Unknown parapgraph type: ".concat(fieldType);
		}

		Log.e("cm.domain", type);
		return null;
	}

	/** FROM CMS PARAGRAPH TO PARAGRAPH.LINK 	**/

	public final Paragraph.LinkListItem toLinkListItem(CmsLinkListItem linkList) {
		String id = linkList.getId();
		String title = linkList.getTitle();
		Image image = toImage(linkList.getImage(), ImageFormat.ORIGINAL);
		CmsLink external = linkList.getLink();
		String text = external.getText();
		String uri = external.getUri();
		Paragraph.Link link = new Paragraph.Link(text, uri);
		return new Paragraph.LinkListItem(id, title, image, link);
	}

	//region Map loc
	public final Paragraph.MapLoc toMapLoc(CmsMapLoc cmsMapLoc) {
		// Locations that point at a POI reference are not mapped by coordinates. They are logged
		// and dropped.
		if (cmsMapLoc.getRefPoi() != null) {
			Log.e("cm.domain", "field_ref_poi not implemented");
			return null;
		}

		String id = cmsMapLoc.getId();
		String title = AppUtilsKt.toText(cmsMapLoc.getTitle());
		String description = AppUtilsKt.toText(cmsMapLoc.getDescription());
		Coordinates coordinates = cmsMapLoc.getCoordinates();

		// Coordinates arrive as strings. A missing latitude or longitude drops the whole location,
		// and a non-numeric one makes parseDouble throw NumberFormatException. For example, "45.9"
		// parses to 45.9.
		Double lat = coordinates != null && coordinates.getLatitude() != null ? Double.parseDouble(coordinates.getLatitude()) : null;
		if (lat == null) {
			return null;
		}
		Coordinates coordinates1 = cmsMapLoc.getCoordinates();

		Double lon = coordinates1 != null && coordinates1.getLongitude() != null ? Double.parseDouble(coordinates1.getLongitude()) : null;
		if (lon == null) {
			return null;
		}

		ImageSvg pinImage = BlockMapper.DefaultImpls.toImageSvg(this, cmsMapLoc.getPinImage());

		PersistedTaxonomyProvider persistedTaxonomyProvider = this.persistedTaxonomyProvider;
		// getPoiType must be non-null here, since both the taxonomy lookup and toTaxoRef read from
		// it.
		String uri = cmsMapLoc.getPoiType().getUri();
		Gson gson = persistedTaxonomyProvider.gson;
		PersistedTaxonomySerialized main = persistedTaxonomyProvider.taxonomyDao.getByUri(uri);
		// A POI type that is not stored locally gives a null colour but still produces a location.
		PoiType poiType = gson.fromJson(main != null ? main.getData() : null, PoiType.class);

		ColorValue fieldColor = poiType != null ? poiType.getColor() : null;

		TaxoRef taxo = AppUtilsKt.toTaxoRef(cmsMapLoc.getPoiType());

		return new Paragraph.MapLoc(id, title, description, pinImage, fieldColor, lat, lon, taxo);
	}
	//endregion

	//region Shop products

	public final Paragraph.ShopProducts toShopProducts(CmsShopProducts cmsShopProducts, String str) {

		String id = cmsShopProducts.getId();
		String type = cmsShopProducts.getType();

		ContentRepository3 contentRepository = persistedContentProvider;
		Iterable products = cmsShopProducts.getProducts();
		int count = CollectionUtils.collectionSizeOrDefault(products, 10);

		ArrayList<String> productIds = new ArrayList<>(count);
		Iterator iterator = products.iterator();

		while (iterator.hasNext()) {
			Object item = iterator.next();
			// Every product entry must be a CmsContentRef; any other element throws
			// ClassCastException.
			String productId = ((CmsContentRef) item).getId();
			productIds.add(productId);
		}

		// The menu products come from the repository, so their count is whatever it returns for
		// these ids. contentRefs still mirrors the CMS list.
		List<Paragraph.MenuProduct> itemsTrim = AppUtilsKt.toMenuProductList(contentRepository.getOrderProductsByIds(str, productIds));
		Iterable productRefs = cmsShopProducts.getProducts();

		ArrayList<ContentRef> contentRefs = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(productRefs, 10));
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
		String title = cmsShopItem.getTitle();
		Image image = toImage(cmsShopItem.getImage(), ImageFormat.CARD_BIG);
		String pdfImage = cmsShopItem.getPdfImage();
		String link = AppUtilsKt.toText(cmsShopItem.getLink());

		return new Paragraph.ShopItem(id, title, image, pdfImage, link);
	}
	//endregion

	public final <T> T parse(JsonElement element, Class<T> clazz) {
		Gson gson = this.gson;
		Object jsonValue = gson.fromJson(element, clazz);
		return (T) AppUtilsKt.wrapPrimitive(clazz).cast(jsonValue);
	}

	private final Gson gson;
	private final ItemStats configurationProvider;
	private final PersistedTaxonomyProvider persistedTaxonomyProvider;
	private final ContentRepository3 persistedContentProvider;

	public ParagraphMapper(
		Gson gson,
		ItemStats configurationProvider,
		PersistedTaxonomyProvider persistedTaxonomyProvider,
		ContentRepository3 persistedContentProvider) {
		this.gson = gson;
		this.configurationProvider = configurationProvider;
		this.persistedTaxonomyProvider = persistedTaxonomyProvider;
		this.persistedContentProvider = persistedContentProvider;
	}

	@Override
	public List<Block.RoomServiceMenu> toMenuBlockList(List<CmsContentRef> receiver, String str, ContentRepository3 provider) {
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

	/**
	 * Always returns an empty list; the result of the DefaultImpls call is not used.
	 */
	@Override
	public List<Block.ReadyToGo> toReadyToGoBlockList(List<CmsContentRef> receiver) {
		BlockMapper.DefaultImpls.toReadyToGoBlockList(receiver);
		return CollectionsKt.emptyList();
	}

	@Override
	public List<Block.Custom> toCustomBlockList(List<CmsContentRef> receiver, String str, ContentRepository3 contentRepository3) {
		return BlockMapper.DefaultImpls.toCustomBlockList(this, receiver, str, contentRepository3);
	}

	@Override
	public Block.RoomServiceMenu toRoomServiceMenu(CmsContentRef cmsContentRef, ContentRepository3 contentRepository3, String str) {
		return BlockMapper.DefaultImpls.toRoomServiceMenu(cmsContentRef, contentRepository3, str);
	}

	/**
	 * Always returns an empty list; the result of the DefaultImpls call is not used.
	 */
	@Override
	public List<Block.WishList> toWishListBlockList(List<CmsContentRef> receiver) {
		BlockMapper.DefaultImpls.toWishListBlockList(receiver);
		return CollectionsKt.emptyList();
	}

	@Override
	public Block.Subsection toSubsectionBlock(CmsContentRef cmsContentRef, ContentRepository3 contentRepository3, String str) {
		return BlockMapper.DefaultImpls.toSubsectionBlock(cmsContentRef, contentRepository3, str);
	}

	@Override
	public List<Block.Subsection> toSubsectionBlockList(List<CmsContentRef> receiver, String str, ContentRepository3 contentRepository3) {
		return BlockMapper.DefaultImpls.toSubsectionBlockList(this, receiver, str, contentRepository3);
	}

	@Override
	public List<Block.JustForYou> toJustForYouBlockList(List<CmsContentRef> receiver) {
		// Always returns an empty list; the result of the DefaultImpls call is not used.
		BlockMapper.DefaultImpls.toJustForYouBlockList(receiver);
		return CollectionsKt.emptyList();
	}

	@Override
	public Paragraph.Markdown toMarkdown(CmsBlock cmsBlock) {
		BlockMapper.DefaultImpls.toMarkdown(cmsBlock);
		throw null;
	}

	@Override
	public Block.Custom toCustomBlock(CmsContentRef cmsContentRef, ContentRepository3 contentRepository3, String str) {
		return BlockMapper.DefaultImpls.toCustomBlock(cmsContentRef, contentRepository3, str);
	}

	@Override
	public boolean isAllMenu(List<CmsContentRef> list) {
		return BlockMapper.DefaultImpls.isAllMenu(list);
	}

	/**
	 * Images go through the BlockMapper default at the requested format. Link items use ORIGINAL,
	 * while shop items and menu products use CARD_BIG.
	 */
	public Image toImage(CmsImage cmsImage, ImageFormat imageFormat) {
		return BlockMapper.DefaultImpls.toImage(this, cmsImage, imageFormat);
	}

}
