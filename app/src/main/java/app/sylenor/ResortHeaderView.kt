package app.sylenor

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.clearImage
import app.loadBackgroundImage
import app.loadImage
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.Weather
import com.elvavio.normerex.domain.model.user.UserProfile

/**
 * Header of the resort page: background picture, resort logo, back and book buttons, the guest's
 * avatar with the notification badge and, in winter mode, the day and the weather.
 * ResortHeaderModel writes dayName, isWinterMode and weather, then fills the weather block after
 * binding.
 */
class ResortHeaderView(context: Context) : ConstraintLayout(context, null, 0) {

    /**
     * The resort logo, compared by value so an unchanged logo is not bound again.
     */
    data class ResortLogo(val image: Image?)

    @JvmField
    var dayName: String = ""

    @JvmField
    var isWinterMode: Boolean = false

    @JvmField
    var weather: Weather? = null

    @JvmField
    val backgroundImage: ImageView

    @JvmField
    val logoImage: ImageView

    @JvmField
    val backButton: View

    @JvmField
    val bookButton: Button

    @JvmField
    val avatarButton: TextView

    @JvmField
    val badgeText: TextView

    @JvmField
    val weatherContainer: View

    @JvmField
    val dayNameText: TextView

    @JvmField
    val temperatureText: TextView

    @JvmField
    val weatherIcon: ImageView

    init {
        inflate(context, R.layout.resort_header, this)
        backgroundImage = findViewById(R.id.image_background)
        logoImage = findViewById(R.id.image_logo)
        backButton = findViewById(R.id.button_back)
        bookButton = findViewById(R.id.button_book)
        avatarButton = findViewById(R.id.button_avatar)
        badgeText = findViewById(R.id.text_badge)
        weatherContainer = findViewById(R.id.layout_weather)
        dayNameText = findViewById(R.id.text_day)
        temperatureText = findViewById(R.id.text_temperature)
        weatherIcon = findViewById(R.id.image_weather)
    }

    fun setBackGroundImage(image: Image?) {
        if (image != null) {
            image.loadBackgroundImage(backgroundImage)
        } else {
            backgroundImage.clearImage()
        }
    }

    fun setLogoImage(logo: ResortLogo?) {
        val image = logo?.image
        if (image != null) {
            loadImage(image, logoImage)
        } else {
            logoImage.clearImage()
        }
    }

    fun setBackButtonVisible(visible: Boolean) {
        backButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * No badge is shown for zero notifications.
     */
    fun setBadgeCount(count: Long) {
        badgeText.text = count.toString()
        badgeText.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /**
     * The avatar shows the guest's initials; without a profile it stays empty.
     */
    fun setUserProfile(profile: UserProfile?) {
        avatarButton.text = listOfNotNull(profile?.firstName?.firstOrNull(), profile?.lastName?.firstOrNull())
            .joinToString("")
    }

    fun setAvatarClickListener(clickListener: OnClickListener?) {
        avatarButton.setOnClickListener(clickListener)
    }

    fun setBackClickListener(clickListener: OnClickListener?) {
        backButton.setOnClickListener(clickListener)
    }

    fun setBookClickListener(clickListener: OnClickListener?) {
        bookButton.setOnClickListener(clickListener)
    }

    fun setWinterWeatherClickListener(clickListener: OnClickListener?) {
        weatherContainer.setOnClickListener(clickListener)
    }
}
