/*
 * Converts the raw CMS attendee list from the network call into a sorted SeminarAttendees value.
 * SeminarAttendeesFetcher passes itself in so that this mapper can reach the SeminarMapper held by
 * its network client. The mapper is handed to NetworkFetcher.fetchMapped as the mapping step. Each
 * CMS entry becomes exactly one SeminarAttendee, so the output has as many attendees as the input
 * list.
 */
package app.seminar;

import com.elvavio.normerex.domain.model.seminar.SeminarAttendee;
import com.elvavio.normerex.domain.model.seminar.SeminarAttendees;

import app.cms.seminar.CmsSeminarAttendee;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.AttendeeSortKeys;

public final class CmsAttendeesMapper extends Lambda implements Function1 {
    public final SeminarAttendeesFetcher fetcher;

    public CmsAttendeesMapper(SeminarAttendeesFetcher seminarAttendeesFetcher) {
        super(1);
        this.fetcher = seminarAttendeesFetcher;
    }

    // Converts the CMS attendees to domain attendees and sorts them.
    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        // The mapper is read through the fetcher's client, so it is the same SeminarMapper
        // instance the network client was built with.
        SeminarMapper seminarMapper = this.fetcher.client.seminarMapper;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        Objects.requireNonNull(seminarMapper);
        Intrinsics.checkNotNullParameter(list, "cmsSeminarAttendees");
        // The list is presized to the input size when the input is a Collection, and to 10
        // otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            CmsSeminarAttendee cmsSeminarAttendee = (CmsSeminarAttendee) iterator.next();
            Intrinsics.checkNotNullParameter(cmsSeminarAttendee, "cmsSeminarAttendee");
            String firstName = cmsSeminarAttendee.getFName();
            String lastName = cmsSeminarAttendee.getLName();
            // A null first or last name becomes an empty string in its own field. joinNames still
            // receives the raw nullable values, last name first, so the joined value for a missing
            // part depends on SeminarMapper. The picture URL and attendee id pass through as they
            // are.
            arrayList.add(new SeminarAttendee(firstName != null ? firstName : "", lastName != null ? lastName : "", seminarMapper.joinNames(cmsSeminarAttendee.getLName(), cmsSeminarAttendee.getFName()), cmsSeminarAttendee.getPictureUrl(), cmsSeminarAttendee.getAttendeeId()));
        }
        // The two AttendeeSortKeys selectors apply in order, and the second only settles ties on
        // the first.
        return new SeminarAttendees(CollectionsKt.sortedWith(arrayList, ComparisonsKt.compareBy(AttendeeSortKeys.PRIMARY, AttendeeSortKeys.SECONDARY)));
    }
}
