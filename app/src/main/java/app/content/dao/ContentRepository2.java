/*
 * Turns domain content objects into serialized rows and writes them, with their search summaries,
 * through ContentDao. toEntity is the core step: it finds the ContentType whose model class equals
 * the runtime class of the object and stores the object as Gson JSON under that type. Both save
 * methods drop any object for which it returns null. saveContentsOnSuccess lets a network Resource
 * feed saveContents, and the remaining helpers build a resort change row and gather a resort's
 * images. All writes run synchronously on the caller's thread.
 */
package app.content.dao;

import com.google.gson.Gson;
import com.elvavio.normerex.domain.model.Go;
import com.elvavio.normerex.domain.model.DrateLix;
import com.elvavio.normerex.domain.model.SellaRex;
import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.MapInfo;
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
import app.network.client.Resource;
import app.resort.summary.ContentIdentified;
import app.resort.summary.PersistedContentSerialized;
import app.resort.summary.PersistedResortSerialized;
import app.resort.summary.ResortChangeTracked;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Repository responsible for persisting global and individual content.
 */
public final class ContentRepository2 {
    /**
     * Target of every content and summary insert made in this class.
     */
    public final ContentDao dao;

    public final ImageDao imageDao;

    public final ResortDao resortDao;

    /**
     * Serializes each entity's payload and is also handed to the summary builder, so both work
     * from the same JSON form.
     */
    public final Gson gson;

    /**
     * Stores one content object and its summary; an object whose class matches no ContentType is
     * skipped and nothing is written for it.
     */
    public final void saveContent(final ContentIdentified content) {
        Intrinsics.checkNotNullParameter(content, "content");

        final PersistedContentSerialized entity = toEntity(content);
        if (entity != null) {
            // The content row is written first, then the summaries built from that same entity.
            this.dao.insertContent(entity);
            // Its summary, so that the search finds it.
            this.dao.insertSummaries(ContentSummariesKt.toSummaries(gson, CollectionsKt.listOf(entity)));
        }
    }

    /**
     * Batch form of saveContent: unmatched objects are filtered out first, so the content rows and
     * the summaries cover exactly the same subset.
     */
    public final void saveContents(final List<? extends ContentIdentified> contents) {
        Intrinsics.checkNotNullParameter(contents, "contents");

        List<PersistedContentSerialized> serializedContents = new ArrayList<>();
        Iterator<? extends ContentIdentified> contentsIterator = contents.iterator();
        while (contentsIterator.hasNext()) {
            PersistedContentSerialized entity = toEntity(contentsIterator.next());
            if (entity != null) {
                serializedContents.add(entity);
            }
        }
        // Runs even when no object matched, passing an empty list.
        this.dao.insertContents(serializedContents);
        // Their summaries, so that the search finds them.
        this.dao.insertSummaries(ContentSummariesKt.toSummaries(gson, serializedContents));
    }

    /**
     * Only a Resource.Success state is saved; any other state is ignored and nothing is written.
     */
    public final <T extends ContentIdentified> void saveContentsOnSuccess(Resource<? extends List<? extends T>> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Resource.Success) {
            // The data is cast to a raw List without element checks, so each element goes straight
            // to toEntity.
            saveContents((List) ((Resource.Success) state).getData());
        }
    }

    /**
     * Builds the persisted form of a resort change, keyed by resort id, carrying the changed value
     * and the whole change object as JSON.
     */
    public final PersistedResortSerialized toChangeEntity(ResortChangeTracked change) {
        PersistedResortSerialized persistedChangeSerialized = new PersistedResortSerialized(change.getResortId(), change.getChanged(), gson.toJson(change));
        return persistedChangeSerialized;
    }

    /**
     * Returns null when no ContentType maps to the exact runtime class of content, since KClass
     * equality does not match subclasses. Example: a Poi instance passes ordinals 0 to 6 without a
     * match, matches at ordinal 7 and is stored under that constant with its id, resort id and
     * JSON.
     */
    public final PersistedContentSerialized toEntity(ContentIdentified content) {
        ContentType contentType = null;

        KClass contentClass = Reflection.getOrCreateKotlinClass(content.getClass());
        // Find the content type whose model class is the class of the content
        for (ContentType type : ContentType.values()) {
            KClass modelClass;
            // Keyed on ordinal position, so the mapping depends on the declaration order of
            // ContentType; reordering or inserting constants would pair types with other model
            // classes.
            switch (type.ordinal()) {
                case 0:
                    modelClass = Reflection.getOrCreateKotlinClass(HomeContent.class);
                    break;
                case 1:
                    modelClass = Reflection.getOrCreateKotlinClass(ResortInfo.class);
                    break;
                case 2:
                    modelClass = Reflection.getOrCreateKotlinClass(DrameRex.class);
                    break;
                case 3:
                    modelClass = Reflection.getOrCreateKotlinClass(DrateLix.class);
                    break;
                case 4:
                    modelClass = Reflection.getOrCreateKotlinClass(Go.class);
                    break;
                case 5:
                    modelClass = Reflection.getOrCreateKotlinClass(Rubric.class);
                    break;
                case 6:
                    modelClass = Reflection.getOrCreateKotlinClass(ActivityCard.class);
                    break;
                case 7:
                    modelClass = Reflection.getOrCreateKotlinClass(Poi.class);
                    break;
                case 8:
                    modelClass = Reflection.getOrCreateKotlinClass(Bar.class);
                    break;
                case 9:
                    modelClass = Reflection.getOrCreateKotlinClass(Restaurant.class);
                    break;
                case 10:
                    modelClass = Reflection.getOrCreateKotlinClass(AccommodationCategory.class);
                    break;
                case 11:
                    modelClass = Reflection.getOrCreateKotlinClass(Room.class);
                    break;
                case 12:
                    modelClass = Reflection.getOrCreateKotlinClass(Ixdatec.class);
                    break;
                case 13:
                    modelClass = Reflection.getOrCreateKotlinClass(Childcare.class);
                    break;
                case 14:
                    modelClass = Reflection.getOrCreateKotlinClass(Editorial.class);
                    break;
                case 15:
                    modelClass = Reflection.getOrCreateKotlinClass(GlobalEditorial.class);
                    break;
                case 16:
                    modelClass = Reflection.getOrCreateKotlinClass(Signature.class);
                    break;
                case 17:
                    modelClass = Reflection.getOrCreateKotlinClass(BelriDor.class);
                    break;
                case 18:
                    modelClass = Reflection.getOrCreateKotlinClass(SkiLifts.class);
                    break;
                case 19:
                    modelClass = Reflection.getOrCreateKotlinClass(SkiTracks.class);
                    break;
                case 20:
                    modelClass = Reflection.getOrCreateKotlinClass(SellaRex.class);
                    break;
                // A null model class never equals the non-null content class, so these two
                // constants are always passed over.
                case 21:
                case 22:
                    // These types have no model class
                    modelClass = null;
                    break;
                case 23:
                    modelClass = Reflection.getOrCreateKotlinClass(RubricRoomService.class);
                    break;
                case 24:
                    modelClass = Reflection.getOrCreateKotlinClass(SkiLiveWebcams.class);
                    break;
                case 25:
                    modelClass = Reflection.getOrCreateKotlinClass(OrderMenuToConsolidate.class);
                    break;
                case 26:
                    modelClass = Reflection.getOrCreateKotlinClass(OrderProduct.class);
                    break;
                case 27:
                    modelClass = Reflection.getOrCreateKotlinClass(RubricMelvoTor.class);
                    break;
                // Reached only for an ordinal above 27, that is when ContentType has more
                // constants and no earlier one matched; the loop then throws instead of returning
                // null.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The first matching constant wins and ends the loop.
            if (Intrinsics.areEqual(modelClass, contentClass)) {
                contentType = type;
                break;
            }
        }

        // Still null here when the loop found no match.
        if (null != contentType) {
            PersistedContentSerialized persistedContent = new PersistedContentSerialized(content.getId(), content.getResortId(), contentType, gson.toJson(content));
            return persistedContent;
        }
        return null;
    }

    /**
     * Collects up to five images in a fixed order: panoramic, medium header, logo, home and map
     * background. A missing map info or any null image is dropped, so with only a logo and a home
     * image set the result is a two-item list in that order.
     */
    public final List<Image> getResortImages(SyleNor detail) {
        Image[] images = new Image[5];
        images[0] = detail.getResortPanoramicImage();
        images[1] = detail.getHeaderMediumImage();
        images[2] = detail.getLogoImage();
        images[3] = detail.getHomeImage();
        MapInfo mapInfo = detail.getMapInfo();
        images[4] = mapInfo != null ? mapInfo.getMapBackground() : null;
        return CollectionsKt.filterNotNull(CollectionsKt.listOf(images));
    }

    /**
     * All four dependencies are required; a null argument fails here at construction.
     */
    public ContentRepository2(ContentDao dao, ImageDao imageDao, ResortDao resortDao, Gson gson) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(imageDao, "imageDao");
        Intrinsics.checkNotNullParameter(resortDao, "resortDao");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.dao = dao;
        this.imageDao = imageDao;
        this.resortDao = resortDao;
        this.gson = gson;
    }

}
