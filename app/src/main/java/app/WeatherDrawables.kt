package app

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.WeatherCode

/**
 * The weather picto of a code; none for an unknown or missing code.
 */
fun WeatherCode?.getWeatherDrawable(context: Context): Drawable? =
    if (this == null || this == WeatherCode.UNKNOWN) null else ContextCompat.getDrawable(context, R.drawable.ic_weather)
