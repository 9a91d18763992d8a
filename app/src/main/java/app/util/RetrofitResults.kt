/*
 * Turns Retrofit RxJava2 Result values into the app's Resource type, with getFailure sorting
 * thrown errors into Server, Connection, Internal and Unknown failures. The three handle functions
 * share one branch order, and each hands a non-blank error body to the caller's onBodyError. The
 * file also builds the form maps for token refresh and bearer requests, and maps the data inside
 * Resource streams while passing errors through unchanged.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util

import app.network.client.Failure
import app.network.client.Resource
import com.elvavio.normerex.network.clubmedws.model.RefreshRequest
import com.elvavio.normerex.network.clubmedws.model.TokenBearerRequest
import com.google.gson.stream.MalformedJsonException
import io.reactivex.Observable
import java.io.EOFException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.adapter.rxjava2.Result

fun getFailure(tag: String, throwable: Throwable): Failure {
    val message = throwable.localizedMessage ?: ""
    // SocketTimeoutException is itself an InterruptedIOException, so the Connection branch must
    // come before the Internal one; swapping them would report timeouts as Internal failures.
    return when (throwable) {
        is HttpException -> {
            // A missing response gives -1; a 404 reads "HTTP Error: 404" followed by the message
            // on a new line.
            val code = throwable.response()?.code() ?: -1
            Failure.Server(tag, "HTTP Error: $code \n$message")
        }
        is EOFException, is MalformedJsonException, is SSLException ->
            Failure.Server(tag, message)
        is ConnectException, is SocketTimeoutException, is SocketException, is UnknownHostException ->
            Failure.Connection(tag, message)
        is InterruptedIOException -> Failure.Internal(tag, message)
        else -> Failure.Unknown(tag, message)
    }
}

/**
 * Always returns an Error: a call with a body but no error and no error body falls through to the
 * Unknown failure, unlike handleRetrofitResult.
 */
fun <APIModelT> Result<APIModelT>.handleRetrofitError(
    tag: String,
    onBodyError: (String, ResponseBody) -> Resource.Error<APIModelT>
): Resource.Error<APIModelT> {
    val error = error()
    val errorBody = response()?.errorBody()
    return when {
        errorBody != null && errorBody.toString().isNotBlank() -> onBodyError(tag, errorBody)
        isError && error != null -> Resource.Error(getFailure(tag, error))
        else -> Resource.Error(Failure.Unknown(tag, "Retrofit error: null body without error"))
    }
}

fun <APIModelT> Result<APIModelT>.handleRetrofitResult(
    tag: String,
    onBodyError: (String, ResponseBody) -> Resource<APIModelT>
): Resource<APIModelT> {
    val error = error()
    val response = response()
    val body = response?.body()
    val errorBody = response?.errorBody()
    return when {
        // Precedence is a non-blank error body first, then a transport error, then a body. A
        // response with none of these becomes an Unknown failure.
        errorBody != null && errorBody.toString().isNotBlank() -> onBodyError(tag, errorBody)
        isError && error != null -> Resource.Error(getFailure(tag, error))
        // Reached only when both error checks fail, so a body never wins over an error.
        body != null -> Resource.Success(body)
        else -> Resource.Error(Failure.Unknown(tag, "Retrofit error: null body without error"))
    }
}

/**
 * Same precedence as handleRetrofitResult. bodyMapper runs only on a non-null body, and
 * onBodyError must already produce the output type.
 */
fun <APIModelT, OutputModelT> Result<APIModelT>.handleRetrofitResultModelMapping(
    tag: String,
    onBodyError: (String, ResponseBody) -> Resource<OutputModelT>,
    bodyMapper: (APIModelT) -> OutputModelT
): Resource<OutputModelT> {
    val error = error()
    val response = response()
    val body = response?.body()
    val errorBody = response?.errorBody()
    return when {
        errorBody != null && errorBody.toString().isNotBlank() -> onBodyError(tag, errorBody)
        isError && error != null -> Resource.Error(getFailure(tag, error))
        body != null -> Resource.Success(bodyMapper(body))
        else -> Resource.Error(Failure.Unknown(tag, "Retrofit error: null body without error"))
    }
}

fun toRefreshParams(request: RefreshRequest): Map<String, String> =
    mapOf(
        "redirect_uri" to request.redirect_uri,
        "grant_type" to request.grant_type,
        "refresh_token" to request.refresh_token
    )

/**
 * Six request fields under their form names; because the result is a HashMap, it has no fixed
 * iteration order.
 */
fun toTokenBearerParams(request: TokenBearerRequest): Map<String, String> {
    val params = HashMap<String, String>()
    request.apply {
        params.put("scope", scope)
        params.put("client_id", client_id)
        params.put("response_type", response_type)
        params.put("redirect_uri", redirect_uri)
        params.put("grant_type", grant_type)
        params.put("code", code)
    }
    return params
}

/**
 * The Error keeps the same failure but is rebuilt so that its type parameter becomes U.
 */
fun <T, U> Observable<Resource<T>>.mapState(mapper: (T) -> U): Observable<Resource<U>> =
    this.map<Resource<U>> { state ->
        when (state) {
            is Resource.Success -> Resource.Success(mapper(state.data))
            is Resource.Error -> Resource.Error(state.error)
        }
    }

/**
 * mapper runs on each element in order; an empty list stays an empty Success.
 */
fun <T, U> Observable<Resource<List<T>>>.mapStateList(mapper: (T) -> U): Observable<Resource<List<U>>> =
    this.map<Resource<List<U>>> { state ->
        when (state) {
            is Resource.Success -> Resource.Success(state.data.map(mapper))
            is Resource.Error -> Resource.Error(state.error)
        }
    }
