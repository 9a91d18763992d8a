/*
 * Turns the outcome of a network schedule request into the stream the caller sees. A successful
 * schedule is written to the local store and then re-emitted. Any other outcome is replaced by
 * what the networkFallback Maybe yields, or by the empty schedule when that Maybe is empty. Each
 * input result becomes a new Observable through this RxJava Function.
 */
package app.activities2;

import app.content.dao.ActivityScheduleDao;
import app.network.client.Resource;
import app.resort.summary.PersistedActivityScheduleSerialized;

import com.elvavio.normerex.domain.model.activities.ActivitiesKt;
import com.elvavio.normerex.domain.model.activities.ActivitySchedule;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import io.reactivex.internal.operators.observable.ObservableJust;

public final class ActivityScheduleCacheOrFallback<T, R> implements io.reactivex.functions.Function {

	/**
	 * Emits the schedule to fall back on. It is mapped through WrapActivityScheduleFromDb and used
	 * only when the network result is not a Success.
	 */
	public final io.reactivex.Maybe networkFallback;

	public final ActivityScheduleSources cacheSource;

	// A successful network result is persisted and passed on; otherwise the stored schedule,
	// or an empty one, is emitted.
	@Override
	public Object apply(Object obj) {
		Resource activityScheduleFromNetwork = (Resource) obj;
		Intrinsics.checkNotNullParameter(activityScheduleFromNetwork, "activityScheduleFromNetwork");
		io.reactivex.Observable apply;
		if (activityScheduleFromNetwork instanceof Resource.Success) {
			app.content.dao.ActivityScheduleRepository persister = cacheSource.activitySchedulePersister;
			ActivitySchedule activitySchedule = (ActivitySchedule) ((Resource.Success) activityScheduleFromNetwork).getData();
			Objects.requireNonNull(persister);
			Intrinsics.checkNotNullParameter(activitySchedule, "activitySchedule");
			// The schedule is stored as its Gson JSON, keyed by resort id. The write runs
			// synchronously on the thread running apply, before the result is emitted.
			ActivityScheduleDao dao = persister.activityScheduleDao;
			String resortId = activitySchedule.getResortId();
			String json = persister.gson.toJson(activitySchedule);
			Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(this)");
			dao.insert(new PersistedActivityScheduleSerialized(resortId, json));
			apply = new ObservableJust<>(activityScheduleFromNetwork);
		} else {
			io.reactivex.Maybe fromDb = networkFallback.map(WrapActivityScheduleFromDb.INSTANCE);
			ActivitySchedule emptySchedule = ActivitiesKt.getEMPTY_ACTIVITY_SCHEDULE();
			Resource.Success emptyResult = new Resource.Success<>(emptySchedule);
			// Either way a Success comes out, so a failed request never reaches subscribers as an
			// error. An empty Maybe falls through to the single empty-schedule Success.
			apply = fromDb.switchIfEmpty(new io.reactivex.internal.operators.single.SingleJust<>(emptyResult)).toObservable();
		}
		return apply;
	}

	public ActivityScheduleCacheOrFallback(final ActivityScheduleSources sources, final io.reactivex.Maybe networkFallback) {
		this.cacheSource = sources;
		this.networkFallback = networkFallback;
	}
}
