package app.network.api

import app.cms.model2.CmsTaxonomyUpdate
import i.f.d.q
import q2.b.n
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import v2.d.a.c
import w2.g0.a.d

interface TaxonomyApi {

    /**
     * A leading slash makes these paths resolve from the host root, ignoring any path in the base
     * URL.
     */
    @GET("/resorts/taxonomies-modified")
    fun getTaxonomiesModified(@Header("Accept-Language") addHeader: String, @Query("sinceDate") date: c): n<d<List<CmsTaxonomyUpdate>>>

    @GET("/resorts/taxonomies/{taxonomyId}")
    fun getTaxonomy(@Header("Accept-Language") addHeader: String, @Path("taxonomyId") taxonomyId: String): n<d<q>>

}
