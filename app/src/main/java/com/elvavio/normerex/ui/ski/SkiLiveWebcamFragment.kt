/*
 * Shows one live webcam image full screen. The layout is inflated, the webcam URL from the
 * fragment arguments is loaded into a ScrollableImage, and the close button pops the navigation
 * back stack. Nothing is drawn from view model state, so invalidate stays empty.
 */
package com.elvavio.normerex.ui.ski

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.NavHostFragment.findNavController
import app.ski.livewebcam.SkiLiveWebcamArgs
import app.ui.base.BaseMvRxFragment
import app.ui.base.BaseViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.elvavio.normerex.R
import com.elvavio.normerex.ui.common.views.ScrollableImage

class SkiLiveWebcamFragment: BaseMvRxFragment() {
    override val viewModel: SkiLiveWebcamViewModel by fragmentViewModel()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val savedView = inflater.inflate(R.layout.fragment_ski_webcam, container, false)
        // MvRx stores the fragment arguments under this key
        arguments?.getParcelable<SkiLiveWebcamArgs>("mvrx:arg")?.let { arg ->
            arg.webCam?.let { webCam ->
                val scrollView: ScrollableImage = savedView.findViewById(R.id.webCamView)
                // With no arguments, or no webcam in them, the image view stays empty and only the
                // close button works.
                scrollView.setImageFromUrl(webCam.url)
            }
        }

        val closeButton: AppCompatImageView = savedView.findViewById(R.id.close_button)
        closeButton.setOnClickListener {
            // Returns to whichever destination opened this screen.
            findNavController(this).popBackStack()
        }

        return savedView
    }

    override fun invalidate() {}
}
