/*
 * Top-level UI helpers with no shared state beyond two colour filters and a one-item Epoxy margin
 * list, each created once and reused by every caller. The functions are independent of each other:
 * an error toast, keyboard hiding, group click binding, a placeholder image and dp-to-pixel
 * conversion.
 */
package app.navigation2

import android.content.Context
import android.content.res.Resources
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import app.ui.models.Margin8Model
import com.airbnb.epoxy.EpoxyModel
import com.elvavio.normerex.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.math.roundToInt

val greyscaleFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })

val identityFilter = ColorMatrixColorFilter(ColorMatrix())

fun showErrorToast(context: Context) {
    // The toast is built inside fromCallable and subscribed on the main-thread scheduler, so it is
    // shown on the UI thread even when this is called from a background thread.
    Observable.fromCallable {
        Toast.makeText(context, R.string.error_app, Toast.LENGTH_LONG).show()
    }.subscribeOn(AndroidSchedulers.mainThread()).subscribe()
}

fun hideKeyboard(context: Context, view: View) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
    referencedIds.forEach { id ->
        rootView.findViewById<View>(id).setOnClickListener(listener)
    }
}

val marginModels: List<EpoxyModel<*>> = listOf(Margin8Model().apply { id("margin") })

fun ImageView.setPlaceHolderImage() {
    setImageResource(R.drawable.background_splashscreen)
}

/**
 * Uses the system display density, e.g. 3 dp at density 1.5 gives 4.5, which roundToInt rounds up
 * to 5.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
