/*
 * Glide target that feeds a downloaded image file to a SubsamplingScaleImageView through a URI
 * built from its absolute path. It caps tiles at 1536 pixels and sets a 100 dpi minimum and a
 * minimum scale type; if the download fails, it shows the bundled splash screen drawable instead.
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

public final class SplashImageTargetFlagged extends CustomTarget {
    public final SubsamplingScaleImageView $imageView;

    public SplashImageTargetFlagged(SubsamplingScaleImageView subsamplingScaleImageView, boolean z) {
        // Integer.MIN_VALUE for width and height asks Glide for the file at its original size.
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
