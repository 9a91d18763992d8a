/*
 * Builds the home screen header from one inflated layout and offers setters that push prepared
 * values into its child views: avatar and greeting, background image, weather picto, temperature
 * and day, ixdatec title, and a contextual message with an optional go button. The setters keep no
 * data of their own. Each one writes straight to its views and picks GONE, INVISIBLE or VISIBLE
 * depending on whether its input is null or blank. winterWeatherVisible must be set before
 * setWinterWeatherClickListener is called, because that method reads it.
 */
package app.home

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.defaults.UserProfileFixtures
import app.navigation2.setAllOnClickListener
import app.getWeatherDrawable
import app.loadBackgroundImage
import com.airbnb.lottie.LottieAnimationView
import com.elvavio.normerex.R
import com.elvavio.normerex.domain.model.Image
import com.elvavio.normerex.domain.model.WeatherCode
import com.elvavio.normerex.domain.model.user.UserProfile
import com.elvavio.normerex.ui.common.views.AvatarWithBadge
import app.booking2.ContextualMessage

open class HomeHeaderView(context: Context) : ConstraintLayout(context, null, 0) {

    open val content: TextView
    open val goButton: LottieAnimationView
    protected val backgroundImage: ImageView
    private val day: TextView
    private val temperature: TextView
    private val pictoWeather: AppCompatImageView
    private val ixdatec: TextView
    private val greetings: TextView
    private val avatar: AvatarWithBadge
    private val ixdaTecGroup: Group
    private val weatherGroup: View
    private val goButtonText: TextView

    /**
     * Read only when setWinterWeatherClickListener runs, so changing it afterwards neither adds
     * nor removes a listener that is already set.
     */
    var winterWeatherVisible = false

    private val goDownButton: Group
    private val seeMore: TextView

    /**
     * Inflating attaches home_header to this layout, so the findViewById calls below resolve;
     * every setter relies on these fields being assigned here.
     */
    init {
        inflate(context, R.layout.home_header, this)
        backgroundImage = findViewById(R.id.image_background)
        day = findViewById(R.id.text_day)
        temperature = findViewById(R.id.text_temperature)
        pictoWeather = findViewById(R.id.image_picto_weather)
        ixdatec = findViewById(R.id.text_ixdatec)
        greetings = findViewById(R.id.text_greetings)
        content = findViewById(R.id.text_content)
        avatar = findViewById(R.id.avatar)
        goButton = findViewById(R.id.button_go)
        goButtonText = findViewById(R.id.text_button_go)
        ixdaTecGroup = findViewById(R.id.dress_code_group)
        weatherGroup = findViewById(R.id.weather_group)
        goDownButton = findViewById(R.id.button_go_down)
        seeMore = findViewById(R.id.text_see_more)
    }

    /**
     * The default fixture profile clears the picture but leaves visibility as it was, null hides
     * the avatar, and any other profile shows it with its picture. The greeting changes only for a
     * non-blank first name, so a null or blank name keeps the previous greeting text.
     */
    fun setUserProfile(profile: UserProfile?) {
        if (profile == UserProfileFixtures.defaultProfile) {
            avatar.setUserPicture(null)
        } else if (profile == null) {
            avatar.visibility = View.GONE
        } else {
            avatar.visibility = View.VISIBLE
            avatar.setUserPicture(profile.picturePath)
        }

        val userFirstName = profile?.firstName
        if (!userFirstName.isNullOrBlank()) {
            val text =
                resources.getString(R.string.hello_firstname, userFirstName)
            greetings.text = text
        }
    }

    fun setAvatarClickListener(clickListener: OnClickListener?) {
        avatar.setOnClickListener(clickListener)
    }

    fun setBackGroundImage(image: Image?) {
        image?.loadBackgroundImage(backgroundImage)
    }

    fun setBadgeCount(count: Long) {
        avatar.setBadge(count)
    }

    /**
     * A null or blank title hides the whole ixdatec group, and a title such as "Ski" shows it.
     */
    fun setIxdatecTitle(ixdatecTitle: CharSequence?) {
        ixdatec.text = ixdatecTitle
        ixdaTecGroup.visibility = if (ixdatecTitle.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    fun setHomeIxdaTecClickListener(clickListener: OnClickListener?) {
        ixdaTecGroup.setAllOnClickListener(clickListener)
    }

    fun setTemperature(text: CharSequence?) {
        temperature.text = text
    }

    fun setWeatherPicto(weatherCode: WeatherCode?) {
        val weatherDrawable = weatherCode.getWeatherDrawable(context)
        // A missing drawable makes the picto INVISIBLE, so it keeps its space; a later drawable
        // makes it visible again.
        if (weatherDrawable != null) {
            pictoWeather.setImageDrawable(weatherDrawable)
            pictoWeather.visibility = View.VISIBLE
        } else
            pictoWeather.visibility = View.INVISIBLE
    }

    fun setWinterWeatherClickListener(clickListener: OnClickListener?) {
        if (winterWeatherVisible)
            weatherGroup.setOnClickListener(clickListener)
    }

    fun setDay(dayText: CharSequence?) {
        day.text = dayText
    }


    /**
     * The message text shows whenever a message exists, but the go button and its label appear
     * only when both contentId and contentType are non-null. For example, a message with a
     * contentId and no contentType shows text without a button.
     */
    fun setContent(contextualMessage: ContextualMessage?) {
        if (contextualMessage != null) {
            content.visibility = View.VISIBLE
            content.text = contextualMessage.message
        } else {
            content.visibility = View.GONE
        }
        if (contextualMessage?.contentId != null && contextualMessage.contentType != null) {
            goButton.visibility = View.VISIBLE
            goButtonText.visibility = View.VISIBLE
            goButtonText.text = contextualMessage.buttonText
        } else {
            goButton.visibility = View.GONE
            goButtonText.visibility = View.GONE
        }
    }


    /**
     * Reassigning layoutParams makes the view request a new layout, which editing the height alone
     * does not. layoutParams must already be non-null, as it is when the view sits in a parent.
     */
    fun setViewHeight(newHeight: Int) {
        layoutParams.height = newHeight
        layoutParams = layoutParams
    }

    fun setGoClickListener(onClickListener: OnClickListener?) {
        goButton.setOnClickListener(onClickListener)
    }

    fun setGoDownClickListener(onClickListener: OnClickListener?) {
        goDownButton.setAllOnClickListener(onClickListener)
    }
}
