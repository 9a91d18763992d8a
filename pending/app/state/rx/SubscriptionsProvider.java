package app.state.rx;

/**
 * Implementations expose one object through getSubscriptions; nothing else is required.
 */
public interface SubscriptionsProvider {
    q2.b.t.b getSubscriptions();
}
