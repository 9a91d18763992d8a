package com.elvavio.normerex.ui.roomservice.menu

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.time.TimeProvider
import com.elvavio.normerex.R
import i.a.a.a.b.datetime.DateTimeTextFormatter
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * Today's date at the provider's current time of day.
 */
fun TimeProvider.now(): LocalDateTime = LocalDateTime.of(LocalDate.now(), currentTime())

/**
 * The lower-case short form of the time, minutes left out on the full hour.
 */
fun DateTimeTextFormatter.formatTimeLowercase(time: LocalTime): String = formatShortTime(time)

/**
 * Shows the message in a dialog that only closes.
 */
fun Fragment.showAlert(message: String) {
    AlertDialog.Builder(requireContext(), R.style.DialogTheme)
            .setMessage(message)
            .setPositiveButton(R.string.room_services_popin_unavailable_cta, null)
            .show()
}

fun Fragment.showAlert(@StringRes messageResId: Int) = showAlert(getString(messageResId))
