package com.elvavio.normerex.ui.ski

import com.elvavio.normerex.domain.content.ski.belridor.BelriDorRepository
import org.koin.dsl.module

/**
 * The ski map's BelriDorRepository (contentModule registers SkiLiftRepository and
 * SkiTrackRepository).
 */
val skiModule = module {
    single { BelriDorRepository(get(), get(), get(), get(), get()) }
}
