/*
 * A weather details block that inflates its layout, caches the accumulation, wind and visibility
 * value views, and sets their text.
 */
package app.ski.weather.ui

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class WeatherParametersView(context: Context) : ConstraintLayout(context, null, 0) {

    private val accumulationView: TextView
    private val windView: TextView
    private val visibilityView: TextView

    /**
     * Inflating first is required so the three findViewById lookups succeed.
     */
    init {
        inflate(context, R.layout.weather_parameters, this)
        accumulationView = findViewById(R.id.text_accumulation_value)
        windView = findViewById(R.id.text_wind_value)
        visibilityView = findViewById(R.id.text_visibility_value)
    }

    fun setAccumulation(value: CharSequence) {
        accumulationView.text = value
    }

    /**
     * This takes a CharSequence, so it overloads rather than overrides View.setVisibility(Int),
     * and calls with View.GONE still change the view's visibility.
     */
    fun setVisibility(value: CharSequence) {
        visibilityView.text = value
    }

    fun setWind(value: CharSequence) {
        windView.text = value
    }
}
