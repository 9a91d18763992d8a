package app

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.WeatherCode
import com.elvavio.normerex.domain.model.ski.SkyId

/**
 * The weather picto of a code; none for an unknown or missing code.
 */
fun WeatherCode?.getWeatherDrawable(context: Context): Drawable? =
    if (this == null || this == WeatherCode.UNKNOWN) null else ContextCompat.getDrawable(context, R.drawable.ic_weather)

/**
 * The sky picto of a ski weather forecast.
 */
fun SkyId.getSkyIcon(context: Context): Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_weather)
