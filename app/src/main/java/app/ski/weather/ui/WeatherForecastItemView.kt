/*
 * Shows one day of a weather forecast as a day name, a sky icon and a temperature line, all from
 * one inflated layout. The three child views are looked up once at construction. Each setter then
 * writes only its own view, so the setters can be called in any order and any number of times.
 */
package app.ski.weather.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.getSkyIcon
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.ski.SkyId

class WeatherForecastItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val dayNameView: TextView
    private val iconView: AppCompatImageView
    private val temperaturesView: TextView

    /**
     * Views are looked up once here so the setters avoid repeated findViewById calls.
     */
    init {
        // Inflation has to come first, or the lookups below would not find these views.
        inflate(context, R.layout.weather_forecast_item, this)
        dayNameView = findViewById(R.id.day_name)
        iconView = findViewById(R.id.image_icon)
        temperaturesView = findViewById(R.id.text_temperatures)
    }

    fun setDayName(value: CharSequence) {
        dayNameView.text = value
    }

    /**
     * A null skyId clears the icon.
     */
    fun setSkyId(skyId: SkyId?) {
        iconView.setImageDrawable(skyId?.getSkyIcon(context))
    }

    fun setTemperatures(value: CharSequence) {
        temperaturesView.text = value
    }
}
