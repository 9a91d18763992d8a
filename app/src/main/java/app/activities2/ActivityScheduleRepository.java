/*
 * Fetches an activity schedule for a resort and a week from the resort API and exposes it as an
 * Observable of Resource states. A local Function0 builds the request. It spans the week from the
 * first day's start to the last day's end and maps the CMS response through the activities mapper.
 * That function is invoked once for the initial stream, and the same instance is passed into
 * FallbackOnError, which receives every emitted state through flatMap.
 */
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

public final class ActivityScheduleRepository {
	public final ResortApi resortApi;
	public final ActivityScheduleMapper activitiesMapper;
	public final AuthHeaderProvider networkParameters;
	public final NetworkFetcher networkCaller;

	public ActivityScheduleRepository(final ResortApi resortApi, final ActivityScheduleMapper activitiesMapper, final AuthHeaderProvider networkParameters, final AppPreferences preferences, final NetworkFetcher networkCaller) {
		Intrinsics.checkNotNullParameter(resortApi, "resortApi");
		Intrinsics.checkNotNullParameter(activitiesMapper, "activitiesMapper");
		Intrinsics.checkNotNullParameter(networkParameters, "networkParameters");
		Intrinsics.checkNotNullParameter(preferences, "preferences");
		Intrinsics.checkNotNullParameter(networkCaller, "networkCaller");
		this.resortApi = resortApi;
		this.activitiesMapper = activitiesMapper;
		this.networkParameters = networkParameters;
		this.networkCaller = networkCaller;
	}

	public final io.reactivex.Observable<Resource<ActivitySchedule>> fetchSchedule(final String resortId, final Week week) {
		Intrinsics.checkNotNullParameter(resortId, "resortId");
		Intrinsics.checkNotNullParameter(week, "week");
		// Captures resortId and week, so each invocation rebuilds the same request.
		final class ScheduleFetchAction extends Lambda implements Function0 {

			public ScheduleFetchAction() {
				super(0);
			}

			@Override
			public Object invoke() {
				final ActivityScheduleRepository repository = ActivityScheduleRepository.this;
				NetworkFetcher networkCaller = repository.networkCaller;
				String logger = ActivitiesLogging.logger;
				ResortApi resortApi = repository.resortApi;
				String resortId2 = resortId;
				String language = repository.networkParameters.acceptLanguage();
				// The range covers whole days. A Monday-to-Sunday week is requested from Monday at
				// LocalTime.MIN, 00:00, to Sunday at LocalTime.MAX, 23:59:59.999999999.
				org.threeten.bp.LocalDate firstDay = week.getFirstDay();
				LocalTime localTime = LocalTime.MIN;
				Objects.requireNonNull(firstDay);
				org.threeten.bp.LocalDateTime firstDateTime = org.threeten.bp.LocalDateTime.of(firstDay, localTime);
				org.threeten.bp.LocalDate lastDay = week.getLastDay();
				LocalTime lastTime = LocalTime.MAX;
				Objects.requireNonNull(lastDay);
				final io.reactivex.Observable observable = resortApi.getActivities(resortId2, language, firstDateTime, org.threeten.bp.LocalDateTime.of(lastDay, lastTime), null, null, null).toObservable();
				Intrinsics.checkNotNullExpressionValue(observable, "resortApi.resortsResortI…         ).toObservable()");
				// The CmsActivities body is mapped with the resortId captured from fetchSchedule,
				// not with anything taken from the response.
				return networkCaller.fetchMapped("cm.activities", observable, new Function1() {
					@Override
					public Object invoke(Object obj) {
						CmsActivities it = (CmsActivities) obj;
						ActivityScheduleMapper activitiesMapper = repository.activitiesMapper;
						Intrinsics.checkNotNullExpressionValue(it, "it");
						return activitiesMapper.toActivitySchedule(it, resortId);
					}
				});
			}
		}
		final ScheduleFetchAction scheduleFetchAction = new ScheduleFetchAction();
		// The action is invoked here to build the first stream. The same instance goes to
		// FallbackOnError, so the flatMap step also has the request at hand.
		io.reactivex.Observable hVar = (io.reactivex.Observable) scheduleFetchAction.invoke();
		io.reactivex.Observable result = hVar.flatMap(new FallbackOnError<>(scheduleFetchAction));
		Intrinsics.checkNotNullExpressionValue(result, "this().flatMap { state -\u2026st(state)\n        }\n    }");
		return result;
	}
}
