/*
 * Chains two animations on one image view. When the animation this listener watches ends, the view
 * shows imageResource and the stored second animation starts; onEnd runs when that second
 * animation ends. Start and repeat events are ignored.
 */
package app.ui.models;

import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function0;

/**
 * When the first animation ends, swaps the image and plays the second animation,
 * then invokes the end callback.
 */
public final class ImageSwapAnimationListener implements Animation.AnimationListener {

    public final AppCompatImageView imageView;
    public final int imageResource;
    public final Animation animation;
    public final Function0 onEnd;

    public ImageSwapAnimationListener(AppCompatImageView imageView, int imageResource, Animation animation, Function0 onEnd) {
        this.imageView = imageView;
        this.imageResource = imageResource;
        this.animation = animation;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The image is swapped first so the second animation plays on the new image.
        imageView.setImageResource(this.imageResource);
        // Set before startAnimation so the end event is caught; it replaces any listener the
        // second animation already had.
        this.animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                onEnd.invoke();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        imageView.startAnimation(this.animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

}
