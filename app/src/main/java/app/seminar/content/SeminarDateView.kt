/*
 * A ConstraintLayout that inflates the seminar_about_date layout into itself and shows a seminar's
 * start and end dates as one localized string.
 */
package app.seminar.content

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import i.a.a.b.datetime.DateFormatter
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.seminar.SeminarDatePeriod
import org.koin.core.KoinComponent
import org.koin.core.inject

internal class SeminarDateView(context: Context) : ConstraintLayout(context, null, 0), KoinComponent {

    /**
     * Koin injects this lazily, so a DateFormatter definition must be registered before setDate
     * first runs.
     */
    private val formatter: DateFormatter by inject()

    init {
        inflate(context, R.layout.seminar_about_date, this)
    }

    fun setDate(seminarDatePeriod: SeminarDatePeriod) {
        with(findViewById<TextView>(R.id.seminarAboutDate)) {
            // Both dates use the same day-month pattern, localized to the period's locale. They
            // fill the format string's first and second arguments in start, end order.
            text = resources.getString(
                    R.string.meetingsevents_seminar_content_date_format,
                    seminarDatePeriod.startDate.format(formatter.dayMonthFormat().withLocale(seminarDatePeriod.locale)),
                    seminarDatePeriod.endDate.format(formatter.dayMonthFormat().withLocale(seminarDatePeriod.locale)))
        }
    }
}
