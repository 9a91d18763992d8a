/*
 * Feeds RoomHeaderView lists of generated images and reads its dot indicator: its visibility after
 * one image, and which dot drawables are selected after a five-image header is paged to its last
 * picture through its ViewPager2.
 */
package app.room

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.ImageFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A room's pictures page under at most three dots: one picture shows none, and with five pictures
 * the last one lights the third dot.
 */
@RunWith(RobolectricTestRunner::class)
class RoomHeaderViewTest {

  /**
   * Builds count images numbered from 1, each with its own id and path and the same fixed
   * remaining values.
   */
  private fun images(count: Int) = (1..count).map { Image("$it", ImageFormat.ORIGINAL, "/room$it.jpg", "http://127.0.0.1", "0") }

  @Test
  fun fivePicturesPageUnderThreeDots() {
    val header = RoomHeaderView(RuntimeEnvironment.getApplication())
    header.setImages(images(1))
    assertEquals(View.GONE, header.dotIndicator.visibility)

    header.setImages(images(5))
    assertEquals(View.VISIBLE, header.dotIndicator.dot3.visibility)
    // Index 4 is the fifth picture; smoothScroll false moves there at once, without animation.
    header.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(4, false)
    // createdFromResId tells which drawable resource each dot was last set from.
    assertEquals(R.drawable.shape_dot_selected, shadowOf(header.dotIndicator.dot3.drawable).createdFromResId)
    assertEquals(R.drawable.shape_dot_default, shadowOf(header.dotIndicator.dot1.drawable).createdFromResId)
  }
}
