package app.version.di;

import app.cms.model.CmsAppVersion;
import com.elvavio.normerex.domain.model.AppVersion;
import g1.y.c.Intrinsics;
import java.util.Objects;
import q2.b.v.Function;

/**
 * Maps a CmsAppVersion to the domain AppVersion by copying each field across.
 */
public final class AppVersionMapper<T, R> implements Function {
    public final AppApiClient client;

    public AppVersionMapper(AppApiClient client) {
        this.client = client;
    }

    @Override
    public final Object a(Object obj) {
        CmsAppVersion cmsAppVersion = (CmsAppVersion) obj;
        Intrinsics.e(cmsAppVersion, "cmsAppVersion");
        Objects.requireNonNull(this.client);
        String version = cmsAppVersion.getVersion();
        boolean forceUpdate = cmsAppVersion.isForceUpdate();
        String link = cmsAppVersion.getLink();
        String date = cmsAppVersion.getDate();
        // The constructor takes date before forceUpdate, unlike the getter order above, so keep
        // the arguments in this order.
        return new AppVersion(version, date, forceUpdate, link);
    }
}
