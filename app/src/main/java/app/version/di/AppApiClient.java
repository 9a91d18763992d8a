/*
 * Wraps the version API and turns each CMS app version it emits into a domain AppVersion through
 * AppVersionMapper.
 */
package app.version.di;

import app.cms.model.CmsAppVersion;
import app.network.api.VersionApi;
import com.elvavio.normerex.domain.model.AppVersion;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class AppApiClient {
    /**
     * API source, set once by the constructor.
     */
    public final VersionApi appApi;

    public AppApiClient(VersionApi appApi) {
        Intrinsics.checkNotNullParameter(appApi, "appApi");
        this.appApi = appApi;
    }

    /**
     * The published version of the app, as the domain AppVersion.
     */
    public final Observable<AppVersion> fetchAppVersion() {
        // Each CMS record becomes one AppVersion, and errors from the API pass through map
        // unchanged.
        return this.appApi.getAppVersions().map(new AppVersionMapper<CmsAppVersion, AppVersion>(this));
    }
}
