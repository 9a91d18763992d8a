/*
 * Accepts only resources that carry resort info with a true status.
 */
package com.elvavio.normerex.domain.content

import app.network.client.Resource
import com.elvavio.normerex.domain.model.content.ResortInfo
import io.reactivex.functions.Predicate

object ContentRepositoryHasResortInfoStatus2 : Predicate<Any> {
    /**
     * Absent data counts as false.
     */
    override fun test(o: Any): Boolean =
        (o as Resource<ResortInfo?>).data?.status ?: false
}
