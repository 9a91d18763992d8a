package com.elvavio.normerex.ui.map

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.withState
import com.elvavio.normerex.ui.story.StoryTestKoin
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The resort map opens on the resort's map info with its points of interest, from the
 * stand-in server through ResortRepository and ContentRepository (the map itself can't render
 * under Robolectric).
 */
@RunWith(RobolectricTestRunner::class)
class MapFragmentTest {
    private val app = StoryTestKoin()

    @Before
    fun start() {
        app.start()
        // the map's repositories read Room, which refuses the main thread
        RxJavaPlugins.setIoSchedulerHandler(null)
    }

    @After
    fun stop() = app.stop()

    @Test
    fun mapShowsTheResortAndItsPois() {
        val fragment = MapFragment().apply { arguments = Bundle().apply { putParcelable(MvRx.KEY_ARG, MapArgs("PINE")) } }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        app.settle()

        withState(fragment.viewModel) { state ->
            assertEquals(45.0 to 6.0, state.info()!!.let { it.latitude to it.longitude })
            assertEquals(listOf("Reception", "Ski rental"), state.pois()!!.map { it.title })
        }
    }

    /** The POI filter rules the map search rests on: by text in title or description (any case), by POI ids. */
    @Test
    fun poiFiltersKeepOnlyMatchingPois() {
        val repository = org.koin.core.context.GlobalContext.get().koin.get<com.elvavio.normerex.domain.content.ContentRepository>()
        fun titles(filter: com.elvavio.normerex.domain.model.MapFilter) = repository.getPoi("PINE", filter)
            .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
            .filter { it is app.network.client.Resource.Success }.blockingFirst()
            .let { (it as app.network.client.Resource.Success).data.map { poi -> poi.title } }

        assertEquals(listOf("Reception"), titles(com.elvavio.normerex.domain.model.PoiTextFilter("RECEP")))
        assertEquals(listOf("Reception", "Ski rental"), titles(com.elvavio.normerex.domain.model.PoiTextFilter("short description")))
        assertEquals(emptyList<String>(), titles(com.elvavio.normerex.domain.model.PoiTextFilter("spa")))
        assertEquals(listOf("Reception"), titles(com.elvavio.normerex.domain.model.PoiMapFilter(listOf("10127"))))
        assertEquals(emptyList<String>(), titles(com.elvavio.normerex.domain.model.PoiMapFilter(listOf("10128"))))
    }
}
