@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util

import app.network.client.Resource
import io.reactivex.Observable

/**
 * Failures are carried over unchanged. An exception thrown by mapper reaches subscribers as an
 * onError signal.
 */
fun <T, U> Observable<Resource<T>>.mapState(mapper: (T) -> U): Observable<Resource<U>> =
    this.map<Resource<U>> { state ->
        when (state) {
            is Resource.Success -> Resource.Success(mapper(state.data))
            is Resource.Error -> Resource.Error(state.error)
        }
    }
