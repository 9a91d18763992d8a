/*
 * Reacts to Epoxy finishing a model build by passing the owner's view model and a ScrollToWebCams
 * function to p2.y.g.V. When that function receives a SkiWeatherState whose navigation intent is
 * WEB_CAMS, it looks up the model with id -62221 in the fragment's Epoxy adapter and scrolls to
 * its position. Waiting for the finished build means the lookup sees the adapter's newly built
 * models.
 */
package app.ski.weather.ui;

import com.airbnb.epoxy.DiffResult;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBuildFinishedListener;
import com.elvavio.normerex.ui.ski.skiweather.NavigationIntent;
import com.elvavio.normerex.ui.ski.skiweather.SkiWeatherFragment$e;
import com.elvavio.normerex.ui.ski.skiweather.SkiWeatherState;

import app.di.ActivityCardUtils;
import app.ui.base.EpoxyListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WebCamsNavigationListener implements OnModelBuildFinishedListener {

    public final SkiWeatherFragment$e owner;

    public WebCamsNavigationListener(SkiWeatherFragment$e skiWeatherFragment$e) {
        super();
        this.owner = skiWeatherFragment$e;
    }

    @Override
    public final void onModelBuildFinished(DiffResult result) {
        // Scrolls to the web cams model once the models are built, if that is the pending navigation
        final class ScrollToWebCams extends Lambda implements Function1 {
            ScrollToWebCams() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                SkiWeatherState skiWeatherState = (SkiWeatherState)obj;
                // Any other intent leaves the scroll position alone.
                if (skiWeatherState.getNavigationIntent() == NavigationIntent.WEB_CAMS) {
                    EpoxyListFragment epoxyListFragment = WebCamsNavigationListener.this.owner.this$0;
                    EpoxyModel model = epoxyListFragment.getEpoxyController().getAdapter().getModelById(-62221L);
                    // The model is absent when the current build did not add it, and then no
                    // scroll happens.
                    if (model != null) {
                        EpoxyListFragment epoxyListFragment2 = WebCamsNavigationListener.this.owner.this$0;
                        // getModelPosition turns the found model into its adapter position for
                        // scrollToPosition.
                        ActivityCardUtils.scrollToPosition(epoxyListFragment2,
                                epoxyListFragment2.getEpoxyController().getAdapter().getModelPosition(model));
                    }
                }
                return Unit.INSTANCE;
            }
        }
        p2.y.g.V(this.owner.this$0.getViewModel(), new ScrollToWebCams());
    }
}
