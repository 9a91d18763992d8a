/*
 * Drops a successful Resource's payload, giving Success(NoValue), and keeps an Error's failure;
 * deleteAccount uses it.
 */
package app.session

import app.network.client.Resource
import com.elvavio.normerex.domain.model.NoValue
import io.reactivex.functions.Function

object NoValueMapper : Function<Resource<*>, Resource<NoValue>> {

    override fun apply(state: Resource<*>): Resource<NoValue> = when (state) {
        is Resource.Success -> Resource.Success(NoValue)
        is Resource.Error -> Resource.Error(state.error)
    }
}
