package app.profileedit

import android.graphics.Bitmap
import android.view.View
import app.ui.models.ButtonTurquoiseRowModel
import app.ui.models.EditParameterModel
import app.ui.models.ErrorParagraphModel
import app.ui.models.LoadingRowModel
import app.ui.models.SectionTitleModel
import com.airbnb.epoxy.EpoxyController

/**
 * The Epoxy DSL of the profile edit rows: each function adds one model, set up by
 * modelInitializer, to the controller. The setters below write the models' own fields.
 */
inline fun EpoxyController.spinnerRow(modelInitializer: LoadingRowModel.() -> Unit) {
    LoadingRowModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.avatarEdit(modelInitializer: AvatarEditModel.() -> Unit) {
    AvatarEditModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.paragraph(modelInitializer: ErrorParagraphModel.() -> Unit) {
    ErrorParagraphModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.sectionTitle(modelInitializer: SectionTitleModel.() -> Unit) {
    SectionTitleModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.editParameter(modelInitializer: EditParameterModel.() -> Unit) {
    EditParameterModel().apply { modelInitializer() }.addTo(this)
}

inline fun EpoxyController.buttonTurquoiseRow(modelInitializer: ButtonTurquoiseRowModel.() -> Unit) {
    ButtonTurquoiseRowModel().apply { modelInitializer() }.addTo(this)
}

fun AvatarEditModel.userPicture(userPicture: String?) {
    this.userPicture = userPicture
}

fun AvatarEditModel.clickListener(clickListener: View.OnClickListener?) {
    this.clickListener = clickListener
}

fun ErrorParagraphModel.textContent(textContent: CharSequence) {
    setTextContent(textContent)
}

fun ErrorParagraphModel.textColor(textColor: Int) {
    textColor_Int = textColor
}

fun SectionTitleModel.titleRes(titleRes: Int) {
    title(titleRes)
}

fun EditParameterModel.editMode(editMode: Int) {
    this.editMode = editMode
}

fun EditParameterModel.onChange(onChange: (String) -> Unit) {
    this.onChange = onChange
}

fun ButtonTurquoiseRowModel.titleRes(titleRes: Int) {
    setTitleRes(titleRes)
}

fun ButtonTurquoiseRowModel.clickListener(clickListener: View.OnClickListener?) {
    this.clickListener = clickListener
}

/**
 * The bitmap scaled so that its longer side is at most maxSide pixels, keeping its ratio; a
 * smaller bitmap is returned as it is.
 */
fun Bitmap.scaleDown(maxSide: Int): Bitmap {
    val ratio = maxSide.toFloat() / maxOf(width, height)
    if (ratio >= 1f) return this
    return Bitmap.createScaledBitmap(this, (width * ratio).toInt(), (height * ratio).toInt(), true)
}
