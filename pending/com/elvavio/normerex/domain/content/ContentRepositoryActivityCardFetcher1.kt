package com.elvavio.normerex.domain.content

import app.core.data.content.local.LocalContentDataSource

/** Returns the stored activity card of a resort. */
class ContentRepositoryActivityCardFetcher1(private val receiver: LocalContentDataSource) : (String) -> Any {
    /**
     * Returns the local source result unchanged, typed only as Any.
     */
    override fun invoke(resortId: String): Any = receiver.activityCard(resortId)
}
