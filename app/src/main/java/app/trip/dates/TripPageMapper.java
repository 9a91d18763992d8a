/*
 * Turns one Retrofit result holding a page of CMS trips into a Success resource. Its TripList
 * appends the converted trips to the list already loaded, and its paging state is read from the
 * Content-Range response header. A failed request or a null body goes to handleRetrofitError
 * instead. Each trip is converted through TripRepository.toTrip, which blocks on a resort lookup,
 * so the thread that runs this mapper waits for the resorts.
 */
package app.trip.dates;

import app.cms.model.CmsTrip;
import app.network.client.Resource;
import com.elvavio.normerex.domain.model.PaginationState;
import com.elvavio.normerex.domain.model.TripList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.trip.sync.BodyErrorReference;
import app.util.AppUtilsKt;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TripPageMapper extends Lambda<Resource<TripList>> implements Function1<retrofit2.adapter.rxjava2.Result<List<? extends CmsTrip>>, Resource<TripList>> {
    public final TripRepository repository;
    public final TripList tripList;

    public TripPageMapper(TripRepository tripRepository, TripList tripList2) {
        super(1);
        this.repository = tripRepository;
        this.tripList = tripList2;
    }

    @Override // kotlin.jvm.functions.Function1
    public Resource<TripList> invoke(retrofit2.adapter.rxjava2.Result<List<? extends CmsTrip>> result) {
        List<? extends CmsTrip> trips;
        TripRepository.PageRange pageRange = null;
        Intrinsics.checkNotNullParameter(result, "result");
        Response response = result.response();
        // A missing response, as on a network failure, and a null body both take the error path.
        if (response == null || (trips = (List) response.body()) == null) {
            org.koin.core.module.Module tripModule = TripModule.tripModule;
            // Body errors are parsed under the cm.user tag, and the error resource is retyped to
            // the TripList resource type.
            return (Resource) AppUtilsKt.handleRetrofitError(result, "cm.user", new BodyErrorReference(this.repository.errorHandler)).retype();
        }
        okhttp3.Headers headers = response != null ? response.raw().headers() : null;
        String contentRange = headers != null ? headers.get("Content-Range") : null;
        Intrinsics.checkNotNullParameter("([0-9].*)-([0-9].*)\\/([0-9].*)", "pattern");
        // matchEntire needs the whole header to match. A header such as 0-9/25 splits into start
        // 0, end 9 and total 25, while any text before the first digit makes the match fail.
        Pattern pattern = Pattern.compile("([0-9].*)-([0-9].*)\\/([0-9].*)");
        Intrinsics.checkNotNullExpressionValue(pattern, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern, "nativePattern");
        if (contentRange != null) {
            Intrinsics.checkNotNullParameter(contentRange, "input");
            Matcher matcher = pattern.matcher(contentRange);
            Intrinsics.checkNotNullExpressionValue(matcher, "nativePattern.matcher(input)");
            kotlin.text.MatchResult matchResult = new kotlin.text.Regex(pattern.pattern()).matchEntire(contentRange);
            if (matchResult != null) {
                kotlin.text.MatchResult match = matchResult;
                Intrinsics.checkNotNullParameter(match, "match");
                String startText = (String) match.getGroupValues().get(1);
                String endText = (String) match.getGroupValues().get(2);
                String totalText = (String) match.getGroupValues().get(3);
                try {
                    // A group can hold non-digit text or a number too large for int.
                    // NumberFormatException then leaves pageRange null, as a missing or unmatched
                    // header does.
                    pageRange = new TripRepository.PageRange(Integer.parseInt(startText), Integer.parseInt(endText), Integer.parseInt(totalText));
                } catch (NumberFormatException unused) {
                }
            }
        }
        PaginationState paginationState;
        if (pageRange == null) {
            // Without a range, paging stops: no more pages and a next page of -1.
            paginationState = new PaginationState(false, -1);
        } else {
            // Example: for 0-9/25, page is 1 and 24 > 9, so more remain and the next page is 2.
            // For 20-24/25, page is 3 and 24 > 24 is false, so no more remain.
            int page = (pageRange.start / 10) + 1;
            boolean hasMore = pageRange.total + -1 > pageRange.end;
            paginationState = new PaginationState(hasMore, page + 1);
        }
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(trips, 10));
        for (CmsTrip cmsTrip : trips) {
            Intrinsics.checkNotNullExpressionValue(cmsTrip, "cmsTrip");
            arrayList.add(TripRepository.toTrip(this.repository, cmsTrip));
        }
        // Trips whose resort did not load come back null from toTrip and are dropped here, so a
        // page can hold fewer trips than the response did.
        List loadedTrips = kotlin.collections.CollectionsKt.filterNotNull(arrayList);
        // Earlier pages stay first. The stored tripList is not modified, because plus builds a new
        // list for the new TripList.
        return new Resource.Success<>(new TripList(kotlin.collections.CollectionsKt.plus(this.tripList.getTrips(), (Iterable) loadedTrips), paginationState));
    }
}
