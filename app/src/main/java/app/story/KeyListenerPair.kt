package app.story

/**
 * A listener with the key it belongs to. Two pairs are equal when their keys are, so a model
 * rebuilt with a new listener for the same key is not rebound.
 */
class KeyListenerPair<K, L>(val key: K, val listener: L) {

    override fun equals(other: Any?) = other is KeyListenerPair<*, *> && other.key == key

    override fun hashCode() = key?.hashCode() ?: 0

    companion object {
        @JvmStatic
        fun <K, L> create(key: K, listener: L) = KeyListenerPair(key, listener)
    }
}
