/*
 * Glide target that shows a downloaded image file in a SubsamplingScaleImageView. It opens the
 * file by its absolute path with a 1536-pixel maximum tile size and a minimum of 100 dpi, and
 * falls back to the bundled splash screen drawable when the load fails.
 */
package app.ui.base;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.elvavio.normerex.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class SplashImageTarget extends CustomTarget {
    public final SubsamplingScaleImageView $imageView;

    public SplashImageTarget(SubsamplingScaleImageView subsamplingScaleImageView) {
        // Integer.MIN_VALUE for both sides is Glide's original-size value, so the file is fetched
        // without resizing.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.$imageView = subsamplingScaleImageView;
    }

    @Override
    public void onResourceReady(Object obj, Transition transition) {
        File file = (File) obj;
        Intrinsics.checkNotNullParameter(file, "file");
        this.$imageView.setImage(ImageSource.uri(file.getAbsolutePath()));
        this.$imageView.setMaxTileSize(1536);
        this.$imageView.setMinimumDpi(100);
        this.$imageView.setMinimumScaleType(2);
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        this.$imageView.setImage(ImageSource.resource(R.drawable.background_splashscreen));
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
