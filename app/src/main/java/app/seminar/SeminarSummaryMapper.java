package app.seminar;

import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.domain.model.ImageFormat;
import com.elvavio.normerex.domain.model.paragraph.Paragraph;
import com.elvavio.normerex.domain.model.seminar.SeminarActivity;
import com.elvavio.normerex.domain.model.seminar.SeminarDatePeriod;
import com.elvavio.normerex.domain.model.seminar.SeminarLink;
import com.elvavio.normerex.domain.model.seminar.SeminarSession;
import com.elvavio.normerex.domain.model.seminar.SeminarSpeaker;
import com.elvavio.normerex.domain.model.seminar.SeminarSummary;
import com.elvavio.normerex.domain.model.seminar.SeminarTimePeriod;

import app.cms.model.CmsImage;
import app.cms.seminar.CmsSeminarActivity;
import app.cms.seminar.CmsSeminarDetail;
import app.cms.seminar.CmsSeminarSpeaker;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.threeten.bp.LocalDateTime;

/**
 * Builds a SeminarSummary from the registration response of FetchSummaryTask. It combines the ids
 * and token of the task's session with the first CMS seminar record. Activities get parsed start
 * and end times and are sorted by start, and speakers are mapped and sorted by name. The two CMS
 * links become optional SeminarLinks, and the preferences locale is attached to the date and time
 * periods.
 */
public final class SeminarSummaryMapper extends Lambda implements Function1 {
    public final SeminarNetworkClient.FetchSummaryTask task;

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        SeminarMapper mapper = task.repository.seminarMapper;
        SeminarSession seminarSession = task.seminarSession;
        // Only the first element is used, and any further records are ignored; an empty list makes
        // get(0) throw IndexOutOfBoundsException.
        CmsSeminarDetail cmsSeminarDetail = (CmsSeminarDetail) list.get(0);
        Locale locale = task.repository.preferences.getLocale();
        long seminarId = seminarSession.getSeminarId();
        String resortId = seminarSession.getResortId();
        String resortCode = seminarSession.getResortCode();
        String attendeeId = seminarSession.getAttendeeId();
        String attendeeToken = seminarSession.getAttendeeToken();
        String name = cmsSeminarDetail.getTitle();
        CmsImage cmsImage = cmsSeminarDetail.getImage();
        ImageFormat imageFormat = ImageFormat.CARD_BIG;
        // Both summary images come from the same CMS image in the CARD_BIG format, so image and
        // image2 are built alike.
        Image image = mapper.mapImage(cmsImage, imageFormat);
        Image image2 = mapper.mapImage(cmsSeminarDetail.getImage(), imageFormat);
        org.threeten.bp.LocalDate startDate = cmsSeminarDetail.getStartDate();
        org.threeten.bp.LocalDate endDate = cmsSeminarDetail.getEndDate();
        org.threeten.bp.LocalDate periodStart = cmsSeminarDetail.getStartDate();
        org.threeten.bp.LocalDate periodEnd = cmsSeminarDetail.getEndDate();
        // The same start and end dates are passed raw and also wrapped, together with the locale,
        // in a SeminarDatePeriod.
        SeminarDatePeriod seminarDatePeriod = new SeminarDatePeriod(periodStart, periodEnd, locale);
        String description = cmsSeminarDetail.getAboutShort();
        Iterable cmsActivities = cmsSeminarDetail.getActivities();
        List activities;
        if (cmsActivities != null) {
            // collectionSizeOrDefault gives the size when the activities are a Collection and 10
            // otherwise; it is used only as the initial capacity.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(cmsActivities, 10));
            for (CmsSeminarActivity cmsSeminarActivity : (Iterable<CmsSeminarActivity>) cmsActivities) {
                // Missing times fall back to LocalDateTime.MIN
                String start = cmsSeminarActivity.getFieldStartDatetime();
                LocalDateTime startTime;
                // Only a null string falls back. Text that does not match dateFormatter makes
                // parse throw DateTimeParseException, which ends the whole mapping.
                if (start == null || (startTime = LocalDateTime.parse(start, mapper.dateFormatter)) == null) {
                    startTime = LocalDateTime.MIN;
                }
                String end = cmsSeminarActivity.getFieldEndDatetime();
                LocalDateTime endTime;
                if (end == null || (endTime = LocalDateTime.parse(end, mapper.dateFormatter)) == null) {
                    endTime = LocalDateTime.MIN;
                }
                // An activity missing both times gets a period from MIN to MIN, and the start-time
                // sort then places it before every dated activity.
                SeminarTimePeriod timePeriod = new SeminarTimePeriod(startTime, endTime, locale);
                String activityId = cmsSeminarActivity.getNid();
                String title = cmsSeminarActivity.getTitle();
                String place = cmsSeminarActivity.getFieldDescription();
                List<Paragraph> paragraphs = mapper.mapParagraphs(cmsSeminarActivity.getFieldParagraphs());
                Iterable cmsActivitySpeakers = cmsSeminarActivity.getFieldSeminarSpeakers();
                ArrayList<SeminarSpeaker> activitySpeakers = new ArrayList<>();
                // An activity's own speakers keep their CMS order; unlike the seminar's speaker
                // list, they are not sorted.
                for (CmsSeminarSpeaker cmsSeminarSpeaker : (Iterable<CmsSeminarSpeaker>) cmsActivitySpeakers) {
                    activitySpeakers.add(mapper.mapSpeaker(cmsSeminarSpeaker));
                }
                String type = cmsSeminarActivity.getFieldTitleSlug();
                arrayList.add(new SeminarActivity(activityId, title, timePeriod, place, activitySpeakers, paragraphs, type));
            }
            // Activities are ordered by start time
            activities = CollectionsKt.sortedWith(arrayList, new StartTimeComparator<>());
        } else {
            // A null activity list gives an empty list, not null.
            activities = EmptyList.INSTANCE;
        }
        Iterable cmsSpeakers = cmsSeminarDetail.getSpeakers();
        ArrayList speakerList = new ArrayList(CollectionsKt.collectionSizeOrDefault(cmsSpeakers, 10));
        for (CmsSeminarSpeaker cmsSeminarSpeaker : (Iterable<CmsSeminarSpeaker>) cmsSpeakers) {
            speakerList.add(mapper.mapSpeaker(cmsSeminarSpeaker));
        }
        // Speakers are ordered by last name, then first name, ignoring case
        Comparator comparator = String.CASE_INSENSITIVE_ORDER;
        LastNameComparator2 lastNameComparator = new LastNameComparator2<>(comparator);
        // For example, last names "lee" and "Lee" tie, so the first names decide and "Ann" comes
        // before "bo".
        List speakers = CollectionsKt.sortedWith(speakerList, new FirstNameTieBreakComparator<>(lastNameComparator, comparator));
        String information = cmsSeminarDetail.getCompaniesShort();
        // The companies link fills the primary slot and the about link the secondary one; either
        // is null when the CMS omits it.
        SeminarLink primaryLink = mapper.mapLink(cmsSeminarDetail.getCompaniesLink());
        SeminarLink secondaryLink = mapper.mapLink(cmsSeminarDetail.getAboutLink());
        String name2 = cmsSeminarDetail.getTitle();
        // The CMS title is passed twice, as name and as name2.
        return new SeminarSummary(seminarId, resortId, resortCode, attendeeId, attendeeToken, name, image, image2, startDate, endDate, seminarDatePeriod, description, activities, speakers, information, primaryLink, secondaryLink, name2);
    }

    public SeminarSummaryMapper(SeminarNetworkClient.FetchSummaryTask fetchSummaryTask) {
        super(1);
        this.task = fetchSummaryTask;
    }
}
