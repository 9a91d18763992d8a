package app.ui.components.carousel

import app.ui.models.Margin8Model
import com.airbnb.epoxy.EpoxyModel

/**
 * What every horizontal carousel shows before its own items.
 */
object CarouselDefaults {

    /**
     * A leading margin, built anew for each carousel, so that no model is shared by two of them.
     */
    val leadingModels: List<EpoxyModel<*>>
        get() = listOf(Margin8Model().id("carousel leading margin"))
}
