/*
 * Room header that inflates a layout holding an image pager, a dot indicator, a title and a back
 * button. Each setImages call installs a fresh ViewPagerImageAdapter. At most one
 * DotIndicatorPageListener stays registered on the pager, and it is tracked in pageListener so
 * that the next call can remove it. In the constructor the back image gets a
 * ViewNavigationClickListener built from this view.
 */
package app.room

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.ui.common.views.DotIndicator

class RoomHeaderView : ConstraintLayout {

    private val pager: ViewPager2
    @JvmField
    val dotIndicator: DotIndicator
    private val titleText: TextView
    private val backImage: ImageView
    /**
     * Null before the first setImages call and whenever fewer than two images are shown.
     */
    private var pageListener: DotIndicatorPageListener? = null

    constructor(context: Context) : super(context, null, 0) {
        inflate(context, R.layout.room_header, this)
        pager = findViewById(R.id.view_pager)
        dotIndicator = findViewById(R.id.dot_indicator)
        titleText = findViewById(R.id.text_title)
        backImage = findViewById(R.id.image_back)
        @Suppress("LeakingThis")
        backImage.setOnClickListener(ViewNavigationClickListener(this))
    }

    /**
     * Each call sets a new adapter and, for two or more images, registers a page callback in place of any earlier one.
     */
    fun setImages(images: List<Image>) {
        // Unregistering first keeps a listener built for the old image count from reacting to
        // pages of the new adapter.
        pageListener?.let { pager.unregisterOnPageChangeCallback(it) }
        pageListener = null
        pager.adapter = ViewPagerImageAdapter(images)
        // The dot count is capped at three. With 5 images three dots show, while the listener
        // still gets imageCount 5.
        when (images.size) {
            0, 1 -> {
                dotIndicator.visibility = View.GONE
            }
            2 -> {
                dotIndicator.visibility = View.VISIBLE
                dotIndicator.setDotCount(2)
                val imageCount = images.size
                check(imageCount != 0) { "imageCount must be > 0 !" }
                pageListener = DotIndicatorPageListener(this, imageCount).also { pager.registerOnPageChangeCallback(it) }
            }
            else -> {
                dotIndicator.visibility = View.VISIBLE
                dotIndicator.setDotCount(3)
                val imageCount = images.size
                check(imageCount != 0) { "imageCount must be > 0 !" }
                pageListener = DotIndicatorPageListener(this, imageCount).also { pager.registerOnPageChangeCallback(it) }
            }
        }
    }

    fun setTitle(title: CharSequence) {
        titleText.text = title
    }
}
