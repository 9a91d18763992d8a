/*
 * Builders for the profile hub list: each creates a new model, runs modelInitializer on it, then
 * adds it to the receiving controller, so a model carries only what its block sets. The setters
 * forward one value each, to a model field or its Java setter, with no checks, and null listeners
 * or pictures are stored as given.
 */
package app.profile.dispatch

import android.view.View
import app.ui.models.Margin32Model
import app.ui.models.TooltipCardModel2
import com.airbnb.epoxy.EpoxyController

/**
 * The Epoxy DSL of the profile hub rows: each function adds one model, set up by modelInitializer,
 * to the controller. The setters below write the models' own fields.
 */
inline fun EpoxyController.profileDispatchHeader(modelInitializer: ProfileDispatchHeaderModel.() -> Unit) {
    // The block runs before addTo, so everything it sets is in place when the controller takes the
    // model.
    ProfileDispatchHeaderModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.profileDispatchItem(modelInitializer: ProfileDispatchItemModel.() -> Unit) {
    ProfileDispatchItemModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.profileDispatchAllTripsButton(modelInitializer: ProfileDispatchAllTripsButtonModel.() -> Unit) {
    ProfileDispatchAllTripsButtonModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.profileDispatchLogoutButton(modelInitializer: ProfileDispatchLogoutButtonModel.() -> Unit) {
    ProfileDispatchLogoutButtonModel().apply { modelInitializer() }.addTo(this)
}

fun ProfileDispatchHeaderModel.userPicture(userPicture: String?) {
    userPicture_String = userPicture
}

fun ProfileDispatchHeaderModel.showEditText(showEditText: Boolean) {
    showEditText_Boolean = showEditText
}

fun ProfileDispatchHeaderModel.clickListener(clickListener: View.OnClickListener?) {
    clickListener_OnClickListener = clickListener
}

fun ProfileDispatchItemModel.title(title: CharSequence) {
    setTitle(title)
}

fun ProfileDispatchItemModel.description(description: CharSequence) {
    setDescription(description)
}

/**
 * There is no range check: zero or negative counts are stored unchanged.
 */
fun ProfileDispatchItemModel.notificationsCount(notificationsCount: Int) {
    this.notificationsCount = notificationsCount
}

fun ProfileDispatchItemModel.disableView(disableView: Boolean) {
    this.disableView = disableView
}

fun ProfileDispatchItemModel.clickListener(clickListener: View.OnClickListener?) {
    this.clickListener = clickListener
}

fun ProfileDispatchAllTripsButtonModel.clickListener(clickListener: View.OnClickListener?) {
    clickListener_OnClickListener = clickListener
}

fun ProfileDispatchLogoutButtonModel.clickListener(clickListener: View.OnClickListener?) {
    this.clickListener = clickListener
}

/**
 * The same builder pattern, applied to shared row models.
 */
inline fun EpoxyController.margin32(modelInitializer: Margin32Model.() -> Unit) {
    Margin32Model().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.tooltipCardWithTitle(modelInitializer: TooltipCardModel2.() -> Unit) {
    TooltipCardModel2().apply { modelInitializer() }.addTo(this)
}

/**
 * Takes a string resource id, forwarded to the model's setter rather than resolved here.
 */
fun TooltipCardModel2.titleTextRes(textRes: Int) {
    setTitleTextRes(textRes)
}

fun TooltipCardModel2.textContentRes(textRes: Int) {
    setTextContentRes(textRes)
}

fun TooltipCardModel2.buttonTextRes(textRes: Int) {
    setButtonTextRes(textRes)
}

/**
 * The card's button listener; unlike the text setters above, it writes the field directly.
 */
fun TooltipCardModel2.buttonClickListener(buttonClickListener: View.OnClickListener?) {
    this.buttonClickListener = buttonClickListener
}
