/*
 * Unwraps an Optional's value as a SeminarSummary for RxJava mapping; a missing or differently
 * typed value throws.
 */
package app.seminar

import com.elvavio.normerex.domain.model.Optional
import com.elvavio.normerex.domain.model.seminar.SeminarSummary

object SeminarSummaryMapper2 : io.reactivex.functions.Function<Optional<*>, SeminarSummary> {
    override fun apply(t: Optional<*>): SeminarSummary = t.value as SeminarSummary
}
