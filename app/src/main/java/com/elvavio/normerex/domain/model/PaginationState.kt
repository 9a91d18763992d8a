package com.elvavio.normerex.domain.model

/**
 *  Class used to keep track of pagination state
 *
 * @property hasNextPage keeps track if it is possible to fetch more pages
 * @property nextPageToFetch page to fetch next
 */
data class PaginationState(
    val hasNextPage: Boolean,
    val nextPageToFetch: Int
)
