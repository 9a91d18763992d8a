/*
 * Converts a CMS notification settings object into the domain Settings. It copies the invitations,
 * photos and videos, reminder and suggestions values into the constructor in that order.
 */
package app.trip.dates;

import app.content.dao.TripRepository;
import app.profile.CmsNotificationSettings;
import com.elvavio.normerex.domain.model.user.Settings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class SettingsMapper extends Lambda<Settings> implements Function1<CmsNotificationSettings, Settings> {
    public final TripRepository repository;

    public SettingsMapper(TripRepository repository2) {
        super(1);
        this.repository = repository2;
    }

    @Override // kotlin.jvm.functions.Function1
    public Settings invoke(CmsNotificationSettings cmsNotificationSettings) {
        TripRepository tripRepository = this.repository;
        // A null input fails here under the name it, before any getter is called.
        Intrinsics.checkNotNullExpressionValue(cmsNotificationSettings, "it");
        // Throws NullPointerException when the mapper was built with a null repository, even
        // though no repository value feeds the result.
        Objects.requireNonNull(tripRepository);
        return new Settings(cmsNotificationSettings.getInvitations(), cmsNotificationSettings.getPhotosVideos(), cmsNotificationSettings.getReminder(), cmsNotificationSettings.getSuggestions());
    }
}
