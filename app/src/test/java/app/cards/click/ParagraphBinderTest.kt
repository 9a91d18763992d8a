/*
 * Builds rows through bindParagraphList inside a real EpoxyController and checks the models
 * produced for two paragraphs: a wish-list block list and a map location. The view model only
 * needs a navigator, given as a proxy whose methods all return null. A build is requested and the
 * main looper is idled under Robolectric before the adapter's models are read. The map row is then
 * bound to a real view.
 */
package app.cards.click

import android.os.Looper
import android.widget.FrameLayout
import app.analytics.tracking.AnalyticsTracker
import app.map.markers.MapLocationModel
import app.normerex.home.blocks.WishListBlockModel
import app.ui.base.BaseViewModel
import app.ui.models.ParagraphTitleModel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.MvRxState
import com.elvavio.normerex.domain.model.MapInfo
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.content.TaxoRef
import com.elvavio.normerex.domain.model.paragraph.Block
import com.elvavio.normerex.domain.model.paragraph.BlockTypes
import com.elvavio.normerex.domain.model.paragraph.Paragraph
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A screen's controller binds its paragraphs through bindParagraphList: a block list becomes its
 * title and carousel, a map paragraph its title and map row.
 */
@RunWith(RobolectricTestRunner::class)
class ParagraphBinderTest {

    /**
     * resortId has a default, so ScreenState() needs no arguments when the view model is created.
     */
    data class ScreenState(val resortId: String = "resort-1") : MvRxState

    class ScreenViewModel(navigator: AnalyticsTracker) : BaseViewModel<ScreenState>(ScreenState(), navigator)

    @Test
    fun blockListAndMapParagraphsBecomeTheirRows() {
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker
        val viewModel = ScreenViewModel(navigator)
        val wish = Block.WishList("block-1", ContentType.HOME, true, null, true, null, "Spa", "spa")
        val map = Paragraph.MapLoc("map-1", "Spa", "", null, null, 45.9, 6.8, TaxoRef("1", "en", "poi"))
        val mapInfo = MapInfo(45.9, 6.8, 6.7, 46.0, 6.9, 45.8, null)
        val paragraphs = listOf(Paragraph.ContentListBlock("list-1", "Your wishes", BlockTypes.WISH_LIST, listOf(wish)), map)
        val controller = object : EpoxyController() {
            // Called from buildModels, so the models it adds belong to this build. mapInfo is
            // passed by name.
            override fun buildModels() = bindParagraphList(paragraphs, "resort-1", viewModel, mapInfo = mapInfo)
        }

        controller.requestModelBuild()
        /**
         * Idling the main looper lets any build posted to it run before the models are read.
         */
        shadowOf(Looper.getMainLooper()).idle()

        val models = controller.adapter.copyOfModels
        /**
         * There are four rows in order. Each paragraph is preceded by its title row, the block
         * list gives one carousel, and the map paragraph gives one MapLocationModel.
         */
        assertEquals(listOf(ParagraphTitleModel::class.java, CarouselModel_::class.java, ParagraphTitleModel::class.java, MapLocationModel::class.java), models.map { it.javaClass })
        /**
         * Inside the carousel the wish block sits at index 1, so one other model comes before it.
         */
        assertEquals(WishListBlockModel::class.java, (models[1] as CarouselModel_).models()!![1].javaClass)
        val mapRow = models[3] as MapLocationModel
        assertEquals(map to mapInfo, mapRow.mapLoc to mapRow.mapInfo)
        /**
         * Binding to a view from buildView runs the row's bind code with the location and map
         * bounds, so an exception there fails the test.
         */
        mapRow.bind(mapRow.buildView(FrameLayout(RuntimeEnvironment.getApplication())))
    }
}
