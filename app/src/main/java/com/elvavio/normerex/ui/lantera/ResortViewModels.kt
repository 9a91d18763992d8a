package com.elvavio.normerex.ui.lantera

import org.koin.dsl.module

/**
 * The resort screens' view models. MvRx builds them through their companion factories, which take
 * the same dependencies from Koin. The trip selector, resort page and golden question view models
 * join this module as they come into the build.
 */
val resortModule = module {
    factory { (state: LanteRaState) -> LanteRaViewModel(state, get(), get(), get(), get()) }
}
