/*
 * RxJava consumer that stores a newly loaded seminar. For a Success whose data is a
 * SeminarAttendeeInfo, it inserts a row through the seminar DAO and then sets the preference
 * recording that a seminar is stored. Any other Resource is ignored, so errors leave both the
 * store and the flag untouched. It reaches the persister and preferences through the
 * SeminarRepository it wraps.
 */
package app.seminar;

import app.cache.prefs.AppPreferences;
import app.content.dao.SeminarRepository2;
import app.resort.summary.PersistedSeminarSerialized;
import app.resort.summary.SeminarAttendeeInfo;
import app.network.client.Resource;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SeminarSaver<T> implements io.reactivex.functions.Consumer {
    public final SeminarRepository repository;

    public SeminarSaver(SeminarRepository seminarRepository) {
        this.repository = seminarRepository;
    }

    @Override
    public void accept(Object obj) {
        Resource resource = (Resource) obj;
        if (resource instanceof Resource.Success) {
            SeminarRepository2 persister = this.repository.persister;
            // The cast means a Success carrying anything other than SeminarAttendeeInfo throws
            // ClassCastException.
            SeminarAttendeeInfo seminarAttendeeInfo = (SeminarAttendeeInfo) ((Resource.Success) resource).getData();
            Objects.requireNonNull(persister);
            Intrinsics.checkNotNullParameter(seminarAttendeeInfo, "seminar");
            // The whole info object is serialized with the persister's Gson and stored next to the
            // key fields, and PersistedSessionMapper later rebuilds a session from those fields
            // without this JSON.
            String json = persister.gson.toJson(seminarAttendeeInfo);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(this)");
            persister.seminarDao.insert(new PersistedSeminarSerialized(seminarAttendeeInfo.getSeminarId(), seminarAttendeeInfo.getResortId(), seminarAttendeeInfo.getResortCode(), seminarAttendeeInfo.getAttendeeId(), seminarAttendeeInfo.getAttendeeToken(), json));
            // Remember that a seminar has been stored.
            AppPreferences preferences = this.repository.preferences;
            // Runs after the insert, so if the insert throws, the flag keeps its previous value.
            preferences.hasSeminar.setValue(preferences, AppPreferences.$$delegatedProperties[16], Boolean.TRUE);
        }
    }
}
