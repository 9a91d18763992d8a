package com.elvavio.normerex.ui.home

import com.elvavio.normerex.domain.content.home.ContentHomeRepository
import org.koin.dsl.module

/**
 * What the resort home reads besides the content, trip, activities and ixdatec modules: its home
 * content repository.
 */
val homeModule = module {
    single { ContentHomeRepository(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
