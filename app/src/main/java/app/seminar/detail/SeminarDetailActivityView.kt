/*
 * Renders one seminar activity row from the inflated layout: a title, and a date and time built
 * from a SeminarTimePeriod whose locale picks the format. A period whose locale equals
 * Locale.ENGLISH gets an ordinal date such as "March 22nd", with a raised and smaller suffix, and
 * a 12-hour range whose end carries am/pm. Any other locale gets "05 mars" or "1er mars" and a
 * 24-hour range. Each setter looks up its TextView by id, so the layout must be inflated in init
 * first.
 */
package app.seminar.detail

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.seminar.SeminarTimePeriod
import android.widget.TextView
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

@SuppressLint("ViewConstructor")
internal class SeminarDetailActivityView(context: Context) : ConstraintLayout(context, null, 0) {

    /**
     * 12-hour clock without am/pm, used for the start of an English range; only the end's format
     * adds the marker, so it shows once, as in "09:30 - 02:00pm".
     */
    private val hourMinuteFormat = DateTimeFormatter.ofPattern("hh:mm")
    /**
     * Optional sections still print when the time has the field, so 14:00 formats as "02:00PM"
     * before setTime lowercases it.
     */
    private val hourMinuteAmPmFormat = DateTimeFormatter.ofPattern("hh:[mm][a]", Locale.ENGLISH)
    private val twentyFourHourFormat = DateTimeFormatter.ofPattern("HH:mm")
    /**
     * Fixed to English so the month name matches the English suffix; the formats below with no
     * locale use the default one until setDate applies withLocale.
     */
    private val monthDayFormat = DateTimeFormatter.ofPattern("MMMM dd", Locale.ENGLISH)
    private val dayMonthFormat = DateTimeFormatter.ofPattern("dd MMMM")
    private val monthFormat = DateTimeFormatter.ofPattern("MMMM")
    /**
     * Read only to get the day as a number for choosing the suffix.
     */
    private val dayFormat = DateTimeFormatter.ofPattern("dd")

    init {
        // Attaches the layout's views to this view; every findViewById in the setters depends on
        // it.
        View.inflate(context, R.layout.seminar_detail_activity_item, this)
    }

    fun setClickListener(onClickListener: OnClickListener?) {
        setOnClickListener(onClickListener)
    }

    fun setTitle(text: CharSequence) {
        findViewById<TextView>(R.id.seminarDetailActivityTitle).text = text
    }

    /**
     * A null startTime clears the date text. The locale is compared with equals, so only a locale
     * equal to Locale.ENGLISH takes the ordinal branch.
     */
    fun setDate(seminarTimePeriod: SeminarTimePeriod) {
        findViewById<TextView>(R.id.seminarDetailActivityDate).text = when {
            seminarTimePeriod.startTime != null -> {
                when (Locale.ENGLISH) {
                    seminarTimePeriod.locale -> {
                        val monthDayText = SpannableStringBuilder(seminarTimePeriod.startTime.format(monthDayFormat))
                        val day = seminarTimePeriod.startTime.format(dayFormat).toInt()
                        val addendum =
                            when {
                                // 11 to 13 are checked before the last digit, so 11 becomes
                                // "11th", not "11st". Otherwise 21 gives "st", 22 gives "nd", 3
                                // gives "rd", and days ending in 0 or 4 to 9 fall to "th".
                                day in (MIN_RECOGNIZED_DAY + 1)..MAX_RECOGNIZED_DAY -> "th"
                                day % 10 == FIRST -> "st"
                                day % 10 == SECOND -> "nd"
                                day % 10 == THIRD -> "rd"
                                else -> "th"
                            }

                        monthDayText.apply {
                            // Zero-length spans at the end with inclusive flags grow over the text
                            // appended next, so only the suffix is raised and shrunk to 75%.
                            setSpan(SuperscriptSpan(), length, length, SPANNABLE_FLAG)
                            setSpan(RelativeSizeSpan(0.75f), length, length, SPANNABLE_FLAG)
                            append(addendum)
                        }

                        SpannableString.valueOf(monthDayText)
                    }
                    else -> {
                        when {
                            // For the first of the month, "er" is inserted after the digit with
                            // the same growing spans, giving "1er mars" for French. Other days
                            // show as "05 mars".
                            seminarTimePeriod.startTime.dayOfMonth == 1 -> {
                                val monthDayText =
                                    SpannableStringBuilder("1 ${seminarTimePeriod.startTime.format(monthFormat.withLocale(seminarTimePeriod.locale))}")
                                monthDayText.apply {
                                    setSpan(SuperscriptSpan(), 1, 1, SPANNABLE_FLAG)
                                    setSpan(RelativeSizeSpan(0.75f), 1, 1, SPANNABLE_FLAG)
                                    insert(1, "er")
                                }
                                SpannableString.valueOf(monthDayText)
                            }
                            else -> seminarTimePeriod.startTime.format(dayMonthFormat.withLocale(seminarTimePeriod.locale))
                        }
                    }
                }
            }
            else -> ""
        }
    }

    /**
     * Start and end are formatted separately and joined with " - ". The whole text is then
     * lowercased in the period's locale, which changes only the am/pm marker: English 09:30 to
     * 14:00 gives "09:30 - 02:00pm", and other locales give "09:30 - 14:00".
     */
    fun setTime(seminarTimePeriod: SeminarTimePeriod) {
        findViewById<TextView>(R.id.seminarDetailActivityTime).text =
            "${
                seminarTimePeriod.startTime.format(
                    when (Locale.ENGLISH) {
                        seminarTimePeriod.locale -> hourMinuteFormat
                        else -> twentyFourHourFormat
                    }
                ).orEmpty()
            } - ${
                seminarTimePeriod.endTime.format(
                    when (Locale.ENGLISH) {
                        seminarTimePeriod.locale -> hourMinuteAmPmFormat
                        else -> twentyFourHourFormat
                    }
                ).orEmpty()
            }"
                .lowercase(seminarTimePeriod.locale)
    }

    companion object {
        /**
         * Inclusive on both ends, so the zero-length spans in setDate expand to cover the inserted
         * suffix.
         */
        private const val SPANNABLE_FLAG = Spanned.SPAN_INCLUSIVE_INCLUSIVE
        /**
         * MIN_RECOGNIZED_DAY + 1 through MAX_RECOGNIZED_DAY, that is 11 to 13, always take "th".
         */
        private const val MIN_RECOGNIZED_DAY = 10
        private const val MAX_RECOGNIZED_DAY = 13
        private const val FIRST = 1
        private const val SECOND = 2
        private const val THIRD = 3
    }
}
