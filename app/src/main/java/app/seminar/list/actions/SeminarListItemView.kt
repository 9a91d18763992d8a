/*
 * Renders one seminar row: the seminar_list_item layout is inflated into this view at
 * construction, and callers then fill in its title, date range, background image and click
 * listener through setters. Each setter looks up its child view by id on every call, so the layout
 * has to be inflated in init before any setter runs.
 */
package app.seminar.list.actions

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.seminar.SeminarDatePeriod
import app.di.ActivityCardUtils
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class SeminarListItemView(context: Context) : ConstraintLayout(context, null, 0) {

    init {
        inflate(context, R.layout.seminar_list_item, this)
    }

    fun setTitle(title: CharSequence) {
        findViewById<TextView>(R.id.seminarListItemTitle).text = title
    }

    val yearFormatter = DateTimeFormatter.ofPattern("yyyy")
    val monthDayFormatter = DateTimeFormatter.ofPattern("MM/dd")
    val dayMonthFormatter = DateTimeFormatter.ofPattern("dd/MM")

    fun setTime(seminarDatePeriod: SeminarDatePeriod) {
        val timeText = findViewById<TextView>(R.id.seminarListItemTime)
        // Fills the date format string with the start year, then the start and end day, where
        // month/day order is used for English and day/month for everything else. For example,
        // month 3 day 5 shows as 03/05 in English and 05/03 otherwise. Locale.equals also compares
        // the country, so a locale such as en_US takes the day/month branch. The year comes only
        // from startDate.
        val start = context.resources.getString(
            R.string.meetingsevents_my_events_date_format,
            seminarDatePeriod.startDate.format(yearFormatter),
            seminarDatePeriod.startDate.format(
                if (Locale.ENGLISH == seminarDatePeriod.locale) monthDayFormatter else dayMonthFormatter
            ),
            seminarDatePeriod.endDate.format(
                if (Locale.ENGLISH == seminarDatePeriod.locale) monthDayFormatter else dayMonthFormatter
            )
        )
        timeText.text = start
    }

    fun setBackGroundImage(image: Image?) {
        val imageView = findViewById<ImageView>(R.id.seminarListItemBackgroundImg)
        // A null image is passed on to ActivityCardUtils.loadImage unchanged.
        ActivityCardUtils.loadImage(image, imageView)
    }

    fun setClickListener(clickListener: View.OnClickListener?) {
        setOnClickListener(clickListener)
    }
}
