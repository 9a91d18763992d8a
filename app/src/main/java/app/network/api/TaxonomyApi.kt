/*
 * Retrofit declarations for asking which taxonomies changed since an Instant and for fetching one
 * taxonomy as raw JSON.
 */
package app.network.api

import app.cms.model2.CmsTaxonomyUpdate
import com.google.gson.JsonElement
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import org.threeten.bp.Instant
import retrofit2.adapter.rxjava2.Result

interface TaxonomyApi {

    /**
     * The leading slash resolves the path against the host root, dropping any path segment in the
     * base URL.
     */
    @GET("/resorts/taxonomies-modified")
    fun getTaxonomiesModified(@Header("Accept-Language") addHeader: String, @Query("sinceDate") date: Instant): Single<Result<List<CmsTaxonomyUpdate>>>

    @GET("/resorts/taxonomies/{taxonomyId}")
    fun getTaxonomy(@Header("Accept-Language") addHeader: String, @Path("taxonomyId") taxonomyId: String): Single<Result<JsonElement>>

}
