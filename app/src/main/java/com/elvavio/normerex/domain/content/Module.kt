package com.elvavio.normerex.domain.content

import app.paragraph.mapping.BlockMapper
import app.paragraph.mapping.ParagraphMapper
import com.elvavio.normerex.domain.content.ski.skilift.SkiLiftRepository
import com.elvavio.normerex.domain.content.ski.skitrack.SkiTrackRepository
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The content clients and repositories of part DATA. ContentApiClient maps paragraphs through the
 * BlockMapper registered by the paragraph mapping (ParagraphMapper).
 */
val contentModule = module {
  single { ParagraphMapper(get(), get(), get(), get()) } bind BlockMapper::class
  single { ContentApiClient(get(), get(), get(), get(), get<BlockMapper>(), get(), get(), get()) }
  single { SkiLiftRepository(get(), get(), get(), get()) }
  single { SkiTrackRepository(get(), get(), get(), get()) }
}
