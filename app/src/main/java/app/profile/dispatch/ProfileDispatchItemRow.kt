/*
 * Profile menu row built from an inflated layout: setters fill the title, description and
 * notification badge, and the click listener goes on the whole row. disabledOverlay is public so
 * callers can show or hide it; this class never changes its visibility.
 */
package app.profile.dispatch

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvavio.normerex.R

class ProfileDispatchItemRow(context: Context) : ConstraintLayout(context, null, 0) {

    private val titleView: TextView
    private val descriptionView: TextView
    private val notificationsCountView: TextView
    @JvmField
    val disabledOverlay: View

    init {
        inflate(context, R.layout.profile_dispatch_item_row, this)
        titleView = findViewById(R.id.dispatch_item_title)
        descriptionView = findViewById(R.id.dispatch_item_description)
        notificationsCountView = findViewById(R.id.dispatch_item_notifications_count)
        val buttonView: ImageView = findViewById(R.id.dispatch_item_button)
        disabledOverlay = findViewById(R.id.disabled_overlay)
    }

    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    fun setDescription(description: CharSequence) {
        descriptionView.text = description
    }

    /**
     * Zero or negative counts hide the badge with GONE, freeing its space; for example 3 shows
     * "3", while 0 hides it.
     */
    fun setNotificationsCount(count: Int) {
        if (count > 0) {
            notificationsCountView.visibility = View.VISIBLE
            notificationsCountView.text = count.toString()
        } else {
            notificationsCountView.visibility = View.GONE
        }
    }

    fun setTitle(title: CharSequence) {
        titleView.text = title
    }
}
