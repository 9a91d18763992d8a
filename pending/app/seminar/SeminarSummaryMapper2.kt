package app.seminar

import com.elvavio.normerex.domain.model.Optional
import com.elvavio.normerex.domain.model.seminar.SeminarSummary

object SeminarSummaryMapper2 : q2.b.v.h<Optional<*>, SeminarSummary> {
    /**
     * Throws if the wrapped value is null or not a SeminarSummary.
     */
    override fun a(t: Optional<*>): SeminarSummary = t.value as SeminarSummary
}
