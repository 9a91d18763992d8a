/*
 * Renders one notification as a row with a colored type label, its content, a relative age such as
 * "3h" and an action button. The layout is inflated once in the constructor; setItem then chooses
 * the label text and color by notification subtype and rewrites every child, so the same view can
 * be rebound to another notification. The age is computed against the system clock at bind time
 * and does not refresh on its own.
 */
package app.notifications.models

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.notification.Notification
import i.a.a.b.datetime.DateFormatter
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.threeten.bp.Clock
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

class NotificationItemView(context: Context) : ConstraintLayout(context, null, 0), KoinComponent {
    /**
     * Resolved lazily from Koin through the KoinComponent interface on first access.
     */
    private val formatterProvider: DateFormatter by inject()

    private val titleView: TextView
    private val contentView: TextView
    private val timeView: TextView
    private val actionButton: Button

    init {
        // Attaches the notification layout to this view as its parent, so the id lookups below
        // must come after it.
        inflate(context, R.layout.item_notification, this)
        titleView = findViewById(R.id.title)
        contentView = findViewById(R.id.text_content)
        timeView = findViewById(R.id.text_time)
        actionButton = findViewById(R.id.button_view)
    }

    /** Sets the item using a [Notification] to give it type, content, etc */
    fun setItem(item: Notification) {
        // Each branch sets the title, its color, the content, the age and the button visibility,
        // so nothing from an earlier bound notification is left behind; a notification matching
        // none of the branches leaves the row unchanged.
        when (item) {
            is Notification.Cms -> {
                titleView.setText(R.string.notifications_type_cms)
                // Cms and Reminder share the yellow label color; Invitation, both spa reminders
                // and RoomReady use turquoise, and Story uses secondary blue.
                titleView.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.yellowButton,
                        context.theme
                    )
                )
                contentView.text = item.content
                timeView.text = item.sentTimeStamp.formatDuration()
                // Set explicitly in each branch because a RoomReady bind hides the button, and a
                // later bind of this view must show it again.
                actionButton.visibility = View.VISIBLE
            }
            is Notification.Invitation -> {
                titleView.setText(R.string.notifications_type_invitation)
                titleView.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.turquoise,
                        context.theme
                    )
                )
                contentView.text = item.content
                timeView.text = item.sentTimeStamp.formatDuration()
                actionButton.visibility = View.VISIBLE
            }
            is Notification.Reminder -> {
                titleView.setText(R.string.notifications_type_reminder)
                titleView.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.yellowButton,
                        context.theme
                    )
                )
                contentView.text = item.content
                timeView.text = item.sentTimeStamp.formatDuration()
                actionButton.visibility = View.VISIBLE
            }
            is Notification.Story -> {
                titleView.setText(R.string.notifications_type_story)
                titleView.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.secondaryBlue,
                        context.theme
                    )
                )
                contentView.text = item.content
                timeView.text = item.sentTimeStamp.formatDuration()
                actionButton.visibility = View.VISIBLE
            }
            is Notification.SpaReminderShopProduct -> {
                titleView.setText(R.string.notifications_type_spa_reminder_shop_product)
                titleView.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.turquoise,
                        context.theme
                    )
                )
                contentView.text = item.content
                timeView.text = item.sentTimeStamp.formatDuration()
                actionButton.visibility = View.VISIBLE
            }
            is Notification.SpaReminderRetryProposal -> {
                titleView.setText(R.string.notifications_type_spa_reminder_retry_proposal)
                titleView.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.turquoise,
                        context.theme
                    )
                )
                contentView.text = item.content
                timeView.text = item.sentTimeStamp.formatDuration()
                actionButton.visibility = View.VISIBLE
            }
            is Notification.RoomReady -> {
                titleView.setText(R.string.notifications_type_room_ready)
                titleView.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.turquoise,
                        context.theme
                    )
                )
                contentView.text = item.content
                timeView.text = item.sentTimeStamp.formatDuration()
                // RoomReady is the only type shown without an action button; GONE also removes its
                // space from the layout.
                actionButton.visibility = View.GONE
            }
        }
    }

    fun setViewClickListener(clickListener: OnClickListener?) {
        // Passing null removes the listener; setItem never touches it, so it stays across rebinds.
        actionButton.setOnClickListener(clickListener)
    }

    /** Formats the time elapsed since this timestamp as days, hours or minutes */
    private fun ZonedDateTime.formatDuration(): String {
        val clock = Clock.systemDefaultZone()
        val now = ZonedDateTime.ofInstant(clock.instant(), clock.zone)

        val period = Duration.between(this, now)

        // Worked cases: 50 hours gives toDays 2 and the plural day string; 30 hours gives 1 and
        // the singular string; 5 hours 20 minutes gives "5h"; 45 minutes gives "45min"; under one
        // minute gives "0min".
        return if (period.toDays() > 1) {
            period.toDays().toString() + " " + context.getString(R.string.day_plural)
        } else if (period.toDays() > 0)
            // Reached when exactly one whole day has passed; below this, less than a day has
            // elapsed, so the hour and minute modulo operations leave the counts unchanged.
            period.toDays().toString() + " " + context.getString(R.string.day)
        else if (period.toHours() % 24 > 0)
            (period.toHours() % 24).toInt().toString() + "h"
        else
            (period.toMinutes() % 60).toInt().toString() + "min"
    }
}
