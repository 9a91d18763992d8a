package app.home

import app.ui.base.MarkdownHeadingPlugin
import io.noties.markwon.Markwon
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Koin definitions of the home screens: the Markwon that the markdown paragraphs inject.
 */
val homeModule = module {
    single<Markwon> { Markwon.builder(androidContext()).usePlugin(MarkdownHeadingPlugin(androidContext())).build() }
}
