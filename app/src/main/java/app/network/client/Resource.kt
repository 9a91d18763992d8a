package app.network.client

/**
 * Outcome of a request: either the loaded data or the failure that occurred.
 */
sealed class Resource<out T> {

    /**
     * Only Success overrides this, so an Error always reports null data.
     */
    open val data: T? = null

    data class Success<out T> internal constructor(override val data: T) : Resource<T>()

    data class Error<out T> internal constructor(val error: Failure) : Resource<T>() {

        /**
         * Error holds no payload, so the same failure is rewrapped under any type.
         */
        fun <T> retype(): Resource<T?> = Error(error)
    }
}
