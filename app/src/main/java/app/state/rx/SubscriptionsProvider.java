package app.state.rx;

/**
 * Implementations expose one object through getSubscriptions; nothing else is required.
 */
public interface SubscriptionsProvider {
    io.reactivex.disposables.CompositeDisposable getSubscriptions();
}
