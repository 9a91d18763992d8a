/*
 * Requests one day's activity timeslots for the booking's resort and content, filtered by the
 * chosen masseur gender. It then passes the converted result to executeDomainState, with
 * TimeslotsFromAsyncState as the reducer. The request window ends at 23:59 of that day.
 */
package app.booking

import app.resort.map.TimeslotMapper
import com.elvavio.normerex.domain.model.Day
import com.elvavio.normerex.domain.model.booking.Gender
import com.elvavio.normerex.ui.booking.BookingState
import com.elvavio.normerex.ui.booking.BookingViewModel
import com.elvavio.normerex.ui.booking.MasseurGender
import i.b.a.m
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.LocalTime
import v2.d.a.e

class LoadTimeslotsForDay(private val viewModel: BookingViewModel, private val day: Day) : Function1<BookingState, Unit> {
  override fun invoke(state: BookingState) {
    if (state.timeslots !is m) {
      state.masseurGender

      val resortRepository = viewModel.resortRepository
      val masseurGender = state.masseurGender
      // Having no preference and leaving the gender unset both request masseurs of either gender.
      val genderRequested = when (masseurGender) {
        MasseurGender.MEN -> Gender.MAN
        MasseurGender.WOMEN -> Gender.WOMAN
        MasseurGender.NONE -> Gender.BOTH
        null -> Gender.BOTH
      }

      // For today, the window starts at the current time from the repository's time provider so
      // earlier slots are left out; other days start at midnight.
      val startDate = if (day.date == resortRepository.currentDateProvider.currentDate()) {
        e.N(day.date, resortRepository.timeProvider.currentTime())
      } else {
        e.N(day.date, LocalTime.parse("00:00"))
      }
      val endDate = e.N(day.date, LocalTime.parse("23:59"))

      val dataSource = resortRepository.resortDataSource
      val apiCall = dataSource.resortApi.resortsResortIdActivityTimeslots(
        state.resortId, state.contentId, dataSource.languageProvider.currentLanguage(), startDate, endDate,
        genderRequested.invoke()
      )
      // The response is mapped by TimeslotMapper and then converted with toTimeslots before
      // reaching the view model.
      val single = dataSource.networkCaller.fetchData("cm.resort", apiCall, TimeslotMapper)
        .map { it.toTimeslots() }
        .w(AndroidSchedulers.mainThread())

      viewModel.executeDomainState(single) { TimeslotsFromAsyncState(this, it) }
    }
  }
}
