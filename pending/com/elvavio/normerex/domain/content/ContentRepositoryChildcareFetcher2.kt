package com.elvavio.normerex.domain.content

/** Fetches the childcare content of a resort from the content API. */
class ContentRepositoryChildcareFetcher2(private val client: ContentApiClient) : (String) -> Any {
    /**
     * Returns the client result unchanged, typed only as Any.
     */
    override fun invoke(resortId: String): Any = client.fetchChildcare(resortId)
}
