package app.activities2;

import app.content.dao.ActivityScheduleDao;
import app.network.client.Resource;
import app.resort.summary.PersistedActivityScheduleSerialized;
import app.resort.summary.StoredActivitySchedule;

import com.elvavio.normerex.domain.model.activities.ActivitiesKt;
import com.elvavio.normerex.domain.model.activities.ActivitySchedule;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import q2.b.w.e.e.b0;

/**
 * Decides per network Resource whether to store the fetched schedule or to fall back to
 * networkFallback.
 */
public final class ActivityScheduleCacheOrFallback<T, R> implements q2.b.v.h {

	public final q2.b.e networkFallback;

	public final ActivityScheduleSources cacheSource;

	// A successful network result is persisted and passed on; otherwise the stored schedule,
	// or an empty one, is emitted.
	@Override
	public Object a(Object obj) {
		Resource activityScheduleFromNetwork = (Resource) obj;
		Intrinsics.e(activityScheduleFromNetwork, "activityScheduleFromNetwork");
		q2.b.h apply;
		if (activityScheduleFromNetwork instanceof Resource.Success) {
			app.content.dao.ActivityScheduleRepository persister = cacheSource.activitySchedulePersister;
			// The data of a Success must be a StoredActivitySchedule, or this cast throws a
			// ClassCastException.
			StoredActivitySchedule activitySchedule = (StoredActivitySchedule) ((Resource.Success) activityScheduleFromNetwork).data;
			Objects.requireNonNull(persister);
			Intrinsics.e(activitySchedule, "activitySchedule");
			ActivityScheduleDao dao = persister.activityScheduleDao;
			String resortId = activitySchedule.getResortId();
			String json = persister.gson.j(activitySchedule);
			Intrinsics.d(json, "gson.toJson(this)");
			// The schedule is written keyed by its resortId, and the write completes before the
			// result is emitted.
			dao.insert(new PersistedActivityScheduleSerialized(resortId, json));
			// The network Resource itself is emitted unchanged.
			apply = new b0<>(activityScheduleFromNetwork);
		} else {
			// Every non-Success Resource goes this way. Stored data is also reported as Success,
			// so its type does not tell it apart from network data.
			q2.b.e fromDb = networkFallback.b(WrapActivityScheduleFromDb.INSTANCE);
			ActivitySchedule emptySchedule = ActivitiesKt.getEMPTY_ACTIVITY_SCHEDULE();
			Resource.Success emptyResult = new Resource.Success<>(emptySchedule);
			apply = fromDb.d(new q2.b.w.e.f.e<>(emptyResult)).i();
		}
		return apply;
	}

	public ActivityScheduleCacheOrFallback(final ActivityScheduleSources sources, final q2.b.e networkFallback) {
		this.cacheSource = sources;
		this.networkFallback = networkFallback;
	}
}
