/*
 * Frame layout that shows a trip photo with a heart toggle. It inflates the same story_image
 * layout and keeps references to the image, the heart icon and the heart container. Separate
 * setters handle the whole-view click, the heart click, the favorite state and the photo URL, so
 * taps on the heart container and taps on the rest of the frame reach different listeners.
 */
package app.story.models

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.story.StoryElement
import app.story.KeyListenerPair
import app.ui.models.LoadingSpinnerDrawable

class StoryPhotoView(context: Context) : FrameLayout(context, null, 0) {

    private val image: ImageView
    private val heartIcon: AppCompatImageView
    private val heartContainer: View

    init {
        inflate(context, R.layout.story_image, this)
        image = findViewById(R.id.image)
        heartIcon = findViewById(R.id.image_heart)
        heartContainer = findViewById(R.id.image_heart_container)
    }

    /**
     * Only the listener half of the pair is used, and a null pair clears the heart container's
     * listener.
     */
    fun setHeartClickListener(clickListener: KeyListenerPair<*, OnClickListener>?) {
        heartContainer.setOnClickListener(clickListener?.listener)
    }

    fun setClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    fun setFavorite(isFavorite: Boolean) {
        // ic_heart_plain marks a favorite and ic_heart marks a non-favorite.
        heartIcon.setImageResource(if (isFavorite) R.drawable.ic_heart_plain else R.drawable.ic_heart)
    }

    /**
     * Wraps the image string in a GlideUrl, shows a spinner drawable while loading and shows the
     * splash background if the load fails.
     */
    fun setImageItem(item: StoryElement.PhotoFosun) {
        Glide.with(image)
            .load(GlideUrl(item.image))
            .placeholder(LoadingSpinnerDrawable(context))
            .error(R.drawable.background_splashscreen)
            .into(image)
    }

}
