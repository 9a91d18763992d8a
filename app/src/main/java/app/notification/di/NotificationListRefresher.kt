package app.notification.di

/**
 * Reruns the load of the notifications screen that attached itself; each screen gets its own.
 */
class NotificationListRefresher : NotificationRefresher {
    var onRefresh: (() -> Unit)? = null

    override fun refresh() {
        onRefresh?.invoke()
    }
}
