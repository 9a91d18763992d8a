@file:JvmName("UiExtensions")

package app

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ui.base.BaseMvRxFragment
import com.elvavio.normerex.domain.model.booking.Booking
import com.elvavio.normerex.domain.model.booking.BookingStatus
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.WeatherCode

/**
 * The weather picture of a code, or null for an unknown one.
 */
fun weatherDrawable(weatherCode: WeatherCode, context: Context): Drawable? =
    if (weatherCode == WeatherCode.UNKNOWN) null else ContextCompat.getDrawable(context, R.drawable.ic_weather)

/**
 * Shows the error of a booking delete that failed; false when the booking was deleted.
 */
fun handleDeleteStatus(fragment: Fragment, status: BookingStatus, booking: Booking): Boolean {
    if (status is BookingStatus.Success) return false
    (fragment as? BaseMvRxFragment)?.displaySnackbar(R.string.error_server)
    return true
}
