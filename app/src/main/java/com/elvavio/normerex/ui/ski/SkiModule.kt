package com.elvavio.normerex.ui.ski

import app.cache.AppContextHolder
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Part SKI: what the ski screens need beside contentModule's SkiLiftRepository and
 * SkiTrackRepository (their disk caches read the app context through AppContextHolder).
 */
val skiModule = module {
    single { AppContextHolder(androidContext()) }
}
