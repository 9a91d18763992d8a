/*
 * Fills the seminar header inflated from seminar_detail_header with background and logo images and
 * a title, and wires a back button and a pair of see-all-events targets.
 */
package app.seminar.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.loadBackgroundImage
import app.loadLogoImage
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image
import android.widget.ImageView
import android.widget.TextView

@SuppressLint("ViewConstructor")
internal class SeminarDetailHeaderView(context: Context) : ConstraintLayout(context, null, 0) {
    init {
        View.inflate(context, R.layout.seminar_detail_header, this)
        // Back runs the host Activity's onBackPressed; if the context is not an Activity, the cast
        // yields null and the tap does nothing.
        findViewById<View>(R.id.seminarDetailBackBtn).setOnClickListener { (context as? Activity)?.onBackPressed() }
    }

    fun setBackGroundImage(image: Image?) {
        // A null image loads nothing and leaves what the view already shows.
        image?.loadBackgroundImage(findViewById<ImageView>(R.id.seminarDetailBackgroundImg))
    }

    fun setTitle(title: CharSequence) {
        findViewById<TextView>(R.id.seminarDetailTitle).text = title
    }

    fun setLogoImage(image: Image?) {
        image.loadLogoImage(findViewById<ImageView>(R.id.seminarDetailResortLogo), true)
    }

    fun setSeeAllMyEventsClickListener(onClickListener: OnClickListener?) {
        // The label and its arrow share one listener, so either one responds; passing null clears
        // both.
        findViewById<View>(R.id.seminarDetailSeeAllMyEvents).setOnClickListener(onClickListener)
        findViewById<View>(R.id.seminarDetailSeeAllMyEventsArrow).setOnClickListener(onClickListener)
    }
}
