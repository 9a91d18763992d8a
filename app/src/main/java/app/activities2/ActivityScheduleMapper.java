/*
 * Converts a CMS activities response into the domain ActivitySchedule for one resort. Schedule
 * types are resolved once from the locally stored taxonomy. Each dated entry then becomes an
 * ActivityDay, whose activities are matched to their CMS cards by id, turned into activity cards
 * and sorted. The same resolved types are attached to every day.
 */
package app.activities2;

import android.util.Log;

import app.cms.model2.CmsTaxoRef;
import app.cms.model3.ActivityData;
import app.cms.model3.ActivityDesc;
import app.cms.model3.CmsActivities;
import app.cms.model3.CmsActivityCard;
import app.cms.model3.CmsUserCreated;
import app.content.dao.TaxonomyRepository2;
import app.net.model.ItemStats;
import app.paragraph.mapping.ConfigurationHolder;
import app.resort.summary.PersistedTaxonomySerialized;
import app.resort.summary.TaxonomyKeyed;

import com.elvavio.normerex.domain.content.activitycard.ActivityCardMapper;
import com.elvavio.normerex.domain.model.activities.ActivityDay;
import com.elvavio.normerex.domain.model.activities.ActivitySchedule;
import com.elvavio.normerex.domain.model.activities.ScheduledActivity;
import com.elvavio.normerex.domain.model.activities.TimePeriod;
import com.elvavio.normerex.domain.model.taxonomy.ScheduleType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Exposes its configuration provider through ConfigurationHolder, while the other two dependencies
 * serve toActivitySchedule.
 */
public class ActivityScheduleMapper implements ConfigurationHolder {
	public final ItemStats configurationProvider;
	public final ActivityCardMapper activityCardMapper;
	public final TaxonomyRepository2 persistedTaxonomyProvider;

	public ActivityScheduleMapper(ItemStats configurationProvider, ActivityCardMapper activityCardMapper, TaxonomyRepository2 persistedTaxonomyProvider) {
		Intrinsics.checkNotNullParameter(configurationProvider, "configurationProvider");
		Intrinsics.checkNotNullParameter(activityCardMapper, "activityCardMapper");
		Intrinsics.checkNotNullParameter(persistedTaxonomyProvider, "persistedTaxonomyProvider");
		this.configurationProvider = configurationProvider;
		this.activityCardMapper = activityCardMapper;
		this.persistedTaxonomyProvider = persistedTaxonomyProvider;
	}

	@Override
	public ItemStats getConfigurationProvider() {
		return configurationProvider;
	}

	public final ActivitySchedule toActivitySchedule(CmsActivities cmsActivities, String resortId) {
		Intrinsics.checkNotNullParameter(cmsActivities, "cmsActivities");
		Intrinsics.checkNotNullParameter(resortId, "resortId");
		Iterable cards = cmsActivities.getContents().values();
		Iterable scheduleTypeRefs = cmsActivities.getScheduleTypes();
		// Each referenced type id is read from the taxonomy store. When no row exists the JSON is
		// null, and Gson's fromJson returns null for it, so that type is dropped later instead of
		// failing here.
		ArrayList types = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scheduleTypeRefs, 10));
		for (Object typeRefItem : scheduleTypeRefs) {
			CmsTaxoRef cmsTaxoRef = (CmsTaxoRef) typeRefItem;
			com.google.gson.Gson gson = persistedTaxonomyProvider.getGson();
			PersistedTaxonomySerialized persisted = persistedTaxonomyProvider.getTaxonomyDao().getItem(cmsTaxoRef.getTid());
			String json = persisted != null ? persisted.data : null;
			types.add((ScheduleType) (TaxonomyKeyed) gson.fromJson(json, ScheduleType.class));
		}
		Iterable dateDescs = cmsActivities.getDates().values();
		ArrayList<ActivityDay> days = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dateDescs, 10));
		for (Object dateItem : dateDescs) {
			ActivityDesc activityDesc = (ActivityDesc) dateItem;
			// Dates must be ISO-8601 local dates in year-month-day form. A malformed string makes
			// parse throw and aborts the whole mapping.
			org.threeten.bp.LocalDate date = org.threeten.bp.LocalDate.parse(activityDesc.getDate());
			Iterable activityDatas = activityDesc.getActivities();
			ArrayList scheduledActivities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activityDatas, 10));
			for (Object activityItem : activityDatas) {
				ActivityData activityData = (ActivityData) activityItem;
				TimePeriod timePeriod = new TimePeriod(activityData.getFrom(), activityData.getTo(), activityData.getTimeslot_id());
				String cardNid = activityData.getContent();
				// A linear search finds the first card whose nid equals the activity's content id.
				// With no match, including when the card map is empty, the loop ends with null.
				Iterator it = cards.iterator();
				Object next2;
				do {
					if (!it.hasNext()) {
						next2 = null;
						break;
					}

					next2 = it.next();
				}
				while (!Intrinsics.areEqual(((CmsActivityCard) next2).getNid(), cardNid));
				CmsActivityCard cmsCard = (CmsActivityCard) next2;
				ScheduledActivity scheduledActivity;
				// A found card becomes an activity card for this resort. The creator's id is
				// carried only when user_created is present.
				if (cmsCard != null) {
					CmsUserCreated userCreated;
					scheduledActivity = new ScheduledActivity(timePeriod, activityCardMapper.toActivityCard(cmsCard, resortId), (userCreated = activityData.getUser_created()) != null ? userCreated.getId() : null);
				} else {
					// An unknown card is logged and recorded as null, which filterNotNull below
					// removes, so one missing card skips only that activity.
					String logger = ActivitiesLogging.logger;
					Log.e("cm.activities", new StringBuilder("Can't find activity: ").append(activityData.getContent()).toString());
					scheduledActivity = null;
				}
				scheduledActivities.add(scheduledActivity);
			}
			// Sorted by start time, then end time, then title
			List sortedActivities = CollectionsKt.sortedWith(CollectionsKt.filterNotNull(scheduledActivities), kotlin.comparisons.ComparisonsKt.compareBy(ActivityFieldSelector.START_TIME_SELECTOR, ActivityFieldSelector.END_TIME_SELECTOR, ActivityFieldSelector.TITLE_SELECTOR));
			// After the sort, two activities that both start at 10:00 but end at 11:00 and 10:30
			// sit with the 10:30 one first, and the title decides only when both times tie.
			Intrinsics.checkNotNullExpressionValue(date, "date");
			// The null-free copy of the resolved types is rebuilt for each day, though its content
			// is the same every time.
			ArrayList<ScheduleType> nonNullTypes = new ArrayList<>();
			for (ScheduleType type : (ArrayList<ScheduleType>) types) {
				if (type != null) {
					nonNullTypes.add(type);
				}
			}
			days.add(new ActivityDay(date, sortedActivities, nonNullTypes));
		}
		// Days follow the iteration order of the dates map and are not sorted by date here.
		return new ActivitySchedule(resortId, days);
	}
}
