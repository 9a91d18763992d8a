/*
 * Looks up one activity by id in a loaded seminar summary and keeps the Resource success or error
 * shape. A Success summary is scanned in activity order, and the first activity whose id equals
 * the requested id is wrapped in a new Success. When nothing matches, the result is an Error
 * carrying an internal failure. An incoming Error is passed on through retype, so a failed summary
 * load surfaces as a failed activity lookup.
 */
package app.seminar;

import com.elvavio.normerex.domain.model.seminar.SeminarActivity;
import com.elvavio.normerex.domain.model.seminar.SeminarSummary;

import app.network.client.Failure;
import app.network.client.Resource;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.module.Module;

public final class SeminarActivityFinder implements io.reactivex.functions.Function<Resource<SeminarSummary>, Resource<SeminarActivity>> {
    /**
     * Matched with Intrinsics.areEqual, which follows equals semantics, so ids must match exactly,
     * including case.
     */
    public final String activityId;

    public SeminarActivityFinder(String activityId) {
        this.activityId = activityId;
    }

    // Picks the activity with the requested id out of a loaded seminar summary.
    @Override
    public Resource<SeminarActivity> apply(Resource<SeminarSummary> obj) {
        SeminarActivity found;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(resource, "summary");
        if (resource instanceof Resource.Success) {
            Iterator<SeminarActivity> iterator = ((SeminarSummary) ((Resource.Success) resource).getData()).getActivities().iterator();
            // The linear scan stops at the first match, so later activities with a duplicate id
            // are ignored. An empty activity list leaves found as null.
            while (true) {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                if (Intrinsics.areEqual((Object) found.getId(), (Object) this.activityId)) {
                    break;
                }
            }
            SeminarActivity seminarActivity = found;
            if (seminarActivity != null) {
                return new Resource.Success(seminarActivity);
            }
            Module module = SeminarModule.module;
            // The message includes the requested id, so id a7 gives "Unknown seminar: id = a7".
            Failure.Internal internal = new Failure.Internal("cm.seminar", "Unknown seminar: id = " + this.activityId);
            return new Resource.Error(internal);
        } else if (resource instanceof Resource.Error) {
            return ((Resource.Error) resource).retype();
        } else {
            // Reached for any Resource that is neither a Success nor an Error, and it throws
            // instead of returning a value.
            throw new NoWhenBranchMatchedException();
        }
    }
}
