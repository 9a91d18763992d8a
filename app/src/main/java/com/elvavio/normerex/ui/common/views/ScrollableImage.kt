/*
 * Loads an image from a URL into a zoomable SubsamplingScaleImageView while a Lottie loader
 * animation is shown. setImageFromUrl fetches the URL through Glide as a File into a
 * SplashImageTargetFlagged wrapping the view, and an event listener on the view handles the
 * outcome. The call and the listener share imageLoading and loadedImage, which stop a second load
 * from starting while one runs and stop the shown URL from loading again.
 */
package com.elvavio.normerex.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import app.ui.base.SplashImageTargetFlagged
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.elvavio.normerex.R
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.target.Target
import java.io.File

class ScrollableImage constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    val imageView: SubsamplingScaleImageView
    val loaderAnimation: LottieAnimationView

    init {
        inflate(context, R.layout.scrollable_image, this)
        imageView = findViewById(R.id.image)
        loaderAnimation = findViewById(R.id.loader_animation)
    }

    /**
     * Holds the URL last shown. Only onImageLoaded sets it, and every error callback clears it to
     * null so a failed URL can be tried again.
     */
    var loadedImage: String? = null

    fun setImageFromUrl(url: String) {

        // Skip while a load is running or when this image is already shown
        if (imageLoading) {
            return
        }

        if (url == loadedImage) {
            return
        }

        loaderAnimation.visibility = View.VISIBLE
        imageView.setOnImageEventListener(object : SubsamplingScaleImageView.DefaultOnImageEventListener() {
            // Preview and tile errors reset the state but leave the loader visible; only
            // onImageLoadError hides it and logs.
            override fun onPreviewLoadError(e: Exception?) {
                imageLoading = false
                loadedImage = null
            }

            override fun onImageLoadError(e: Exception?) {
                imageLoading = false
                loadedImage = null
                loaderAnimation.visibility = View.GONE
                Log.e("cm.ui", "loading error: $e")
            }

            override fun onImageLoaded() {
                imageLoading = false
                loaderAnimation.visibility = View.GONE
                loadedImage = url
            }

            override fun onTileLoadError(e: Exception?) {
                imageLoading = false
                loadedImage = null
            }
        })
        val builder = Glide.with(imageView.context)
            .asFile()
            .load(url)
            .downsample(DownsampleStrategy.FIT_CENTER)
            .placeholder(R.drawable.background_splashscreen)

        builder.into(SplashImageTargetFlagged(imageView, false) as Target<File>)
        imageLoading = true
    }

    /**
     * Becomes true once the Glide request is issued, and every listener callback sets it back to
     * false.
     */
    var imageLoading = false
}
