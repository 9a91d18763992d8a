/*
 * Builds the app toolbar by choosing one of three layouts from styled attributes, then wiring a
 * back button, a title and an optional avatar with a notification badge. Attributes are read from
 * AppStyleables.toolbarAttrs by index: 0 hides the back button, 1 sets the title, 2 selects the
 * transparent layout and 3 the transparent dark-icon one. The back button starts with
 * ToolbarNavigationClickListener, and setOnBackListener replaces it with a handler that runs the
 * caller's action and then navigates up. Avatar calls do nothing when the chosen layout has no
 * avatar_view.
 */
package com.elvavio.normerex.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import app.client.shared.base.AppStyleables
import app.ui.models.ToolbarNavigationClickListener
import com.elvavio.normerex.R

class AppToolbar(context: Context, attrs: AttributeSet?) :
    Toolbar(context, attrs, 0) {
    private lateinit var titleView: TextView
    /**
     * Nullable because findViewById gives null when the inflated layout has no avatar_view; every
     * avatar method uses a safe call.
     */
    private var avatarView: AvatarWithBadge? = null
    private lateinit var backImageView: ImageView

    init {
        val attrsArray = context.theme.obtainStyledAttributes(attrs, AppStyleables.toolbarAttrs, 0, 0)
        try {
            val navigationBack = attrsArray.getBoolean(2, false)
            val darkIcons = attrsArray.getBoolean(3, false)
            inflate(
                context, when {
                    darkIcons -> R.layout.toolbar_transparent_darkicons
                    navigationBack -> R.layout.toolbar_transparent
                    else -> R.layout.toolbar
                }, this
            )

            // The !! makes construction fail if the chosen layout lacks back_image_view.
            backImageView = findViewById(R.id.back_image_view)!!
            backImageView.setOnClickListener(ToolbarNavigationClickListener(this, context))

            titleView = findViewById(R.id.toolbar_title)!!

            val title = attrsArray.getString(1)
            if (title != null) {
                titleView.text = title
            }

            avatarView = findViewById(R.id.avatar_view)

            val hideNavigation = attrsArray.getBoolean(0, false)
            if (hideNavigation) {
                backImageView.visibility = View.GONE
            } else {
                backImageView.visibility = View.VISIBLE
            }

        } finally {
            // Recycled in finally so the TypedArray is released even if inflation or a lookup
            // throws.
            attrsArray.recycle()
        }
    }


    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setUserPicture(imageUrl: String?) {
        avatarView?.setUserPicture(imageUrl)
    }

    fun setNotificationsCount(count: Long) {
        avatarView?.setBadge(count)
    }

    fun setOnUserPictureClickListener(onUserPictureClicked: () -> Unit) {
        avatarView?.setOnClickListener(UserPictureClickListener(onUserPictureClicked))
    }

    fun setOnBackListener(onBackAction: () -> Unit) {
        backImageView.setOnClickListener {
            onBackAction()
            // navigateUp runs only after onBackAction returns, and findNavController throws if
            // this view has no navigation controller above it.
            Navigation.findNavController(this).navigateUp()
        }
    }

    class UserPictureClickListener(private val onUserPictureClicked: () -> Unit) :
        View.OnClickListener {
        override fun onClick(view: View) {
            onUserPictureClicked()
        }
    }
}
