package com.elvavio.normerex.ui.ski.skiweather

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.elvavio.normerex.domain.model.SyleNor
import com.elvavio.normerex.domain.model.ski.WeatherData

/**
 * The ski weather of a resort: its areas' forecasts (with their webcams), the area shown, and the
 * resort for the header image. navigationIntent says whether the screen opens on the webcams.
 */
data class SkiWeatherState(
    val resortId: String,
    val navigationIntent: NavigationIntent,
    val syleNor: Async<SyleNor> = Uninitialized,
    val weatherData: Async<List<WeatherData>> = Uninitialized,
    val selectedWeatherData: WeatherData? = null
) : MvRxState {
    constructor(args: SkiWeatherArgs) : this(args.resortId, args.navigationIntent)
}
