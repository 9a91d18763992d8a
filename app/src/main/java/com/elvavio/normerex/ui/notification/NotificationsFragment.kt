/*
 * Shows notifications as an Epoxy list built from NotificationsViewModel state. A loading row
 * appears while the request is Loading. Each loaded notification becomes one item, and its subtype
 * decides which click listener it gets. Every resume clears the badge count and asks the view
 * model's refresher to refresh, which is how the list gets reloaded. onCreateView connects the
 * recycler view to the controller.
 */
package com.elvavio.normerex.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.notifications.models.NotificationClickListener
import app.notifications.models.StoryClickListener
import app.notifications.models.notificationItemModel_
import app.ui.base.EpoxyListFragment
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.notification.Notification
import app.ui.models.loadingRow
import com.elvavio.normerex.ui.core.MvRxEpoxyController

class NotificationsFragment : EpoxyListFragment() {

    override val viewModel: NotificationsViewModel by fragmentViewModel()

    companion object {
        private val initialIndex = 0
    }

    /**
     * This runs on every return to the screen, not only the first, so the badge is reset and a
     * refresh is asked for each time.
     */
    override fun onResume() {
        super.onResume()

        with(viewModel) {
            preferences.setBadgeCount(0)
            notificationController.refresh()
        }
    }

    override fun epoxyController(): MvRxEpoxyController =
        simpleController(
            viewModel
        ) { data ->
            if (data.notifications is Loading) {
                loadingRow {
                    id("Loading Detail")
                }
            }
            // The invoke call yields null when no list has arrived, so no items are added then.
            data.notifications()?.forEach {
                notificationItemModel_ {
                    // Epoxy tells models apart by id, so notification ids should be unique within
                    // the list.
                    id(it.id)
                    item(it)
                    initialIndex
                    // the first argument selects the click action
                    when (it) {
                        is Notification.Cms -> {
                            // Each subtype passes its own code: 0 for Cms, 1 for Reminder, 2 for
                            // Invitation, 3 for SpaReminderShopProduct, 4 for
                            // SpaReminderRetryProposal and 5 for RoomReady.
                            viewClickListener(NotificationClickListener(0, this@NotificationsFragment, it))
                        }
                        is Notification.Reminder -> {
                            viewClickListener(NotificationClickListener(1, this@NotificationsFragment, it))
                        }
                        is Notification.Invitation -> {
                            viewClickListener(NotificationClickListener(2, this@NotificationsFragment, it))
                        }
                        is Notification.Story -> {
                            // Story items get a listener that receives only the fragment, not the
                            // notification. Subtypes that reach the else branch get no click
                            // listener at all.
                            viewClickListener(StoryClickListener(this@NotificationsFragment))
                        }
                        is Notification.SpaReminderShopProduct -> {
                            viewClickListener(NotificationClickListener(3, this@NotificationsFragment, it))
                        }
                        is Notification.SpaReminderRetryProposal -> {
                            viewClickListener(NotificationClickListener(4, this@NotificationsFragment, it))
                        }
                        is Notification.RoomReady -> {
                            viewClickListener(NotificationClickListener(5, this@NotificationsFragment, it))
                        }

                        else -> null
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_notification, container, false)
        // recyclerView must be assigned before it is used on the next line. The layout has to hold
        // an EpoxyRecyclerView with this id, or the cast fails.
        recyclerView = view.findViewById(R.id.dispatch_profile_recycler_view) as EpoxyRecyclerView

        recyclerView.setController(epoxyController)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
