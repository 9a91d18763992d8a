/*
 * Fetches the app version record, with app and device fixed in the query.
 */
package app.network.api

import app.cms.model.CmsAppVersion
import io.reactivex.Observable
import retrofit2.http.GET

interface VersionApi {

    @GET("api/versions?app=my_club_med&device=android")
    fun getAppVersions(): Observable<CmsAppVersion>
}
