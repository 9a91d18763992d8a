/*
 * Immutable holder of one resort's details: TaxonomyDetailLookup produces it from a CmsResort
 * through the repository's resortMapper, and ListMergeCombiner takes it out of a Success and
 * passes it, with the dependent list, to toSyleNor. The constructor null-checks fourteen of the
 * thirty arguments and then stores every argument unchanged in a public final field. equals,
 * hashCode and toString walk the fields in constructor order. Two holders built from equal
 * arguments therefore compare equal, hash alike and print alike.
 */
package app.resort.sync;

import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.Language;
import com.elvavio.normerex.domain.model.MapInfo;
import com.elvavio.normerex.domain.model.MenuNode;
import com.elvavio.normerex.domain.model.TimeRange;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.threeten.bp.LocalTime;

/**
 * Value holder for a resort detail waiting to be merged with its dependent data. equals, hashCode
 * and toString each list all 30 fields. A new field must go into all three, or equal objects can
 * end up with different hashes.
 */
public final class SyleNorToConsolidate {
    /**
     * These declarations are in a different order from the constructor parameters. Only the
     * constructor order is used by equals, hashCode and toString, so reordering the declarations
     * changes none of their results.
     */
    public final Image homeImage;
    /**
     * isPublished is the last constructor parameter, and it is the last field compared, hashed and
     * printed.
     */
    public final boolean isPublished;
    public final Image logoImage;
    /**
     * rating is stored with no range check, so zero and negative values pass through as given, and
     * equals compares it with ==.
     */
    public final int rating;
    /**
     * mapInfo, webSiteApi and the four Image fields may hold null. Every use of them in this class
     * either checks for null first or goes through areEqual or append, and both of those accept
     * null.
     */
    public final MapInfo mapInfo;
    /**
     * resortId is compared first in equals, so holders for different resorts are told apart after
     * a single string comparison.
     */
    public final String resortId;
    public final String changed;
    public final String name;
    public final String country;
    public final Image headerMediumImage;
    public final String webSiteApi;
    public final Image resortPanoramicImage;
    public final boolean enabled;
    public final boolean hasProgram;
    public final boolean hasIxdatec;
    public final boolean hasStory;
    public final boolean hasStoryFosun;
    public final boolean hasSellaRex;
    public final boolean hasMyExpenses;
    public final boolean hasWinter;
    public final List<Language> supportedLanguages;
    public final String searchTextContent;
    public final List<MenuNode> menuNodes;
    public final List<MenuNode> menuMore;
    /**
     * The three LocalTime fields are compared and hashed by their time values, so two distinct
     * LocalTime instances for the same time count as equal.
     */
    public final LocalTime roomServiceStartTime;
    public final LocalTime roomServiceEndTime;
    public final List<TimeRange> timeRanges;
    public final String navigationResortId;
    public final List<Integer> paymentTypes;
    public final LocalTime wineOrderClosingTime;

    /**
     * Thirty positional parameters, with runs of the same type (five Images, eight booleans).
     * Swapping two neighbours of one type still compiles, so callers must keep this exact order.
     */
    public SyleNorToConsolidate(String resortId, String changed, String name, String country, int rating, String webSiteApi, MapInfo mapInfo, Image resortPanoramicImage, Image headerMediumImage, Image logoImage, Image homeImage, boolean enabled, boolean hasProgram, boolean hasIxdatec, boolean hasStory, boolean hasStoryFosun, boolean hasSellaRex, boolean hasMyExpenses, boolean hasWinter, List<? extends Language> supportedLanguages, String searchTextContent, List<? extends MenuNode> menuNodes, List<? extends MenuNode> menuMore, LocalTime roomServiceStartTime, LocalTime roomServiceEndTime, List<TimeRange> timeRanges, String navigationResortId, List<Integer> paymentTypes, LocalTime wineOrderClosingTime, boolean isPublished) {
        // webSiteApi, mapInfo and the five Image parameters are not passed to Intrinsics.e.
        // equals, hashCode and toString all accept them as null.
        Intrinsics.checkNotNullParameter(resortId, "resortId");
        // All these checks run before any field is assigned, so a null in any of the fourteen
        // checked arguments throws and no partly built object escapes. When several arguments are
        // null, the order of the checks decides which name the error reports.
        Intrinsics.checkNotNullParameter(changed, "changed");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(supportedLanguages, "supportedLanguages");
        Intrinsics.checkNotNullParameter(searchTextContent, "searchTextContent");
        Intrinsics.checkNotNullParameter(menuNodes, "menuNodes");
        Intrinsics.checkNotNullParameter(menuMore, "menuMore");
        Intrinsics.checkNotNullParameter(roomServiceStartTime, "roomServiceStartTime");
        Intrinsics.checkNotNullParameter(roomServiceEndTime, "roomServiceEndTime");
        Intrinsics.checkNotNullParameter(timeRanges, "timeRanges");
        Intrinsics.checkNotNullParameter(navigationResortId, "navigationResortId");
        Intrinsics.checkNotNullParameter(paymentTypes, "paymentTypes");
        Intrinsics.checkNotNullParameter(wineOrderClosingTime, "wineOrderClosingTime");
        // Reaching this line means all fourteen checks passed. The other sixteen arguments are
        // stored without validation: the ten primitives, plus webSiteApi, mapInfo and the four
        // Images.
        this.resortId = resortId;
        this.changed = changed;
        this.name = name;
        this.country = country;
        this.rating = rating;
        this.webSiteApi = webSiteApi;
        this.mapInfo = mapInfo;
        this.resortPanoramicImage = resortPanoramicImage;
        this.headerMediumImage = headerMediumImage;
        this.logoImage = logoImage;
        this.homeImage = homeImage;
        // The flag assignments follow the parameter list one to one. Keep them aligned when adding
        // a flag, because equals, hashCode and toString read the fields, not the parameters.
        this.enabled = enabled;
        this.hasProgram = hasProgram;
        this.hasIxdatec = hasIxdatec;
        this.hasStory = hasStory;
        this.hasStoryFosun = hasStoryFosun;
        this.hasSellaRex = hasSellaRex;
        this.hasMyExpenses = hasMyExpenses;
        this.hasWinter = hasWinter;
        // Lists are stored by reference, not copied. If the caller later changes one, this
        // object's equals and hashCode change with it, which breaks lookups in hash-based
        // collections that hold it.
        this.supportedLanguages = (List<Language>) supportedLanguages;
        this.searchTextContent = searchTextContent;
        // The cast from List<? extends MenuNode> only changes the static type. Generics are
        // erased, so no element is checked at runtime.
        this.menuNodes = (List<MenuNode>) menuNodes;
        this.menuMore = (List<MenuNode>) menuMore;
        // Nothing relates the start time to the end time, so an end earlier than the start is
        // stored as given.
        this.roomServiceStartTime = roomServiceStartTime;
        this.roomServiceEndTime = roomServiceEndTime;
        // timeRanges and paymentTypes already have exact element types, so they are assigned
        // without a cast.
        this.timeRanges = timeRanges;
        this.navigationResortId = navigationResortId;
        this.paymentTypes = paymentTypes;
        this.wineOrderClosingTime = wineOrderClosingTime;
        this.isPublished = isPublished;
    }

    /**
     * Compares every field, primitives with == and the rest through Intrinsics.a. The same object
     * returns true before any field is read.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            // instanceof is false for null, so equals(null) returns false. Because the class is
            // final, no subclass can make equality asymmetric.
            if (obj instanceof SyleNorToConsolidate) {
                SyleNorToConsolidate syleNorToConsolidate = (SyleNorToConsolidate) obj;
                // The && chain stops at the first mismatch. Intrinsics.areEqual counts two nulls
                // as equal and one null as unequal, and otherwise calls equals, so two lists match
                // only when they hold equal elements in the same order.
                if (Intrinsics.areEqual(this.resortId, syleNorToConsolidate.resortId) && Intrinsics.areEqual(this.changed, syleNorToConsolidate.changed) && Intrinsics.areEqual(this.name, syleNorToConsolidate.name) && Intrinsics.areEqual(this.country, syleNorToConsolidate.country) && this.rating == syleNorToConsolidate.rating && Intrinsics.areEqual(this.webSiteApi, syleNorToConsolidate.webSiteApi) && Intrinsics.areEqual(this.mapInfo, syleNorToConsolidate.mapInfo) && Intrinsics.areEqual(this.resortPanoramicImage, syleNorToConsolidate.resortPanoramicImage) && Intrinsics.areEqual(this.headerMediumImage, syleNorToConsolidate.headerMediumImage) && Intrinsics.areEqual(this.logoImage, syleNorToConsolidate.logoImage) && Intrinsics.areEqual(this.homeImage, syleNorToConsolidate.homeImage) && this.enabled == syleNorToConsolidate.enabled && this.hasProgram == syleNorToConsolidate.hasProgram && this.hasIxdatec == syleNorToConsolidate.hasIxdatec && this.hasStory == syleNorToConsolidate.hasStory && this.hasStoryFosun == syleNorToConsolidate.hasStoryFosun && this.hasSellaRex == syleNorToConsolidate.hasSellaRex && this.hasMyExpenses == syleNorToConsolidate.hasMyExpenses && this.hasWinter == syleNorToConsolidate.hasWinter && Intrinsics.areEqual(this.supportedLanguages, syleNorToConsolidate.supportedLanguages) && Intrinsics.areEqual(this.searchTextContent, syleNorToConsolidate.searchTextContent) && Intrinsics.areEqual(this.menuNodes, syleNorToConsolidate.menuNodes) && Intrinsics.areEqual(this.menuMore, syleNorToConsolidate.menuMore) && Intrinsics.areEqual(this.roomServiceStartTime, syleNorToConsolidate.roomServiceStartTime) && Intrinsics.areEqual(this.roomServiceEndTime, syleNorToConsolidate.roomServiceEndTime) && Intrinsics.areEqual(this.timeRanges, syleNorToConsolidate.timeRanges) && Intrinsics.areEqual(this.navigationResortId, syleNorToConsolidate.navigationResortId) && Intrinsics.areEqual(this.paymentTypes, syleNorToConsolidate.paymentTypes) && Intrinsics.areEqual(this.wineOrderClosingTime, syleNorToConsolidate.wineOrderClosingTime) && this.isPublished == syleNorToConsolidate.isPublished) {
                    return true;
                }
            }
            // Reached when obj is null, of another type, or differs in at least one field.
            return false;
        }
        return true;
    }

    /**
     * Folds fields with a multiplier of 31 in the same order as equals. Int overflow wraps
     * silently and only mixes the bits. A null field adds 0, and a flag adds 1 when true.
     */
    public int hashCode() {
        String resortId = this.resortId;
        // resortId seeds the hash. For a resortId of "a" (hash 97) this gives 97 * 31 = 3007, and
        // a changed value of "b" (hash 98) then makes (3007 + 98) * 31 = 96255.
        int result = (resortId != null ? resortId.hashCode() : 0) * 31;
        String changed = this.changed;
        result = (result + (changed != null ? changed.hashCode() : 0)) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String country = this.country;
        // rating is folded in on this same line: ((r + hash(country)) * 31 + rating) * 31.
        result = ((result + (country != null ? country.hashCode() : 0)) * 31 + this.rating) * 31;
        String webSiteApi = this.webSiteApi;
        // Only webSiteApi, mapInfo and the four Images can actually be null here, since the other
        // reference fields passed the constructor checks. For those six fields the 0 branch is
        // what keeps a null from throwing.
        result = (result + (webSiteApi != null ? webSiteApi.hashCode() : 0)) * 31;
        MapInfo mapInfo = this.mapInfo;
        result = (result + (mapInfo != null ? mapInfo.hashCode() : 0)) * 31;
        Image resortPanoramicImage = this.resortPanoramicImage;
        result = (result + (resortPanoramicImage != null ? resortPanoramicImage.hashCode() : 0)) * 31;
        Image headerMediumImage = this.headerMediumImage;
        result = (result + (headerMediumImage != null ? headerMediumImage.hashCode() : 0)) * 31;
        Image logoImage = this.logoImage;
        result = (result + (logoImage != null ? logoImage.hashCode() : 0)) * 31;
        Image homeImage = this.homeImage;
        result = (result + (homeImage != null ? homeImage.hashCode() : 0)) * 31;
        // Each flag adds 1 or 0 before the multiply. With a running value r, enabled true gives (r
        // + 1) * 31 and false gives r * 31, so the position of each flag matters, not just how
        // many are true.
        result = (result + (this.enabled ? 1 : 0)) * 31;
        result = (result + (this.hasProgram ? 1 : 0)) * 31;
        result = (result + (this.hasIxdatec ? 1 : 0)) * 31;
        result = (result + (this.hasStory ? 1 : 0)) * 31;
        result = (result + (this.hasStoryFosun ? 1 : 0)) * 31;
        result = (result + (this.hasSellaRex ? 1 : 0)) * 31;
        result = (result + (this.hasMyExpenses ? 1 : 0)) * 31;
        result = (result + (this.hasWinter ? 1 : 0)) * 31;
        List<Language> supportedLanguages = this.supportedLanguages;
        // List.hashCode folds the element hashes in order, so reordering a list changes the hash
        // just as it changes equals.
        result = (result + (supportedLanguages != null ? supportedLanguages.hashCode() : 0)) * 31;
        String searchTextContent = this.searchTextContent;
        result = (result + (searchTextContent != null ? searchTextContent.hashCode() : 0)) * 31;
        List<MenuNode> menuNodes = this.menuNodes;
        result = (result + (menuNodes != null ? menuNodes.hashCode() : 0)) * 31;
        List<MenuNode> menuMore = this.menuMore;
        result = (result + (menuMore != null ? menuMore.hashCode() : 0)) * 31;
        LocalTime roomServiceStartTime = this.roomServiceStartTime;
        result = (result + (roomServiceStartTime != null ? roomServiceStartTime.hashCode() : 0)) * 31;
        LocalTime roomServiceEndTime = this.roomServiceEndTime;
        result = (result + (roomServiceEndTime != null ? roomServiceEndTime.hashCode() : 0)) * 31;
        List<TimeRange> timeRanges = this.timeRanges;
        result = (result + (timeRanges != null ? timeRanges.hashCode() : 0)) * 31;
        String navigationResortId = this.navigationResortId;
        result = (result + (navigationResortId != null ? navigationResortId.hashCode() : 0)) * 31;
        List<Integer> paymentTypes = this.paymentTypes;
        result = (result + (paymentTypes != null ? paymentTypes.hashCode() : 0)) * 31;
        LocalTime wineOrderClosingTime = this.wineOrderClosingTime;
        result = (result + (wineOrderClosingTime != null ? wineOrderClosingTime.hashCode() : 0)) * 31;
        // isPublished is added without a final multiply. Two objects differing only in that flag
        // therefore have hashes exactly 1 apart. Differing only in wineOrderClosingTime, they
        // differ by 31 times the difference of its hashes, modulo 2^32.
        return result + (this.isPublished ? 1 : 0);
    }

    /**
     * Fields appear in constructor order, and each list is printed in full, so the output grows
     * with menuNodes, menuMore and timeRanges.
     */
    public String toString() {
        // The text is built in one StringBuilder. append writes a null field as the word null, so
        // the nullable fields never throw here.
        StringBuilder builder = new StringBuilder("SyleNorToConsolidate(resortId=");
        builder.append(this.resortId);
        builder.append(", changed=");
        builder.append(this.changed);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", country=");
        builder.append(this.country);
        builder.append(", rating=");
        // rating prints as a plain decimal int, and the flags below print as true or false.
        builder.append(this.rating);
        builder.append(", webSiteApi=");
        builder.append(this.webSiteApi);
        builder.append(", mapInfo=");
        builder.append(this.mapInfo);
        builder.append(", resortPanoramicImage=");
        builder.append(this.resortPanoramicImage);
        builder.append(", headerMediumImage=");
        builder.append(this.headerMediumImage);
        builder.append(", logoImage=");
        builder.append(this.logoImage);
        builder.append(", homeImage=");
        builder.append(this.homeImage);
        builder.append(", enabled=");
        builder.append(this.enabled);
        builder.append(", hasProgram=");
        builder.append(this.hasProgram);
        builder.append(", hasIxdatec=");
        builder.append(this.hasIxdatec);
        builder.append(", hasStory=");
        builder.append(this.hasStory);
        builder.append(", hasStoryFosun=");
        builder.append(this.hasStoryFosun);
        builder.append(", hasSellaRex=");
        builder.append(this.hasSellaRex);
        builder.append(", hasMyExpenses=");
        builder.append(this.hasMyExpenses);
        builder.append(", hasWinter=");
        builder.append(this.hasWinter);
        builder.append(", supportedLanguages=");
        // Each list prints through its own toString, which for the standard List implementations
        // is the bracketed, comma-separated form of its elements.
        builder.append(this.supportedLanguages);
        builder.append(", searchTextContent=");
        builder.append(this.searchTextContent);
        builder.append(", menuNodes=");
        builder.append(this.menuNodes);
        builder.append(", menuMore=");
        builder.append(this.menuMore);
        builder.append(", roomServiceStartTime=");
        // LocalTime prints in ISO form, such as 09:30, with seconds added when they are non-zero.
        builder.append(this.roomServiceStartTime);
        builder.append(", roomServiceEndTime=");
        builder.append(this.roomServiceEndTime);
        builder.append(", timeRanges=");
        builder.append(this.timeRanges);
        builder.append(", navigationResortId=");
        builder.append(this.navigationResortId);
        builder.append(", paymentTypes=");
        builder.append(this.paymentTypes);
        builder.append(", wineOrderClosingTime=");
        builder.append(this.wineOrderClosingTime);
        builder.append(", isPublished=");
        // The closing parenthesis comes after isPublished and completes the same name=value layout
        // for all thirty fields.
        return builder.append(this.isPublished).append(")").toString();
    }
}
