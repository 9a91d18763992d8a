/*
 * RxJava mapper that returns a Resource's Content list as an Iterable, passing its data through
 * unchanged.
 */
package com.elvavio.normerex.domain.content

import app.network.client.Resource
import io.reactivex.functions.Function

object ContentsExtractor: Function<Resource<List<Content>>, Iterable<Content>> {
    override fun apply(it: Resource<List<Content>>) = it.data
}
