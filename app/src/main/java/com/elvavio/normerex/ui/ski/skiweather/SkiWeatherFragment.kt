/*
 * Builds the ski weather screen as an Epoxy list from SkiWeatherViewModel state. In order it adds
 * the selected area's header, a grid of its daily forecasts, the first day's snow, wind and
 * visibility, one block per webcam, and a footer. Nothing is built until both the weather data and
 * a selected area are present, and the header's area click listener receives every area so another
 * can be picked. A model-build listener, added once the view exists, scrolls to the first webcam
 * after each build when the navigation intent is WEB_CAMS.
 */
package com.elvavio.normerex.ui.ski.skiweather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di.ActivityCardUtils
import app.ski.weather.ui.WeatherAreaMenuClickListener
import app.ski.weather.ui.WeatherForecastFlexboxGridCenteredModel
import app.ski.weather.ui.WeatherForecastItemModel
import app.ski.weather.ui.WeatherHeaderModel
import app.ski.weather.ui.WeatherParametersRowModel
import app.ski.weather.ui.WebCamBlockModel
import app.ski.weather.ui.WebCamClickListener
import app.ui.base.EpoxyListFragment
import app.ui.models.footer
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.ski.Visibility
import com.elvavio.normerex.ui.core.MvRxEpoxyController

/**
 * The ski weather: a header with the area shown (a menu picks another area), the area's days,
 * the first day's parameters, then the area's webcams. Opened for WEB_CAMS, it scrolls to them.
 */
class SkiWeatherFragment : EpoxyListFragment() {

    override val viewModel: SkiWeatherViewModel by fragmentViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_ski_weather, container, false).apply {
            recyclerView = findViewById(R.id.list_content)
            recyclerView.setController(epoxyController)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scrolls to the webcams once they are built, when that is where the screen was opened.
        epoxyController.addModelBuildListener {
            withState(viewModel) { state ->
                if (state.navigationIntent == NavigationIntent.WEB_CAMS) {
                    // An area with no webcam has no model with this id, so no scroll happens.
                    epoxyController.adapter.getModelById(WEB_CAMS_MODEL_ID)?.let { model ->
                        ActivityCardUtils.scrollToPosition(this, epoxyController.adapter.getModelPosition(model))
                    }
                }
            }
        }
    }

    override fun epoxyController(): MvRxEpoxyController = simpleController(viewModel) { state ->
        val areas = state.weatherData() ?: return@simpleController
        val area = state.selectedWeatherData ?: return@simpleController
        // For an area with no forecasts, firstOrNull gives a null today. The header then gets null
        // and the parameters row is skipped.
        val today = area.forecasts.firstOrNull()

        add(WeatherHeaderModel().apply {
            setId("weather-header")
            setAreaName(area.areaName)
            setBackGroundImage(state.syleNor()?.headerMediumImage)
            setWeatherData(today)
            setAreaClickListener(WeatherAreaMenuClickListener(this@SkiWeatherFragment, state.syleNor(), state, areas))
        })

        add(WeatherForecastFlexboxGridCenteredModel().apply {
            setIdText("weather-forecasts")
            // The forecast index doubles as the day offset: 0 is today, 1 is tomorrow, and 2 gives
            // the day-n string with 2. Temperatures read morning then afternoon, such as "-3 / 2".
            setModels(area.forecasts.mapIndexed { index, forecast ->
                WeatherForecastItemModel()
                    .setIdText("weather-forecast-$index")
                    .setDayName(dayName(index))
                    .setTemperatures("${forecast.morningTemperatureCelsius} / ${forecast.afternoonTemperatureCelsius}")
                    .setSkyId(forecast.morningSkyId)
            })
        })

        today?.let {
            add(WeatherParametersRowModel().apply {
                setId("weather-parameters")
                setAccumulation(it.snowAccumulationCm)
                setWind(it.windSpeedKmh)
                setVisibility(visibilityText(it.visibility))
            })
        }

        area.webcams.forEachIndexed { index, webCam ->
            val block = WebCamBlockModel()
                .setImage(webCam.url)
                .setTitle(webCam.name)
                .setClickListener(WebCamClickListener(webCam, this@SkiWeatherFragment))
            // Only the first webcam takes the fixed id that the scroll looks up; the others are
            // keyed by their URL.
            if (index == 0) block.id(WEB_CAMS_MODEL_ID) else block.setId("webcam-${webCam.url}")
            add(block)
        }

        footer {
            id("weather-footer")
        }
    }

    /**
     * Turns a forecast index into its day label, passing the index itself to the day-n string from
     * 2 on.
     */
    private fun dayName(index: Int): String = when (index) {
        0 -> getString(R.string.ski_weather_today)
        1 -> getString(R.string.ski_weather_tomorrow)
        else -> getString(R.string.ski_weather_day_n, index)
    }

    /**
     * Returns a string resource id rather than text, and a missing visibility maps to the generic
     * unavailable string.
     */
    private fun visibilityText(visibility: Visibility?): Int = when (visibility) {
        Visibility.VISIBILITY_0 -> R.string.ski_weather_visibility_0
        Visibility.VISIBILITY_25 -> R.string.ski_weather_visibility_25
        Visibility.VISIBILITY_50 -> R.string.ski_weather_visibility_50
        Visibility.VISIBILITY_75 -> R.string.ski_weather_visibility_75
        Visibility.VISIBILITY_100 -> R.string.ski_weather_visibility_100
        null -> R.string.ski_status_unavailable
    }

    companion object {
        /** The id of the first webcam block, the scroll target of the WEB_CAMS intent. */
        const val WEB_CAMS_MODEL_ID = -62221L
    }
}
