/*
 * Static conversions from CMS and weather models into domain models, written as Kotlin-style
 * extension functions whose receiver is the first parameter. Most of them copy fields one to one.
 * toMenuNode builds a menu tree recursively from CmsNodeSearchMap entries. toTimeslotsResult
 * rewraps a Resource of a list into a Resource of Timeslots, and formatTemperature renders a
 * rounded value with a unit suffix.
 */
package app.resort.map;

import app.util.AppUtilsKt;

import app.network.client.Resource;
import app.cms.model.Timeslot2;
import app.cms.model2.CmsLiveRequestType;
import app.cms.response.CmsPoiType;
import app.cms.link.CmsNodeSearchMap;
import i.a.a.m.t.m.skiweather.Webcam;
import app.weather.Weather2;
import com.elvavio.normerex.domain.model.InternalLink;
import com.elvavio.normerex.domain.model.MenuNode;
import com.elvavio.normerex.domain.model.MenuNodeContent;
import com.elvavio.normerex.domain.model.MenuNodeCustomMenu;
import com.elvavio.normerex.domain.model.MenuNodeInternalLink;
import com.elvavio.normerex.domain.model.TemperatureUnit;
import com.elvavio.normerex.domain.model.Timeslot;
import com.elvavio.normerex.domain.model.Timeslots;
import com.elvavio.normerex.domain.model.content.ContentType;
import com.elvavio.normerex.domain.model.ski.SkiWebCam;
import com.elvavio.normerex.domain.model.taxonomy.LiveRequestType;
import com.elvavio.normerex.domain.model.taxonomy.PoiType;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ResortMappersKt {
    public static final Timeslot toTimeslot(Timeslot2 timeslot2) {
        Intrinsics.checkNotNullParameter(timeslot2, "$this$toTimeslot");
        // Only the id and the date are copied; the third Timeslot argument is always null here.
        return new Timeslot(timeslot2.getTimeslotId(), timeslot2.getDate(), null);
    }

    public static final PoiType toPoiType(CmsPoiType cmsPoiType) {
        Intrinsics.checkNotNullParameter(cmsPoiType, "$this$toPoiType");
        // The CMS color is converted by AppUtilsKt.toColorValue; the other four values pass
        // through unchanged.
        return new PoiType(cmsPoiType.getTid(), cmsPoiType.getVid(), cmsPoiType.getName(), cmsPoiType.getFieldTextId(), AppUtilsKt.toColorValue(cmsPoiType.getFieldColor()));
    }

    public static final LiveRequestType toLiveRequestType(CmsLiveRequestType cmsLiveRequestType) {
        Intrinsics.checkNotNullParameter(cmsLiveRequestType, "$this$toLiveRequestType");
        // Here the text id comes before the name, the reverse of the order used in toPoiType's
        // constructor call.
        return new LiveRequestType(cmsLiveRequestType.getTid(), cmsLiveRequestType.getVid(), cmsLiveRequestType.getFieldTextId(), cmsLiveRequestType.getName(), cmsLiveRequestType.getFieldForm(), cmsLiveRequestType.getFieldNumberMax());
    }

    /**
     * Maps one CMS node to a MenuNode, or to null when it cannot be shown. A custom_menu with
     * children becomes a MenuNodeCustomMenu whose children are mapped recursively. A custom_menu
     * without children becomes a MenuNodeInternalLink parsed from its title. Any other type must
     * be a known ContentType and becomes a MenuNodeContent keyed by nid. An unknown link or
     * content type throws IllegalStateException.
     */
    public static final MenuNode toMenuNode(CmsNodeSearchMap cmsNodeSearchMap, String resortId) {
        Intrinsics.checkNotNullParameter(cmsNodeSearchMap, "$this$toNodeSearchMap");
        Intrinsics.checkNotNullParameter(resortId, "resortId");
        String nid = String.valueOf(cmsNodeSearchMap.getNid());
        MenuNode menuNode = null;
        // A blank nid drops the node, and a parent menu then simply leaves that child out.
        if (nid == null || kotlin.text.StringsKt.isBlank(nid)) {
            return null;
        }
        if (Intrinsics.areEqual(cmsNodeSearchMap.getType(), "custom_menu") && (!cmsNodeSearchMap.getNodeList().isEmpty())) {
            String title = cmsNodeSearchMap.getTitle();
            if (title != null) {
                // Example: title "Info" gives the id "custom_menu-Info". A null title leaves
                // menuNode null, so the whole menu is dropped.
                String nodeId = new StringBuilder("custom_menu-").append(cmsNodeSearchMap.getTitle()).toString();
                Collection arrayList = new ArrayList();
                for (CmsNodeSearchMap child : (Iterable<CmsNodeSearchMap>) cmsNodeSearchMap.getNodeList()) {
                    MenuNode childNode = toMenuNode(child, resortId);
                    if (childNode != null) {
                        arrayList.add(childNode);
                    }
                }
                menuNode = new MenuNodeCustomMenu(nodeId, resortId, title, (List) arrayList);
            }
        } else if (Intrinsics.areEqual(cmsNodeSearchMap.getType(), "custom_menu")) {
            String title = cmsNodeSearchMap.getTitle();
            if (title != null) {
                // The title holds "<title>;<internal link>"
                List parts = kotlin.text.StringsKt.split(title, new String[]{";"}, false, 0);
                String linkName = (String) kotlin.collections.CollectionsKt.getOrNull(parts, 1);
                if (!(linkName == null || kotlin.text.StringsKt.isBlank(linkName))) {
                    String nodeTitle = (String) parts.get(0);
                    InternalLink link = InternalLink.Companion.fromString(linkName);
                    if (link == null) {
                        throw new IllegalStateException("Unknown internal link: " + linkName);
                    }
                    menuNode = new MenuNodeInternalLink("internal_link-" + nodeTitle, resortId, nodeTitle, link);
                }
            }
        } else {
            ContentType type = ContentType.Companion.fromString(cmsNodeSearchMap.getType());
            if (type != null) {
                String title = cmsNodeSearchMap.getTitle();
                if (title == null) {
                    // A content node without a title is kept with an empty title rather than
                    // dropped.
                    title = "";
                }
                menuNode = new MenuNodeContent(nid, resortId, title, type);
            } else {
                throw new IllegalStateException("Unknown ");
            }
        }
        return menuNode;
    }

    /**
     * Error keeps its error value. A Success whose list is null or empty becomes Timeslots over
     * EmptyList.INSTANCE, and any other list is wrapped as it is. A Resource of some other kind
     * would fail the Success cast.
     */
    public static final Resource toTimeslotsResult(Resource resource) {
        Resource result;
        if (resource instanceof Resource.Error) {
            result = new Resource.Error<>(((Resource.Error) resource).getError());
        } else {
            Resource.Success success = (Resource.Success) resource;
            Collection collection = (Collection) success.getData();
            if (collection == null || collection.isEmpty()) {
                result = new Resource.Success<>(new Timeslots(kotlin.collections.EmptyList.INSTANCE));
            } else {
                result = new Resource.Success<>(new Timeslots((List) success.getData()));
            }
        }
        return result;
    }

    public static final String formatTemperature(double d, Weather2 weather2) {
        String str;
        // The unit string is resolved through TemperatureUnit. Ordinal 0 gets "°C" and ordinal 1
        // gets "°F", so reordering that enum changes the suffix. An unrecognised unit gives no
        // suffix at all.
        TemperatureUnit unit = TemperatureUnit.Companion.fromString(weather2.getUnit());
        if (unit == null) {
            str = "";
        } else {
            int ordinal = unit.ordinal();
            if (ordinal == 0) {
                str = "°C";
            } else if (ordinal == 1) {
                str = "°F";
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        StringBuilder sb = new StringBuilder();
        if (!Double.isNaN(d)) {
            // Clamp to the int range before rounding
            int rounded = !(d > Integer.MAX_VALUE) ? d < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(d) : Integer.MAX_VALUE;
            return sb.append(rounded).append(str).toString();
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    /**
     * Keeps only name and url, one SkiWebCam per Webcam in the same order. An empty input gives an
     * empty list.
     */
    public static final List<SkiWebCam> toSkiWebCams(List<Webcam> list) {
        Intrinsics.checkNotNullParameter(list, "$this$mapToWebcams");
        ArrayList<SkiWebCam> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Webcam webcam : list) {
            arrayList.add(new SkiWebCam(webcam.getName(), webcam.getUrl()));
        }
        return arrayList;
    }
}
