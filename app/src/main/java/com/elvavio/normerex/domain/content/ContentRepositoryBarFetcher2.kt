package com.elvavio.normerex.domain.content

/** Fetches bar content from the remote API. */
class ContentRepositoryBarFetcher2(private val client: ContentApiClient) : (String) -> Any {
    /**
     * Returns the API client result unchanged, typed only as Any.
     */
    override fun invoke(resortId: String): Any = client.fetchBar(resortId)
}
