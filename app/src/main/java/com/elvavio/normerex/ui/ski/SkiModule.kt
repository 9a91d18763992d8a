package com.elvavio.normerex.ui.ski

import app.cache.AppContextHolder
import com.elvavio.normerex.domain.content.ski.belridor.BelriDorRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Part SKI: the ski map's BelriDorRepository, and what the ski screens need beside contentModule's SkiLiftRepository and
 * SkiTrackRepository (their disk caches read the app context through AppContextHolder).
 */
val skiModule = module {
    single { AppContextHolder(androidContext()) }
    single { BelriDorRepository(get(), get(), get(), get(), get()) }
}
