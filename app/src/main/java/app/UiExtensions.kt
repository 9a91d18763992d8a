@file:JvmName("UiExtensions")

package app

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.WeatherCode

/**
 * The weather picture of a code, or null for an unknown one.
 */
fun weatherDrawable(weatherCode: WeatherCode, context: Context): Drawable? =
    if (weatherCode == WeatherCode.UNKNOWN) null else ContextCompat.getDrawable(context, R.drawable.ic_weather)
