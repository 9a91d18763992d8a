/*
 * Turns one JSON week of dated dress-code references into an IxdatecWeek by resolving each date's
 * first reference against the stored IXDATEC content for the owner's resort. The owner
 * IxdatecFetch supplies the resortId. Through its repository, the owner also supplies the mapper
 * that holds the content database and the date formatter, so each resolved entry gets its
 * LocalDate and a day-month dateStr.
 */
package app.obnevo

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.elvavio.normerex.domain.model.Week
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.content.ixdatec.Ixdatec
import com.elvavio.normerex.domain.model.content.ixdatec.IxdatecWeek
import app.cms.model.CmsDresscodes
import app.resort.summary.PersistedContentSerialized
import org.threeten.bp.LocalDate

class IxdatecWeekParser(
    val owner: IxdatecFetch
) : (Any?) -> IxdatecWeek {

    /**
     * The argument must be a JsonElement, or the cast throws ClassCastException; a null dates map,
     * null entry or null dresscodes list throws NullPointerException through !!.
     */
    override fun invoke(element: Any?): IxdatecWeek {
        element as JsonElement

        val helper = owner.repository.ixdatecMapper
        val resortId = owner.resortId

        val cmsWeek = Gson().fromJson(element, CmsDresscodes::class.java)
        val dresscodes = cmsWeek.dates!!.values

        val list = dresscodes.map {
            // Dates with no ixdatec become null and are dropped below, so the result can hold
            // fewer dresscodes than the week has dates.
            if (it!!.dresscodes!!.isNotEmpty()) {
                val d = it
                // Only the first ixdatec listed for a date is used.
                val referenceId = it.dresscodes!![0]!!.content

                val provider = helper.persistedContentProvider
                val databaseId = resortId
                val contentType = ContentType.IXDATEC

                val refs = provider.contentDao.findContentsByType(databaseId, contentType)

                val dao = mutableListOf<PersistedContentSerialized>()

                for (it in refs) {
                    if (referenceId == it.id) {
                        dao += it
                    }
                }

                // last picks the final matching row when several share the id; with no matching
                // row it throws NoSuchElementException, and the whole parse fails.
                val json = dao.last().data
                val gson = provider.gson
                val ixdatecContent: Ixdatec = gson.fromJson(json, Ixdatec::class.java)

                val date = d.date.let {
                    // LocalDate.parse expects ISO yyyy-MM-dd text.
                    LocalDate.parse(it)
                }

                val formatter = helper.dateFormatter
                val fomatterPattern = formatter.dayMonthFormat()
                val formattedDate = date.format(fomatterPattern)

                val c = ixdatecContent.copy(
                    dateStr = formattedDate,
                    date = date
                )

                c
            } else {
                null
            }
        }

        val ixdatec = list.filterNotNull()
        val dates = cmsWeek.dates!!

        val d = dates.values.map {
            LocalDate.parse(it!!.date)
        }.toList()

        // The week bounds come from the first and last entries in the map's iteration order, not
        // from the minimum and maximum dates, and they include dates that have no ixdatec; an
        // empty map makes first throw.
        val f = d.first()
        val l = d.last()

        val week = Week(
            firstDay = f,
            lastDay = l
        )

        return IxdatecWeek(
            week = week,
            dresscodes = ixdatec
        )
    }
}
