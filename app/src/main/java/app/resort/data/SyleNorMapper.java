/*
 * Turns one CmsResort into a SyleNorToConsolidate in a single pass. mapToSyleNor loads images
 * through loadImage, parses CMS strings into numbers, times and coordinates, converts node and
 * timeslot lists, then passes everything to the constructor. loadImage hands this object to
 * AppUtilsKt.toImage as the configuration holder, which exposes the shared configurationProvider.
 * That provider is the only state and is set once, so one mapper can serve many resorts. A bad
 * comfort level or map box is tolerated, but bad time or payment-type strings throw.
 */
package app.resort.data;

import android.util.Log;

import app.paragraph.mapping.ConfigurationHolder;
import app.resort.map.ResortMappersKt;
import app.resort.sync.SyleNorToConsolidate;
import app.net.model.ItemStats;
import app.util.AppUtilsKt;
import app.cms.model.CmsImage;
import app.cms.link.CmsMapBoundingBox;
import app.cms.link.CmsNodeSearchMap;
import app.cms.link.CmsResort;
import app.cms.link.WelroLinServiceTimeslot;
import app.cms.link.FieldApiWebUrl;

import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.ImageFormat;
import com.elvavio.normerex.domain.model.Language;
import com.elvavio.normerex.domain.model.MapInfo;
import com.elvavio.normerex.domain.model.MenuNode;
import com.elvavio.normerex.domain.model.TimeRange;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.threeten.bp.LocalTime;

/**
 * Converts a CmsResort into a SyleNorToConsolidate. CMS strings become typed values, and CMS
 * images become Image objects in fixed formats.
 */
public final class SyleNorMapper implements ConfigurationHolder {
    /**
     * Set once in the constructor and exposed through getConfigurationProvider so image conversion
     * can read configuration.
     */
    public final ItemStats configurationProvider;

    public SyleNorMapper(ItemStats configProvider) {
        Intrinsics.checkNotNullParameter(configProvider, "configurationProvider");
        this.configurationProvider = configProvider;
    }

    /**
     * The format must be non-null. The CMS image is forwarded as given, and the conversion gets
     * this mapper as its configuration holder.
     */
    public Image loadImage(CmsImage cmsImage, ImageFormat imageFormat) {
        Intrinsics.checkNotNullParameter(imageFormat, "format");
        return AppUtilsKt.toImage(this, cmsImage, imageFormat);
    }

    @Override
    public ItemStats getConfigurationProvider() {
        return this.configurationProvider;
    }

    /**
     * Throws NumberFormatException when a room-service time, the MelvoTor closing time or a
     * payment-type id is not a whole number. Throws DateTimeException when a time is outside 0 to
     * 86399 seconds. Only map coordinate errors are caught here.
     */
    public final SyleNorToConsolidate mapToSyleNor(CmsResort cmsResort) {
        int mainResortMissing;
        List timeRanges;
        Intrinsics.checkNotNullParameter(cmsResort, "resort");
        // The same field image is loaded three times, once each for the panoramic, header and full
        // formats.
        Image panoramicImage = loadImage(cmsResort.getFieldImage(), ImageFormat.RESORT_PANORAMIC);
        Image headerImage = loadImage(cmsResort.getFieldImage(), ImageFormat.HEADER_MEDIUM);
        Image logoImage = loadImage(cmsResort.getFieldLogo(), ImageFormat.ORIGINAL);
        Image fullImage = loadImage(cmsResort.getFieldImage(), ImageFormat.HP_FULL);
        Image mapImage = loadImage(cmsResort.getFieldMap(), ImageFormat.ORIGINAL);
        // Shared fallback for the timeslot, language and payment-type lists when the CMS omits
        // them.
        List emptyList = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(cmsResort, "$this$toSyleNorToConsolidate");
        // A blank id only prints a message. Mapping continues and the blank id is still stored.
        if (StringsKt.isBlank(cmsResort.getFieldIdCm())) {
            mainResortMissing = 0;
            System.out.print((Object) "Error: null ID");
        } else {
            mainResortMissing = 0;
        }
        // Name and country are joined with no separator before normalizing, and null parts count
        // as empty strings. For name Alpina and country Austria, the text is the normalized form
        // of AlpinaAustria.
        String normalizedSearchText = AppUtilsKt.normalize(AppUtilsKt.nullToEmpty(cmsResort.getName()) + AppUtilsKt.nullToEmpty(cmsResort.getFieldApiCountry()));
        String mainResort = cmsResort.getFieldMainResort();
        if (mainResort == null || StringsKt.isBlank(mainResort)) {
            mainResortMissing = 1;
        }
        // A missing or blank main resort falls back to the resort's own id.
        if (mainResortMissing != 0) {
            mainResort = cmsResort.getFieldIdCm();
        }
        String mainResortId = mainResort;
        String idCm = cmsResort.getFieldIdCm();
        String changed = cmsResort.getChanged();
        String name = AppUtilsKt.nullToEmpty(cmsResort.getName());
        String country = AppUtilsKt.nullToEmpty(cmsResort.getFieldApiCountry());
        String apiComfortLevel = cmsResort.getFieldApiComfortLevel();
        // Stays -1 when the comfort level is null or not an integer: "4" gives 4, and "four" gives
        // -1 with a printed message.
        int comfortLevel = -1;
        if (apiComfortLevel == null) {
            System.out.print((Object) "Null field for Int\n");
        } else {
            Integer parsedComfortLevel = StringsKt.toIntOrNull(apiComfortLevel);
            if (parsedComfortLevel != null) {
                comfortLevel = parsedComfortLevel.intValue();
            } else {
                System.out.print((Object) "Field can't be parsed\n");
            }
        }
        FieldApiWebUrl apiWebUrl = cmsResort.getFieldApiWebUrl();
        // The web url is null when the CMS sends no url field.
        String uri = apiWebUrl != null ? apiWebUrl.getUri() : null;
        Intrinsics.checkNotNullParameter(cmsResort, "cmsResort");
        MapInfo mapInfo = null;
        // Map info is built only when the has-map flag is set and a bounding box exists. The six
        // coordinates go in the order lat, lon, left, top, right, bottom, followed by the map
        // image.
        if (cmsResort.getFieldHasResortMap()) {
            try {
                CmsMapBoundingBox mapBoundingBox = cmsResort.getFieldMapBoundingBox();
                if (mapBoundingBox != null) {
                    mapInfo = new MapInfo(Double.parseDouble(mapBoundingBox.getLat()), Double.parseDouble(mapBoundingBox.getLon()), Double.parseDouble(mapBoundingBox.getLeft()), Double.parseDouble(mapBoundingBox.getTop()), Double.parseDouble(mapBoundingBox.getRight()), Double.parseDouble(mapBoundingBox.getBottom()), mapImage);
                }
            } catch (NumberFormatException unused) {
                // Reading the module field initializes ResortModule.
                
                Log.e("cm.resort", "Unable to parse map coordinates for: " + cmsResort.getFieldIdCm());
                // One unparseable coordinate discards the whole MapInfo, so no partial box is ever
                // stored.
                mapInfo = null;
            }
        }
        boolean isStatus = cmsResort.getFieldStatus();
        boolean hasProgram = cmsResort.getFieldHasProgram();
        boolean hasIxdatec = cmsResort.getFieldHasIxdatec();
        boolean hasStory = cmsResort.getFieldHasStory();
        boolean hasStoryFosun = cmsResort.getFieldHasStoryFosun();
        boolean hasSellarex = cmsResort.getFieldHasSellarex();
        Boolean hasMyExpenses = cmsResort.getFieldHasMyExpenses();
        // An absent my-expenses flag counts as false.
        boolean booleanValue = hasMyExpenses != null ? hasMyExpenses.booleanValue() : false;
        boolean hasWinter = cmsResort.getFieldHasWinter();
        Iterable nodesSearchGlobal = cmsResort.getNodesSearchGlobal();
        ArrayList arrayList = new ArrayList();
        // Each search node is converted with the resort id. Nodes the converter returns as null
        // are dropped, so the list may be shorter than the CMS list.
        for (Object next : nodesSearchGlobal) {
            MenuNode menuNode = ResortMappersKt.toMenuNode((CmsNodeSearchMap) next, cmsResort.getFieldIdCm());
            if (menuNode != null) {
                arrayList.add(menuNode);
            }
        }
        List searchNodes = arrayList;
        Iterable nodesMenuMore = cmsResort.getNodesMenuMore();
        ArrayList arrayList2 = new ArrayList();
        // Menu-more nodes follow the same conversion and null-dropping rule as the search nodes.
        for (Object next2 : nodesMenuMore) {
            MenuNode menuNode2 = ResortMappersKt.toMenuNode((CmsNodeSearchMap) next2, cmsResort.getFieldIdCm());
            if (menuNode2 != null) {
                arrayList2.add(menuNode2);
            }
        }
        List menuMoreNodes = arrayList2;
        String roomserviceOpeningTime = cmsResort.getFieldRoomServiceStartTime();
        // Times arrive as seconds since midnight: "3600" gives 01:00, a null field gives 00:00,
        // and a non-numeric string throws.
        LocalTime openingTime = LocalTime.ofSecondOfDay(roomserviceOpeningTime != null ? Long.parseLong(roomserviceOpeningTime) : 0L);
        Intrinsics.checkNotNullExpressionValue(openingTime, "LocalTime.ofSecondOfDay(\u2026?.toLong() ?: 0\n        )");
        String roomserviceClosingTime = cmsResort.getFieldRoomServiceEndTime();
        LocalTime closingTime = LocalTime.ofSecondOfDay(roomserviceClosingTime != null ? Long.parseLong(roomserviceClosingTime) : 0L);
        Intrinsics.checkNotNullExpressionValue(closingTime, "LocalTime.ofSecondOfDay(\u2026?.toLong() ?: 0\n        )");
        Iterable roomserviceTimeslots = cmsResort.getField_roomservice_timeslots();
        // Each timeslot becomes a TimeRange built from its from and to seconds. A null timeslot
        // list becomes the shared empty list below.
        if (roomserviceTimeslots != null) {
            ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(roomserviceTimeslots, 10));
            for (WelroLinServiceTimeslot welroLinServiceTimeslot : (Iterable<WelroLinServiceTimeslot>) roomserviceTimeslots) {
                LocalTime from = LocalTime.ofSecondOfDay(welroLinServiceTimeslot.getFieldTimeRange().getFrom());
                Intrinsics.checkNotNullExpressionValue(from, "LocalTime.ofSecondOfDay(\u2026dTimeRange.from.toLong())");
                LocalTime to = LocalTime.ofSecondOfDay(welroLinServiceTimeslot.getFieldTimeRange().getTo());
                Intrinsics.checkNotNullExpressionValue(to, "LocalTime.ofSecondOfDay(\u2026eldTimeRange.to.toLong())");
                arrayList3.add(new TimeRange(from, to));
            }
            timeRanges = arrayList3;
        } else {
            timeRanges = null;
        }
        if (timeRanges == null) {
            timeRanges = emptyList;
        }
        Iterable supportedLanguages = cmsResort.getFieldSupportedLanguages();
        List languages = emptyList;
        if (supportedLanguages != null) {
            ArrayList arrayList4 = new ArrayList();
            for (Object next3 : supportedLanguages) {
                // Codes for which Language.Companion.fromString returns null are dropped rather
                // than failing the mapping.
                Language language = Language.Companion.fromString((String) next3);
                if (language != null) {
                    arrayList4.add(language);
                }
            }
            languages = arrayList4;
        }
        Iterable paymentTypeTids = cmsResort.getFieldPaymentTypes();
        if (paymentTypeTids != null) {
            ArrayList arrayList5 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(paymentTypeTids, 10));
            for (Object next4 : paymentTypeTids) {
                // Unlike languages, payment-type ids are not filtered, so one non-numeric id
                // throws and aborts the whole mapping.
                Integer paymentTypeTid = Integer.valueOf(Integer.parseInt((String) next4));
                arrayList5.add(paymentTypeTid);
            }
            paymentTypeTids = arrayList5;
        }
        // The variable now holds the parsed Integer list, or null when the CMS sent none, and null
        // becomes the empty list.
        List paymentTypes = paymentTypeTids != null ? (List) paymentTypeTids : emptyList;
        String melvotorClosingTime = cmsResort.getFieldMelvoTorClosingTime();
        // The MelvoTor closing time uses the same seconds-of-day rule and defaults to midnight
        // when null.
        LocalTime melvotorClosing = LocalTime.ofSecondOfDay(melvotorClosingTime != null ? Long.parseLong(melvotorClosingTime) : 0L);
        Intrinsics.checkNotNullExpressionValue(melvotorClosing, "LocalTime.ofSecondOfDay(\u2026.toLong() ?: 0L\n        )");
        boolean isPublished = cmsResort.getFieldPublished();
        // Arguments are positional and must follow the SyleNorToConsolidate constructor order.
        // Swapping two of the many booleans or strings would still compile but store wrong values.
        return new SyleNorToConsolidate(idCm, changed, name, country, comfortLevel, uri, mapInfo, panoramicImage, headerImage, logoImage, fullImage, isStatus, hasProgram, hasIxdatec, hasStory, hasStoryFosun, hasSellarex, booleanValue, hasWinter, languages, normalizedSearchText, searchNodes, menuMoreNodes, openingTime, closingTime, timeRanges, mainResortId, paymentTypes, melvotorClosing, isPublished);
    }
}
