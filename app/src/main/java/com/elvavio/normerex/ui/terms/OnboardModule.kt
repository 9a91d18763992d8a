package com.elvavio.normerex.ui.terms

import io.noties.markwon.Markwon
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * What the onboarding screens (general terms, login, language chooser) take from Koin beside the
 * network, session and resort modules: the Markdown renderer of the terms rows.
 */
val onboardModule = module {
    single { Markwon.create(androidContext()) }
}
