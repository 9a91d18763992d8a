@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util

import app.cms.content.CmsContentRef
import app.cms.model2.CmsTaxoRef
import app.network.client.Failure
import app.network.client.Resource
import com.elvavio.normerex.domain.model.content.ContentRef
import com.elvavio.normerex.domain.model.content.TaxoRef
import io.reactivex.Observable

fun CmsContentRef.toContentRef(): ContentRef =
    ContentRef(
        nid = nid,
        langcode = langcode,
        type = type
    )

fun List<CmsContentRef>.toContentRefs(): List<ContentRef> =
    map {
        it.toContentRef()
    }

fun CmsTaxoRef.toTaxoRef(): TaxoRef =
    TaxoRef(
        tid = tid.orEmpty(),
        langcode = langcode.orEmpty(),
        type = type.orEmpty()
    )

fun List<CmsTaxoRef>.toTaxoRefs(): List<TaxoRef> =
    map {
        it.toTaxoRef()
    }

/**
 * An empty list or a list with no match becomes UnknownError tagged "firstOrError". Upstream
 * errors pass through with their original failure.
 */
fun <T> Observable<Resource<List<T>>>.firstOrError(
    errorMessage: String,
    condition: (T) -> Boolean
): Observable<Resource<T>> =
    map<Resource<T>> { state ->
        when (state) {
            is Resource.Success -> state.data.firstOrNull(condition)?.let { Resource.Success(it) }
                ?: Resource.Error(Failure.Unknown("firstOrError", errorMessage))
            is Resource.Error -> Resource.Error(state.error)
        }
    }

/**
 * Errors are re-emitted as one-item observables, so failures travel as values instead of
 * terminating the stream.
 */
fun <T, O> Observable<Resource<T>>.flatMapState(
    onSuccessState: (T) -> Observable<Resource<O>>
): Observable<Resource<O>> =
    flatMap { state ->
        when (state) {
            is Resource.Success -> onSuccessState(state.data)
            is Resource.Error -> Observable.just<Resource<O>>(Resource.Error(state.error))
        }
    }
