/*
 * Shows one live request as a row, inflating its layout into itself. Setters fill the date, name
 * and status texts. setStatus maps each RequestStatus to a string and a color resource.
 * setColorStatus then tints the status image's background by changing the color of whichever
 * drawable type it finds.
 */
package app.liverequest

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.taxonomy.RequestStatus

import org.koin.core.Koin
import org.koin.core.KoinComponent

class RequestItemView(context: Context) : ConstraintLayout(context, null, 0), KoinComponent {

    /**
     * Dependencies come from the app-wide Koin context rather than a scoped one, so Koin must
     * already be running when this view resolves anything.
     */
    override fun getKoin(): Koin = org.koin.core.context.GlobalContext.get().koin

    /**
     * This block must stay above the view properties because Kotlin runs initializers in
     * declaration order. If it moved below them, the findViewById calls would run before the
     * layout exists.
     */
    init {
        inflate(context, R.layout.live_request_user_request_item, this)
    }

    private val statusImage: AppCompatImageView = findViewById(R.id.image_status)
    private val statusText: TextView = findViewById(R.id.text_status)
    private val dateText: TextView = findViewById(R.id.text_date)
    private val nameText: TextView = findViewById(R.id.text_name)

    fun setDate(text: CharSequence) {
        dateText.text = text
    }

    fun setName(text: CharSequence) {
        nameText.text = text
    }

    fun setStatus(status: RequestStatus) {
        // Each status sets its string and tints the status image, so a reused row never keeps
        // the color of the status it showed before.
        when (status) {
            RequestStatus.AR -> {
                statusText.setText(R.string.my_liverequest_status_AR)
                setColorStatus(R.color.status_blue)
            }
            RequestStatus.DL -> {
                statusText.setText(R.string.my_liverequest_status_DL)
                setColorStatus(R.color.red)
            }
            RequestStatus.TN -> {
                statusText.setText(R.string.my_liverequest_status_TN)
                setColorStatus(R.color.status_green)
            }
            RequestStatus.EA -> {
                statusText.setText(R.string.my_liverequest_status_EA)
                setColorStatus(R.color.status_orange)
            }
            RequestStatus.EC -> {
                statusText.setText(R.string.my_liverequest_status_EC)
                setColorStatus(R.color.status_blue_green)
            }
            RequestStatus.AV -> {
                statusText.setText(R.string.my_liverequest_status_AV)
                setColorStatus(R.color.status_orange)
            }
            RequestStatus.RE -> {
                statusText.setText(R.string.my_liverequest_status_RE)
                setColorStatus(R.color.status_green)
            }
        }
    }

    /**
     * Only the status image's background drawable is recolored; the image content itself is left
     * as it is.
     */
    private fun setColorStatus(@ColorRes colorResId: Int) {
        val background = statusImage.background
        // The color is resolved against the view's theme, so theme-dependent color resources come
        // out the same as in the layout.
        val color = ResourcesCompat.getColor(context.resources, colorResId, context.theme)
        // Cast and set the new color to the drawable, depending of its type
        when (background) {
            is ShapeDrawable -> background.paint.color = color
            is GradientDrawable -> {
                // On devices below Lollipop a GradientDrawable background keeps whatever color it
                // already had. Background types other than the three handled here are never
                // recolored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    background.setColor(color)
                }
            }
            is ColorDrawable -> background.color = color
        }
    }
}
