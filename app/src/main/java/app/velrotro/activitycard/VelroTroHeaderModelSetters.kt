package app.velrotro.activitycard

import android.view.View
import com.elvavio.normerex.domain.model.ImageSvg
import com.elvavio.normerex.domain.model.content.ColorValue

/**
 * The setters of the header model that the fragment calls and the model lacks: each writes the
 * model's own field, and buttonMode marks its required attribute as set.
 */
fun VelroTroHeaderModel.icon(icon: ImageSvg?): VelroTroHeaderModel {
    image_ImageSvg = icon
    return this
}

fun VelroTroHeaderModel.color(color: ColorValue?): VelroTroHeaderModel {
    color_ColorValue = color
    return this
}

fun VelroTroHeaderModel.buttonMode(buttonMode: VelroTroActivityCardHeaderView.ButtonMode): VelroTroHeaderModel {
    assignedFlags.set(3)
    this.buttonMode = buttonMode
    return this
}

fun VelroTroHeaderModel.buttonClickListener(clickListener: View.OnClickListener?): VelroTroHeaderModel {
    bookClickListener_OnClickListener = clickListener
    return this
}
