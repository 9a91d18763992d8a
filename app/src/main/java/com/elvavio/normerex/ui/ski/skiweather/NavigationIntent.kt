/*
 * Names which ski weather destination to open: web cams or weather.
 */
package com.elvavio.normerex.ui.ski.skiweather

enum class NavigationIntent {
    WEB_CAMS,
    WEATHER
}
