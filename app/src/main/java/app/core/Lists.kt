package app.core

/**
 * A copy of the list with its first element that matches the predicate replaced by the given
 * element; the list as it was when none matches.
 */
fun <T> List<T>.replaceFirst(element: T, predicate: (T) -> Boolean): List<T> {
    val index = indexOfFirst(predicate)
    return if (index < 0) this else toMutableList().also { it[index] = element }
}
