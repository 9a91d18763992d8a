/*
 * A weather screen header that inflates its layout once and caches its child views in fields. It
 * then fills them through setters for the resort name, background image, area click listener and
 * one day's morning and afternoon forecast. The back button is wired to a NavigateClickListener on
 * this view in the constructor, so callers only set the area listener.
 */
package app.ski.weather.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.common.view.setGroupClickListener
import app.getSkyIcon
import app.loadInto as loadImage
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.ski.WeatherDayForecast

class WeatherHeaderView(context: Context) : ConstraintLayout(context, null, 0) {

    private val backgroundImage: ImageView
    private val resortNameView: TextView
    private val backButton: ImageView
    private val morningIconView: AppCompatImageView
    private val afternoonIconView: AppCompatImageView
    private val morningTemperatureView: TextView
    private val afternoonTemperatureView: TextView
    private val resortButtonGroup: Group

    /**
     * The views must be looked up after inflate; each val field is assigned exactly once here.
     */
    init {
        inflate(context, R.layout.weather_header, this)
        backgroundImage = findViewById(R.id.image_background)
        resortNameView = findViewById(R.id.text_resort)
        backButton = findViewById(R.id.image_back)
        findViewById<AppCompatImageView>(R.id.image_arrow)
        morningIconView = findViewById(R.id.image_weather_morning)
        afternoonIconView = findViewById(R.id.image_weather_afternoon)
        morningTemperatureView = findViewById(R.id.text_temperature_morning)
        afternoonTemperatureView = findViewById(R.id.text_temperature_afternoon)
        resortButtonGroup = findViewById(R.id.resort_button)
        backButton.setOnClickListener(NavigateClickListener(this))
    }

    /**
     * The listener goes to the resort_button Group through setGroupClickListener, not to a single
     * view.
     */
    fun setAreaClickListener(clickListener: View.OnClickListener?) {
        resortButtonGroup.setGroupClickListener(clickListener)
    }

    fun setAreaName(text: CharSequence) {
        resortNameView.text = text
    }

    /**
     * The nullable image is passed on as is to the loadInto extension.
     */
    fun setBackGroundImage(image: Image?) {
        image.loadImage(backgroundImage)
    }

    /**
     * The icons change only when a sky id is present, so a null data or sky id leaves the previous
     * icon showing. The temperatures always change, becoming empty text when data or the value is
     * null. For example, passing null blanks both temperatures but keeps both icons.
     */
    fun setWeatherData(data: WeatherDayForecast?) {
        data?.morningSkyId?.let {
                morningIconView.setImageDrawable(it.getSkyIcon(context))
            }
        data?.afternoonSkyId?.let{
                afternoonIconView.setImageDrawable(it.getSkyIcon(context))
            }
        morningTemperatureView.text = data?.morningTemperatureCelsius ?: ""
        afternoonTemperatureView.text = data?.afternoonTemperatureCelsius ?: ""
    }
}
