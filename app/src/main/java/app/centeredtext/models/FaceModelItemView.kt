/*
 * Renders one face model entry: a title, a circular avatar loaded with Glide, and edit and delete
 * icons. setFaceModelPicture drives icon visibility from the load outcome, showing edit and delete
 * once a picture loads and hiding them when the load fails with no picture given. Avatar, edit and
 * delete click listeners are set separately by the caller.
 */
package app.centeredtext.models

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.story.KeyListenerPair
import app.ui.models.LoadingSpinnerDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.elvavio.normerex.R

internal class FaceModelItemView constructor(context: Context) : ConstraintLayout(context, null, 0) {

    private val titleView: TextView
    private val avatarView: AppCompatImageView
    private val editIcon: AppCompatImageView
    private val deleteIcon: AppCompatImageView

    init {
        inflate(context, R.layout.item_face_model, this)
        titleView = findViewById(R.id.expense_title)
        avatarView = findViewById(R.id.expense_avatar)
        editIcon = findViewById(R.id.edit_icon)
        deleteIcon = findViewById(R.id.delete_icon)
    }

    fun setDeleteClickListener(listener: KeyListenerPair<*, OnClickListener>?) {
        // Only the listener half of the pair is used; a null pair clears any delete listener.
        deleteIcon.setOnClickListener(listener?.listener)
    }

    /**
     * Starts a Glide request that shows a loading spinner while pending, circle-crops the result,
     * and falls back to plus_avatar on failure.
     */
    fun setFaceModelPicture(faceModelPicture: String?) {
        val target = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                // Icons are hidden only when no picture was given; if a non-blank picture fails,
                // the error image shows but icon visibility stays as it was.
                if (faceModelPicture.isNullOrBlank()) {
                    avatarView.background = ContextCompat.getDrawable(context, R.drawable.ic_add_face_model_background)
                    editIcon.visibility = View.GONE
                    deleteIcon.visibility = View.GONE
                }
                // Returning false lets Glide go on to put the error drawable on the avatar.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // Clears any add-face background left on this view by an earlier failed load.
                avatarView.setBackgroundColor(Color.TRANSPARENT)
                editIcon.visibility = View.VISIBLE
                deleteIcon.visibility = View.VISIBLE
                return false
            }
        }
        context?.run {
            Glide.with(avatarView)
                .load(faceModelPicture)
                .placeholder(LoadingSpinnerDrawable(this))
                .apply(RequestOptions.circleCropTransform())
                .error(R.drawable.plus_avatar)
                .listener(target)
                .into(avatarView)
        }
    }

    fun setAvatarClickListener(clickListener: OnClickListener?) {
        avatarView.setOnClickListener(clickListener)
    }

    fun setEditClickListener(clickListener: OnClickListener?) {
        editIcon.setOnClickListener(clickListener)
    }

    fun setTitle(name: CharSequence) {
        titleView.text = name
    }
}
