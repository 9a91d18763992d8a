package com.elvavio.normerex.domain.content

/** Fetches the accommodation categories of a resort from the content API. */
class ContentRepositoryAccommodationCategoryFetcher2(private val client: ContentApiClient) : (String) -> Any {
    /**
     * Returns the client result unchanged, typed only as Any.
     */
    override fun invoke(resortId: String): Any = client.fetchAccommodationsCategories(resortId)
}
