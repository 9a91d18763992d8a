/*
 * RxJava mapper that copies a CMS app version's fields into a domain AppVersion.
 */
package app.version.di;

import app.cms.model.CmsAppVersion;
import com.elvavio.normerex.domain.model.AppVersion;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import io.reactivex.functions.Function;

public final class AppVersionMapper<T, R> implements Function {
    public final AppApiClient client;

    public AppVersionMapper(AppApiClient client) {
        this.client = client;
    }

    @Override
    public final Object apply(Object obj) {
        CmsAppVersion cmsAppVersion = (CmsAppVersion) obj;
        Intrinsics.checkNotNullParameter(cmsAppVersion, "cmsAppVersion");
        // The client is only null-checked, and none of its fields are read.
        Objects.requireNonNull(this.client);
        String version = cmsAppVersion.getVersion();
        boolean forceUpdate = cmsAppVersion.getForceUpdate();
        String link = cmsAppVersion.getLink();
        String date = cmsAppVersion.getDate();
        // The argument order differs from the order of the reads: date goes second and the
        // force-update flag third. Any change here must still match AppVersion's constructor
        // order.
        return new AppVersion(version, date, forceUpdate, link);
    }
}
