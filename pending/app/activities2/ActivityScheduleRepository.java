package app.activities2;

import app.cache.prefs.AppPreferences;
import app.cms.model3.CmsActivities;
import app.network.api.ResortApi;
import app.network.client.Resource;
import app.trip.sync.AuthHeaderProvider;
import app.trip.sync.FallbackOnError;
import app.trip.sync.NetworkFetcher;

import com.elvavio.normerex.domain.model.Week;
import com.elvavio.normerex.domain.model.activities.ActivitySchedule;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import org.threeten.bp.LocalTime;

/**
 * Loads one resort's activity schedule for a week from ResortApi and maps it into an
 * ActivitySchedule.
 */
public final class ActivityScheduleRepository {
	public final ResortApi resortApi;
	public final ActivityScheduleMapper activitiesMapper;
	public final AuthHeaderProvider networkParameters;
	public final NetworkFetcher networkCaller;

	public ActivityScheduleRepository(final ResortApi resortApi, final ActivityScheduleMapper activitiesMapper, final AuthHeaderProvider networkParameters, final AppPreferences preferences, final NetworkFetcher networkCaller) {
		Intrinsics.e(resortApi, "resortApi");
		Intrinsics.e(activitiesMapper, "activitiesMapper");
		Intrinsics.e(networkParameters, "networkParameters");
		Intrinsics.e(preferences, "preferences");
		Intrinsics.e(networkCaller, "networkCaller");
		this.resortApi = resortApi;
		this.activitiesMapper = activitiesMapper;
		this.networkParameters = networkParameters;
		this.networkCaller = networkCaller;
	}

	public final q2.b.h<Resource<ActivitySchedule>> fetchSchedule(final String resortId, final Week week) {
		Intrinsics.e(resortId, "resortId");
		Intrinsics.e(week, "week");
		// The fetch is wrapped as a Function0 so the same action can be run once here and also
		// handed to FallbackOnError.
		final class ScheduleFetchAction extends Lambda implements Function0 {

			public ScheduleFetchAction() {
				super(0);
			}

			@Override
			public Object invoke() {
				final ActivityScheduleRepository repository = ActivityScheduleRepository.this;
				NetworkFetcher networkCaller = repository.networkCaller;
				v2.c.c.j.a logger = ActivitiesLogging.logger;
				ResortApi resortApi = repository.resortApi;
				String resortId2 = resortId;
				// The access token is read inside invoke, so every run of the action uses the
				// token current at that moment.
				String accessToken = repository.networkParameters.accessToken();
				v2.d.a.d firstDay = week.getFirstDay();
				// The request window runs from the week's first day to its last day, each combined
				// with a fixed time of day.
				LocalTime localTime = LocalTime.r;
				Objects.requireNonNull(firstDay);
				v2.d.a.e firstDateTime = v2.d.a.e.N(firstDay, localTime);
				v2.d.a.d lastDay = week.getLastDay();
				LocalTime lastTime = LocalTime.s;
				Objects.requireNonNull(lastDay);
				final q2.b.h observable = resortApi.getActivities(resortId2, accessToken, firstDateTime, v2.d.a.e.N(lastDay, lastTime), null, null, null).i();
				Intrinsics.d(observable, "resortApi.resortsResortI…         ).toObservable()");
				// Requests go through NetworkFetcher under the "cm.activities" tag. Each response
				// is mapped with the resortId passed to fetchSchedule.
				return networkCaller.fetchMapped("cm.activities", observable, new Function1() {
					@Override
					public Object invoke(Object obj) {
						CmsActivities it = (CmsActivities) obj;
						ActivityScheduleMapper activitiesMapper = repository.activitiesMapper;
						Intrinsics.d(it, "it");
						return activitiesMapper.toActivitySchedule(it, resortId);
					}
				});
			}
		}
		final ScheduleFetchAction scheduleFetchAction = new ScheduleFetchAction();
		// The action is invoked right away to build the first observable. The result is then
		// chained with FallbackOnError, which holds the same action.
		q2.b.h hVar = (q2.b.h) scheduleFetchAction.invoke();
		q2.b.h result = hVar.p(new FallbackOnError<>(scheduleFetchAction));
		Intrinsics.d(result, "this().flatMap { state -\u2026st(state)\n        }\n    }");
		return result;
	}
}
