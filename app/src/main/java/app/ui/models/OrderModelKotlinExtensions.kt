package app.ui.models

import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyController

/**
 * Adds a counter row built by modelInitializer to the controller.
 */
inline fun EpoxyController.orderNumberedItem(modelInitializer: OrderNumberedItemModel.() -> Unit) {
    OrderNumberedItemModel().apply { modelInitializer() }.addTo(this)
}

/**
 * Adds a button row built by modelInitializer to the controller.
 */
inline fun EpoxyController.buttonRow(modelInitializer: ButtonRowModelBuilder.() -> Unit) {
    ButtonRowModel().apply { modelInitializer() }.addTo(this)
}

/**
 * Adds a 16dp spacer built by modelInitializer to the controller.
 */
inline fun EpoxyController.margin(modelInitializer: StringIdBuilder.() -> Unit) {
    Margin16Model().apply { modelInitializer() }.addTo(this)
}

/** The row's name, which is also its id. */
fun OrderNumberedItemModel.nameText(name: CharSequence) = setNameText(name)

fun OrderNumberedItemModel.nameRes(@StringRes nameRes: Int) = name(nameRes)

fun OrderNumberedItemModel.isBig(isBig: Boolean) = big(isBig)

/** A title keyed by the string resource it shows. */
fun TitleModelBuilder.id(@StringRes id: Int) = id(id.toString())

fun LoadingRowModelBuilder.idSequence(key: CharSequence) = id(key)
