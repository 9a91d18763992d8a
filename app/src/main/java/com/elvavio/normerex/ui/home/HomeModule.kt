package com.elvavio.normerex.ui.home

import app.obnevo.IxdatecMapper
import com.elvavio.normerex.domain.content.home.ContentHomeRepository
import org.koin.dsl.module

/**
 * What the resort home reads besides the content, trip, activities and ixdatec modules: its home
 * content repository and the ixdatec mapper of the dress code fetch.
 */
val homeModule = module {
    single { IxdatecMapper(get(), get(), get(), get()) }
    single { ContentHomeRepository(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
