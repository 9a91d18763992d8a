/*
 * Exposes one CompositeDisposable where implementers collect Rx subscriptions to dispose together.
 */
package app.state.rx

import io.reactivex.disposables.CompositeDisposable

interface SubscriptionsProvider {
    val subscriptions: CompositeDisposable
}
