/*
 * RxJava consumer of Resource values that calls action with the data of each Success and ignores
 * every other state, so errors trigger nothing here.
 */
package app.state.rx;

import app.network.client.Resource;
import kotlin.jvm.functions.Function1;

public final class StateConsumer<T> implements io.reactivex.functions.Consumer<Resource<T>> {

    public final Function1 action;

    public StateConsumer(Function1 action) {
        this.action = action;
    }

    @Override
    public void accept(Resource<T> state) {
        if (state instanceof Resource.Success) {
            action.invoke(((Resource.Success)state).getData());
        }
    }
}
