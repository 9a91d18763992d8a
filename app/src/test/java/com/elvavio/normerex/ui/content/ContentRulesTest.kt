/*
 * Checks two content rules without any screen: how the GO team loader filters members by category,
 * and what the service detail mapper yields for a service it cannot find.
 */
package com.elvavio.normerex.ui.content

import app.dratelix.DrateLixLoader
import app.network.client.Failure
import app.network.client.Resource
import com.elvavio.normerex.domain.content.ServiceDetailMapper
import com.elvavio.normerex.domain.model.content.DrameRex
import io.reactivex.schedulers.Schedulers
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The rules the content screens rest on: the GO team category filter and the unknown service. */
@RunWith(RobolectricTestRunner::class)
class ContentRulesTest {
    private val app = ContentTestKoin()

    @Before
    fun start() = app.start()

    @After
    fun stop() = app.stop()

    @Test
    fun goTeamWithoutFilterKeepsAllAndAnotherCategoryKeepsNone() {
        app.populate("101")
        val loader = GlobalContext.get().koin.get<DrateLixLoader>()
        // Runs the load on a new thread and takes its first emission, cast to Resource.Success, so
        // an error emitted first fails with a ClassCastException.
        fun team(filter: Int) = (loader.loadFilteredGoTeams("101", filter).subscribeOn(Schedulers.newThread()).blockingFirst() as Resource.Success).data.team.map { it.firstName }

        assertEquals(listOf("Ana", "Leo"), team(-1))
        // A category number made from a name's hash, held by no member, yields an empty team,
        // while -1 keeps both members.
        assertEquals(emptyList<String>(), team(abs("ski".hashCode())))
    }

    @Test
    fun aServiceMissingFromThePracticalInfoIsAnError() {
        val result = ServiceDetailMapper("none").apply(Resource.Success(null as DrameRex?))
        assertTrue((result as Resource.Error).error is Failure.Internal)
    }
}
