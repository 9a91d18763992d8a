package app.version.di

/**
 * A dotted version such as "6.0.0", compared part by part as numbers; a missing part counts as 0
 * and a part that is not a number as 0.
 */
class VersionNumber(value: String) : Comparable<VersionNumber> {
    private val parts: List<Int> = value.trim().split(".").map { it.toIntOrNull() ?: 0 }

    override fun compareTo(other: VersionNumber): Int {
        for (index in 0 until maxOf(parts.size, other.parts.size)) {
            val compared = parts.getOrElse(index) { 0 }.compareTo(other.parts.getOrElse(index) { 0 })
            if (compared != 0) return compared
        }
        return 0
    }
}
