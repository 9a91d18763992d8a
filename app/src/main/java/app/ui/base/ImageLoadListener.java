/*
 * Keeps the loading state of a ScrollableImage in step with the events of its
 * SubsamplingScaleImageView for one Image. A successful full load clears the loading flag, hides
 * the loader animation and records the image URL as the loaded image. Every error clears the
 * loading flag and sets the loaded image to null. Only a full-image error also hides the loader
 * and writes an error log, so after a preview or tile error the loader stays as it was.
 */
package app.ui.base;

import android.util.Log;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.elvavio.normerex.domain.model.Image;
import com.elvavio.normerex.ui.common.views.ScrollableImage;

public final class ImageLoadListener extends SubsamplingScaleImageView.DefaultOnImageEventListener {
    public final Image $image;
    public final ScrollableImage $view;

    public ImageLoadListener(Image image, ScrollableImage scrollableImage) {
        this.$image = image;
        this.$view = scrollableImage;
    }

    @Override // com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.DefaultOnImageEventListener, com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.OnImageEventListener
    public void onImageLoadError(Exception exc) {
        this.$view.setImageLoading(false);
        this.$view.setLoadedImage(null);
        // Visibility 8 is View.GONE, so the loader animation stops taking up space in the layout.
        this.$view.getLoaderAnimation().setVisibility(8);
        Log.e("cm.ui", "loading error: " + exc);
    }

    @Override // com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.DefaultOnImageEventListener, com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.OnImageEventListener
    public void onImageLoaded() {
        this.$view.setImageLoading(false);
        this.$view.getLoaderAnimation().setVisibility(8);
        this.$view.setLoadedImage(this.$image.getUrl());
    }

    @Override // com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.DefaultOnImageEventListener, com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.OnImageEventListener
    public void onPreviewLoadError(Exception exc) {
        this.$view.setImageLoading(false);
        this.$view.setLoadedImage(null);
    }

    @Override // com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.DefaultOnImageEventListener, com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.OnImageEventListener
    public void onTileLoadError(Exception exc) {
        this.$view.setImageLoading(false);
        this.$view.setLoadedImage(null);
    }
}
