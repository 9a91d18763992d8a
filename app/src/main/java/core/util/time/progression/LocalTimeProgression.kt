package core.util.time.progression

import org.threeten.bp.LocalTime

/**
 * The times from start (included) to end (excluded), a step of stepMinutes apart.
 */
class LocalTimeProgression(
    private val start: LocalTime,
    private val endExclusive: LocalTime,
    private val stepMinutes: Long
) : Iterable<LocalTime> {

    override fun iterator(): Iterator<LocalTime> = object : Iterator<LocalTime> {
        private var next: LocalTime? = start.takeIf { it.isBefore(endExclusive) }

        override fun hasNext() = next != null

        override fun next(): LocalTime {
            val current = next ?: throw NoSuchElementException()
            val following = current.plusMinutes(stepMinutes)
            // A step past midnight wraps around, so it ends the progression too.
            next = following.takeIf { it.isAfter(current) && it.isBefore(endExclusive) }
            return current
        }
    }
}
