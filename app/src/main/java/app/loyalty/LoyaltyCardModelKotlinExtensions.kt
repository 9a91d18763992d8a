/*
 * Wraps seven existing row models in builder functions named for the loyalty card screen, so a
 * controller adds each in one block; the extension setters give those models named properties that
 * forward to their own setters or fields.
 */
package app.loyalty

import android.view.View
import app.profileedit.AvatarEditModel
import app.ui.models.ButtonTurquoiseRowModel
import app.ui.models.ErrorParagraphModel
import app.ui.models.LoadingRowModel
import app.ui.models.Margin16Model
import app.ui.models.SectionTitleModel
import com.airbnb.epoxy.EpoxyController
import com.elvavio.normerex.domain.model.user.LoyaltyStatus

/**
 * The Epoxy DSL of the loyalty card rows: each function adds one model, set up by
 * modelInitializer, to the controller. The setters below write the models' own fields.
 */
inline fun EpoxyController.textRow(modelInitializer: LoadingRowModel.() -> Unit) {
    // textRow builds a LoadingRowModel, so it renders whatever that model draws.
    LoadingRowModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.avatarBigRow(modelInitializer: AvatarEditModel.() -> Unit) {
    AvatarEditModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.paragraphRow(modelInitializer: ErrorParagraphModel.() -> Unit) {
    ErrorParagraphModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.buttonRow(modelInitializer: ButtonTurquoiseRowModel.() -> Unit) {
    ButtonTurquoiseRowModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.sectionTitleRow(modelInitializer: SectionTitleModel.() -> Unit) {
    SectionTitleModel().apply { modelInitializer() }.addTo(this)
}

/**
 * spaceRow adds a Margin16Model, a fixed spacer.
 */
inline fun EpoxyController.spaceRow(modelInitializer: Margin16Model.() -> Unit) {
    Margin16Model().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.loyaltyCardItemRow(modelInitializer: LoyaltyCardItemModel.() -> Unit) {
    LoyaltyCardItemModel().apply { modelInitializer() }.addTo(this)
}

/**
 * Writes the field directly; null is accepted.
 */
fun AvatarEditModel.userPicture(userPicture: String?) {
    this.userPicture = userPicture
}

fun ErrorParagraphModel.textContent(textContent: CharSequence) {
    setTextContent(textContent)
}

fun ErrorParagraphModel.textContentRes(textContentRes: Int) {
    // Unlike textContent(CharSequence), which goes through setTextContent, this sets bit 1 of
    // attributesSet itself before storing the resource id.
    attributesSet.set(1)
    textContent.setValue(textContentRes)
}

fun ButtonTurquoiseRowModel.title(titleRes: Int) {
    setTitleRes(titleRes)
}

/**
 * A null listener is accepted and stored as is.
 */
fun ButtonTurquoiseRowModel.clickListener(clickListener: View.OnClickListener?) {
    this.clickListener = clickListener
}

/**
 * Forwards a string resource id to the model's title(Int).
 */
fun SectionTitleModel.titleRes(titleRes: Int) {
    title(titleRes)
}

/**
 * The three LoyaltyCardItemModel setters each forward one value to the model's own setter.
 */
fun LoyaltyCardItemModel.name(name: CharSequence) {
    setName(name)
}

fun LoyaltyCardItemModel.gmNumber(gmNumber: CharSequence) {
    setGmNumber(gmNumber)
}

fun LoyaltyCardItemModel.loyaltyStatus(loyaltyStatus: LoyaltyStatus) {
    setLoyaltyStatus(loyaltyStatus)
}
