/*
 * Builds, on each invocation, a fresh uncached activities request for one resort and category. It
 * hands that request to the shared network fetcher together with a mapping step that turns the CMS
 * response into an ActivitySchedule through the owner's mapper. As a Function0 it can be invoked
 * again to repeat the same request.
 */
package app.activities2;

import app.cms.model3.CmsActivities;
import app.trip.sync.NetworkFetcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityScheduleNetworkCall extends Lambda implements Function0 {

	@Override
	public Object invoke() {
		ActivityScheduleRepository repository = owner;
		final NetworkFetcher networkCaller = repository.networkCaller;
		String logger = ActivitiesLogging.logger;
		// The accept-language value is read at invocation time, so a repeated invocation picks up
		// any change to it.
		final io.reactivex.Observable observable = repository.resortApi.getActivitiesNoCache(this.resortId, repository.networkParameters.acceptLanguage(), null, null, Boolean.TRUE, null, this.categoryId).toObservable();
		Intrinsics.checkNotNullExpressionValue(observable, "resortApi.resortsResortI…         ).toObservable()");
		return networkCaller.fetchMapped("cm.activities", observable, new Function1() {
			@Override
			public Object invoke(final Object obj) {
				final CmsActivities it = (CmsActivities) obj;
				ActivityScheduleMapper activitiesMapper = owner.activitiesMapper;
				Intrinsics.checkNotNullExpressionValue(it, "it");
				return activitiesMapper.toActivitySchedule(it, ActivityScheduleNetworkCall.this.resortId);
			}
		});
	}

	public final ActivityScheduleRepository owner;

	public final String resortId;

	public final String categoryId;

	public ActivityScheduleNetworkCall(final ActivityScheduleRepository owner, final String resortId, final String categoryId) {
		super(0);
		this.owner = owner;
		this.resortId = resortId;
		this.categoryId = categoryId;
	}
}
