package com.elvavio.normerex

import com.airbnb.epoxy.EpoxyAsyncUtil
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/**
 * Stops Koin once the epoxy thread has built the models it was asked for: they read Koin, and a
 * build that finds it stopped kills that thread, which every later test of the JVM shares.
 */
fun stopKoinAfterTheModelBuilds() {
    shadowOf(EpoxyAsyncUtil.getAsyncBackgroundHandler().looper).idle()
    stopKoin()
}
