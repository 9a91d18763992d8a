package app.ski.weather.ui;

import android.view.View;

import com.elvavio.normerex.domain.model.ski.SkiWebCam;
import com.elvavio.normerex.ui.ski.skiweather.SkiWeatherFragment;

/**
 * Opens the web cam captured at construction, so each cam needs its own listener instance.
 */
public final class WebCamClickListener implements View.OnClickListener {
    public final SkiWebCam webCam;
    public final SkiWeatherFragment fragment;

    public WebCamClickListener(SkiWebCam skiWebCam, SkiWeatherFragment skiWeatherFragment) {
        webCam = skiWebCam;
        fragment = skiWeatherFragment;
    }

    @Override
    public final void onClick(View view) {
        // The view model is looked up on each click, not held by the listener.
        fragment.getViewModel().getNavigator().trackSkiWebCam(webCam);
    }
}
