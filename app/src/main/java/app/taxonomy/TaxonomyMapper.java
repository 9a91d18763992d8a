/*
 * Converts parsed CMS taxonomy models into domain objects, and holds the Gson that the
 * JSON-element mappers in this package use for parsing. Images take one of two paths. toImage
 * passes this object to AppUtilsKt.toImage as the ConfigurationHolder, while toImageSvg pairs the
 * file URL with the configuration provider's title. Live request categories also convert their
 * nested subcategories.
 */
package app.taxonomy;

import app.cms.model.CmsFile;
import app.cms.model.CmsImage;
import app.cms.model2.CmsLiveRequestCategory;
import app.cms.model2.CmsLiverequestSubcategory;
import app.cms.model2.CmsMenuProductTag;
import app.cms.model2.CmsResortService;
import i.a.a.m.t.m.skistation.SkiStation2;
import app.net.model.ItemStats;
import app.paragraph.mapping.ConfigurationHolder;
import app.util.AppUtilsKt;
import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.ImageFormat;
import com.elvavio.normerex.domain.model.ImageSvg;
import com.elvavio.normerex.domain.model.taxonomy.LiveRequestCategory;
import com.elvavio.normerex.domain.model.taxonomy.LiveRequestSubCategory;
import com.elvavio.normerex.domain.model.taxonomy.OrderProductTag;
import com.elvavio.normerex.domain.model.taxonomy.ResortService;
import com.elvavio.normerex.domain.model.taxonomy.SkiStation;
import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TaxonomyMapper implements ConfigurationHolder {
    /**
     * Exposed through ConfigurationHolder. toImageSvg reads its title for every SVG it builds.
     */
    public final ItemStats configurationProvider;
    /**
     * The shared parser, which each JSON-element mapper reaches through
     * TaxonomyRepository.taxonomyMapper.
     */
    public final Gson gson;

    /**
     * Copies the category's ids, text id and name, and turns its pictogram into an SVG, which is
     * null when the pictogram is absent. It then maps each subcategory, in order, into a new list.
     */
    public final LiveRequestCategory toLiveRequestCategory(CmsLiveRequestCategory cmsLiveRequestCategory) {
        Intrinsics.checkNotNullParameter(cmsLiveRequestCategory, "cmsLiveRequestCategory");
        String tid = cmsLiveRequestCategory.getTid();
        String vid = cmsLiveRequestCategory.getVid();
        String textId = cmsLiveRequestCategory.getFieldTextId();
        String name = cmsLiveRequestCategory.getName();
        ImageSvg imageSvg = toImageSvg(cmsLiveRequestCategory.getFieldPicto());
        Iterable subcategories = cmsLiveRequestCategory.getFieldLiverequestSubcategory();
        // The list is sized to the source when the source is a Collection, and to 10 otherwise.
        ArrayList subCategoryList = new ArrayList(CollectionsKt.collectionSizeOrDefault(subcategories, 10));
        for (CmsLiverequestSubcategory cmsLiverequestSubcategory : (Iterable<CmsLiverequestSubcategory>) subcategories) {
            Intrinsics.checkNotNullParameter(cmsLiverequestSubcategory, "$this$toSubcategory");
            String id = cmsLiverequestSubcategory.getId();
            String title = AppUtilsKt.nullToEmpty(cmsLiverequestSubcategory.getFieldTitle());
            List typesTids = cmsLiverequestSubcategory.getFieldLiverequestTypesTids();
            // An absent types list becomes an empty list, so every LiveRequestSubCategory gets a
            // non-null list here.
            if (typesTids == null) {
                typesTids = CollectionsKt.emptyList();
            }
            subCategoryList.add(new LiveRequestSubCategory(id, title, typesTids));
        }
        return new LiveRequestCategory(tid, vid, textId, name, imageSvg, subCategoryList);
    }

    public TaxonomyMapper(ItemStats configurationProvider, Gson gson) {
        Intrinsics.checkNotNullParameter(configurationProvider, "configurationProvider");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.configurationProvider = configurationProvider;
        this.gson = gson;
    }

    @Override // app.paragraph.mapping.ConfigurationHolder
    public ItemStats getConfigurationProvider() {
        return this.configurationProvider;
    }

    /**
     * Passes this mapper as the ConfigurationHolder so the shared helper can reach the
     * configuration provider. Only the format is checked for null here, not cmsImage.
     */
    public Image toImage(CmsImage cmsImage, ImageFormat imageFormat) {
        Intrinsics.checkNotNullParameter(imageFormat, "format");
        return AppUtilsKt.toImage(this, cmsImage, imageFormat);
    }

    /**
     * Keeps just the tag's tid, vid and pictogram, and the pictogram is null when the tag has
     * none.
     */
    public final OrderProductTag toOrderProductTag(CmsMenuProductTag cmsMenuProductTag) {
        Intrinsics.checkNotNullParameter(cmsMenuProductTag, "productTag");
        return new OrderProductTag(cmsMenuProductTag.getTid(), cmsMenuProductTag.getVid(), toImageSvg(cmsMenuProductTag.getFieldPicto()));
    }

    /**
     * The icon keeps the ORIGINAL format, while toSkiStation asks for MOBILE_FULL.
     */
    public final ResortService toResortService(CmsResortService cmsResortService) {
        Intrinsics.checkNotNullParameter(cmsResortService, "cmsResortService");
        return new ResortService(cmsResortService.getTid(), cmsResortService.getVid(), cmsResortService.getName(), cmsResortService.getDescription(), cmsResortService.getFieldTextId(), toImage(cmsResortService.getFieldIcon(), ImageFormat.ORIGINAL));
    }

    /**
     * The SkiStation arguments go in the order tid, vid, description, image, then name last.
     */
    public final SkiStation toSkiStation(SkiStation2 cmsSkiStation) {
        Intrinsics.checkNotNullParameter(cmsSkiStation, "cmsSkiStation");
        return new SkiStation(cmsSkiStation.getTid(), cmsSkiStation.getVid(), cmsSkiStation.getDescription(), toImage(cmsSkiStation.getFieldImage(), ImageFormat.MOBILE_FULL), cmsSkiStation.getName());
    }

    /**
     * Returns null only for a null image. Otherwise it returns an ImageSvg, whose URL may be
     * empty.
     */
    public ImageSvg toImageSvg(CmsImage cmsImage) {
        if (cmsImage == null) {
            return null;
        }
        // The title comes from the configuration provider rather than from the image.
        String title = getConfigurationProvider().getTitle();
        CmsFile file = cmsImage.getFile();
        String url;
        // A missing file or URL falls back to an empty URL
        if (file == null || (url = file.getUrl()) == null) {
            url = "";
        }
        return new ImageSvg(url, title);
    }
}
