/*
 * Koin module of the CMS content layer: each single is built lazily once per container and then
 * shared, and each get() is filled with the registered definition of that constructor parameter's
 * type, so the order of definitions here does not matter.
 */
package com.elvavio.normerex.domain.content

import app.dratelix.DrateLixRepository
import app.paragraph.mapping.BlockMapper
import app.paragraph.mapping.ParagraphMapper
import com.elvavio.normerex.domain.content.activitycard.ActivityCardApiClient
import com.elvavio.normerex.domain.content.activitycard.ActivityCardRepository
import com.elvavio.normerex.domain.content.home.HomeApiClient
import com.elvavio.normerex.domain.content.ordermenu.OrderMenuApiClient
import com.elvavio.normerex.domain.content.rubric.ContentRubricRepository
import com.elvavio.normerex.domain.content.ordermenu.OrderMenuRepository
import com.elvavio.normerex.domain.content.orderproduct.OrderProductApiClient
import com.elvavio.normerex.domain.content.orderproduct.OrderProductRepository
import com.elvavio.normerex.domain.content.ski.skilift.SkiLiftRepository
import com.elvavio.normerex.domain.content.ski.skitrack.SkiTrackRepository
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The content clients and repositories. ContentApiClient maps paragraphs through the
 * BlockMapper registered by the paragraph mapping (ParagraphMapper).
 */
val contentModule = module {
  // bind also registers this one ParagraphMapper under BlockMapper, so each get<BlockMapper>()
  // below returns this same instance.
  single { ParagraphMapper(get(), get(), get(), get()) } bind BlockMapper::class
  // The fifth argument is requested as BlockMapper, the type under which the ParagraphMapper is
  // bound.
  single { ContentApiClient(get(), get(), get(), get(), get<BlockMapper>(), get(), get(), get()) }
  single { SkiLiftRepository(get(), get(), get(), get()) }
  single { SkiTrackRepository(get(), get(), get(), get()) }
  single { HomeApiClient(get(), get(), get(), get(), get<BlockMapper>(), get(), get()) }
  single { ActivityCardApiClient(get(), get(), get(), get(), get<BlockMapper>(), get(), get()) }
  single { OrderMenuApiClient(get(), get(), get(), get(), get<BlockMapper>(), get(), get()) }
  single { OrderProductApiClient(get(), get(), get(), get(), get<BlockMapper>(), get(), get()) }
  single { DrateLixRepository(get(), get(), get(), get(), get(), get(), get(), get()) }
  single { OrderProductRepository(get(), get(), get(), get(), get(), get()) }
  single { OrderMenuRepository(get(), get(), get(), get(), get(), get(), get(), get()) }
  single { ActivityCardRepository(get(), get(), get(), get(), get(), get(), get(), get()) }
  // Seventeen dependencies, each resolved by its parameter type; a type with no definition fails
  // when this repository is first requested, not when the module loads.
  single { ContentRepository(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
  single { ContentUpdater(get()) }
  single { ContentRubricRepository(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
